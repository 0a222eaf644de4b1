/*
 * Turns a RecyclerView into a pager that moves one item per swipe and reports page changes.
 * setUpRecycleView stores the view and listens for scroll state, and updateLayoutManger attaches a
 * PagerSnapHelper. When scrolling goes idle, the snapped item's position is compared with mIndex.
 * Call setUpRecycleView first, since the other methods use the view it stores.
 */
package com.obnevia.dimmo.widget.page;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向RecyclerView按页滑动, 每次一项, 停下时回调页码
 */
public class PagingScrollHelper {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    private onPageChangeListener mListener;
    private int mIndex;

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View view = mSnapHelper.findSnapView(rv.getLayoutManager());
                // When no snap view is found, the previous index is kept, so no callback fires.
                int index = view == null ? mIndex : rv.getLayoutManager().getPosition(view);
                // Reports only real changes; mIndex starts at 0, so settling on the first item is
                // silent.
                if (index != mIndex) {
                    mIndex = index;
                    if (mListener != null) mListener.onPageChange(index);
                }
            }
        });
    }

    /** 设置好 LayoutManager 后调用 */
    public void updateLayoutManger() {
        mSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
        mIndex = position;
        // Unlike a swipe, this reports even when the position equals the current page.
        if (mListener != null) mListener.onPageChange(position);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
