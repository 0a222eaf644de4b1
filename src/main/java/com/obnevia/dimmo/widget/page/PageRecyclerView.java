/*
 * A plain RecyclerView subclass with pass-through constructors; paging behaviour comes from
 * outside, by handing the view to a PagingScrollHelper.
 */
package com.obnevia.dimmo.widget.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 分页列表, 与 PagingScrollHelper 一起使用
 */
public class PageRecyclerView extends RecyclerView {

    public PageRecyclerView(Context context) {
        super(context);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
