// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

public class ButtonParams {
    public int textColor = Color.BLUE;
    /** In sp. */
    public int textSize = 16;
    /** In px. */
    public int height = 132;
}
