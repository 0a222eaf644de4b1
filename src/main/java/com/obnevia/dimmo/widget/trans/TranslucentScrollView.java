/*
 * A ScrollView that turns its vertical scroll offset into a fade value on every scroll. When a
 * trans view is set, it tints that view's background with mTransColor at an alpha that grows as
 * the content scrolls. It passes the same value to the listener, or the raw offset when no view is
 * set.
 */
package com.obnevia.dimmo.widget.trans;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 滑动时改变标题栏背景透明度的ScrollView
 */
public class TranslucentScrollView extends ScrollView {

    private TranslucentChangedListener mListener;
    private View mTransView;
    private int mTransColor = Color.WHITE;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        mListener = listener;
    }

    public void setTransView(View transView) {
        mTransView = transView;
    }

    public void setTransColor(int color) {
        mTransColor = color;
    }

    /**
     * 有 transView 时报告 0..255 的透明度 (滑过 transView 的高度为 255), 否则报告滑动距离
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int value = t;
        if (mTransView != null) {
            // E.g. with a view height of 200, t=100 gives 100*255/200 = 127, and t=300 gives 382,
            // capped to 255; max(1, ...) avoids dividing by zero while the view still has height
            // 0.
            value = Math.min(255, t * 255 / Math.max(1, mTransView.getHeight()));
            mTransView.setBackgroundColor(ColorUtils.setAlphaComponent(mTransColor, value));
        }
        if (mListener != null) mListener.onTranslucentChanged(value);
    }

    public interface TranslucentChangedListener {
        void onTranslucentChanged(int transAlpha);
    }
}
