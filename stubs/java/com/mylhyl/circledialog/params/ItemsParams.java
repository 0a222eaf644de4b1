// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

public class ItemsParams {
    public int textColor = Color.BLACK;
    /** In sp. */
    public int textSize = 16;
    /** In px. */
    public int itemHeight = 132;
}
