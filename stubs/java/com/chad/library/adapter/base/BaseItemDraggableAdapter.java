// Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter (only its constructor is used): written from the app's calls.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * No drag or swipe handling here, unlike the library's adapter.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
