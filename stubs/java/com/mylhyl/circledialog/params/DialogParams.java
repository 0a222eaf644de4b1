// Stand-in for the CircleDialog library: a small working replacement written from the app's calls.
package com.mylhyl.circledialog.params;

public class DialogParams {
    /** Corner radius in dp. */
    public int radius = 8;
    /** Window animation style, 0 for none. */
    public int animStyle;
}
