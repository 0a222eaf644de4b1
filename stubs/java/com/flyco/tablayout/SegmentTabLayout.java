// Stand-in for FlycoTabLayout's SegmentTabLayout: written from the app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawn as plain tabs, without the library's segmented frame.
 */
public class SegmentTabLayout extends CommonTabLayout {

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
