/*
 * Rotates a list of notice strings in one switcher. setData stores a copy of the list. start shows
 * the first item at once and, when there are two or more items, schedules mNext. mNext advances
 * the index with wraparound, sets the text and reposts itself every mSpace milliseconds until the
 * view is detached or start is called again.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告轮播: start() 后每隔 space 毫秒切换到下一条
 */
public class TextSwitcherView extends TextSwitcher {

    private List<String> mData;
    private int mSpace = 3000;
    private int mIndex;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the index back to the start, e.g. with 3 items index 2 becomes 0.
            mIndex = (mIndex + 1) % mData.size();
            setText(mData.get(mIndex));
            // The interval is read again on each repost, so a later setSpace takes effect from the
            // next switch.
            postDelayed(this, mSpace);
        }
    };

    public TextSwitcherView(Context context) {
        this(context, null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            view.setTextColor(Color.parseColor("#666666"));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            return view;
        });
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setData(List<String> data) {
        // 复制一份, 调用方之后清空列表也不影响轮播
        mData = new ArrayList<>(data);
    }

    public void setSpace(int space) {
        mSpace = space;
    }

    public void start() {
        // Removing any pending switch first lets start be called again without two loops running
        // side by side; the index also resets to the first item.
        removeCallbacks(mNext);
        mIndex = 0;
        if (mData == null || mData.isEmpty()) return;
        // setCurrentText shows the first item without the fade animation.
        setCurrentText(mData.get(0));
        // A single item is shown once and never rescheduled.
        if (mData.size() > 1) postDelayed(mNext, mSpace);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it does not keep posting after the view has left the window.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
