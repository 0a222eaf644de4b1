// Stand-in for SmartRefreshLayout: a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its only child in XML). A drag down while the content is at its top
 * refreshes; a drag up at its bottom, or a RecyclerView scrolled to its end, loads more. The
 * header and footer show over the content while a refresh or a load is running.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int mTouchSlop;
    private View mContent;
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public void setRefreshHeader(RefreshHeader header) {
        mHeader = header.getView();
        mHeader.setVisibility(mRefreshing ? VISIBLE : GONE);
        // The header is laid over the top of the content, whereas SmartRefreshLayout places it
        // above the content and reveals it by moving the content down.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setRefreshFooter(RefreshFooter footer) {
        mFooter = footer.getView();
        mFooter.setVisibility(mLoading ? VISIBLE : GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    // A successful refresh allows loading more again.
    public void finishRefresh(boolean success) {
        mRefreshing = false;
        if (success) {
            mNoMoreData = false;
        }
        show(mHeader, false);
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        mLoading = false;
        show(mFooter, false);
    }

    // No further loads until the next successful refresh.
    public void finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        finishLoadMore(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Nothing follows the finger: the content never moves and the action starts only when the
        // finger lifts, whereas SmartRefreshLayout drags the content, shows the header or footer
        // in the gap that opens, and acts on release past a threshold.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pullDirection(ev);
            if (direction > 0) {
                refresh();
            } else if (direction < 0) {
                loadMore();
            }
        }
        return true;
    }

    // 1 for a drag down with the content at its top, -1 for a drag up with it at its bottom.
    private int pullDirection(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && !mContent.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void refresh() {
        if (mRefreshListener != null && !mRefreshing) {
            mRefreshing = true;
            show(mHeader, true);
            mRefreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (mLoadMoreListener != null && !mLoading && !mRefreshing && !mNoMoreData) {
            mLoading = true;
            show(mFooter, true);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
