/*
 * Lets the user drag the first child along one axis and closes the host activity once the drag
 * passes a quarter of that axis. ViewDragHelper handles touches, and the callback limits movement
 * to the current mode's axis. A listener gets the drag progress. A release short of the threshold
 * animates the child back, which is why computeScroll keeps the settle going.
 */
package com.obnevia.dimmo.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 拖动内容超过1/4屏关闭页面 (如下滑关闭图片浏览)
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * Share of the layout's height or width that a release must pass to close the page.
     */
    private static final float FINISH_FRACTION = 0.25f;

    private DragDirectMode mDragDirectMode = DragDirectMode.VERTICAL;
    private SwipeBackListener mListener;
    /**
     * Created once in the constructor; every touch and the settling animation go through it.
     */
    private final ViewDragHelper mDragHelper;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the first child can be dragged; any other children stay fixed.
                return child == getChildAt(0);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returning 0 on the inactive axis keeps the child locked to one direction.
                return mDragDirectMode == DragDirectMode.VERTICAL ? top : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return mDragDirectMode == DragDirectMode.HORIZONTAL ? left : 0;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A non-zero range on only one axis tells the helper which direction can start a
                // drag.
                return mDragDirectMode == DragDirectMode.VERTICAL ? getHeight() : 0;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mDragDirectMode == DragDirectMode.HORIZONTAL ? getWidth() : 0;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // The offset is taken as an absolute value, so dragging up or left counts the same
                // as dragging down or right.
                float fractionScreen = Math.abs(offset(changedView)) / (float) range();
                if (mListener != null) {
                    // Height 2000 dragged 300 gives fractionScreen 0.15 and an anchor fraction of
                    // 0.6; the anchor reaches 1 at the threshold and stays capped there.
                    mListener.onViewPositionChanged(Math.min(1f, fractionScreen / FINISH_FRACTION), fractionScreen);
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // With height 2000, a release at 600 passes 500 and finishes the activity. This
                // assumes the layout's context is an Activity.
                if (Math.abs(offset(child)) > range() * FINISH_FRACTION) {
                    ((Activity) getContext()).finish();
                } else if (mDragHelper.settleCapturedViewAt(0, 0)) {
                    ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
                }
            }
        });
    }

    private int offset(View child) {
        return mDragDirectMode == DragDirectMode.VERTICAL ? child.getTop() : child.getLeft();
    }

    private int range() {
        // The minimum of 1 avoids dividing by zero before the first layout, when the size is still
        // 0.
        return Math.max(1, mDragDirectMode == DragDirectMode.VERTICAL ? getHeight() : getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a drag has started; until it has, children keep receiving
        // events.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returns true so later events of the gesture keep arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Asks for another frame while settling continues; this ends the animation started in
        // onViewReleased.
        if (mDragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Takes effect on the next callback, so changing it in the middle of a drag moves the active
     * axis too.
     */
    public void setDragDirectMode(DragDirectMode mode) {
        mDragDirectMode = mode;
    }

    public void setOnSwipeBackListener(SwipeBackListener listener) {
        mListener = listener;
    }

    public enum DragDirectMode {
        VERTICAL, HORIZONTAL
    }

    public interface SwipeBackListener {
        /**
         * fractionAnchor is the progress toward closing, from 0 to 1; fractionScreen is the offset
         * divided by the whole axis length.
         */
        void onViewPositionChanged(float fractionAnchor, float fractionScreen);
    }
}
