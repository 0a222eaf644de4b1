/*
 * Text badge drawn as a red oval with white centered text.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 红色圆形角标
 */
public class DragPointView extends AppCompatTextView {

    public DragPointView(Context context) {
        // Delegates with null attributes, so views built in code get the same styling as views
        // inflated from XML.
        this(context, null);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code, so no drawable resource is needed. The oval stretches to the view's size,
        // so equal width and height give a circle.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
