// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog.params;

import android.graphics.Color;

public class TextParams {
    public int textColor = Color.DKGRAY;
    /** In sp. */
    public int textSize = 15;
    /** Left, top, right, bottom in px. */
    public int[] padding = {40, 40, 40, 40};
}
