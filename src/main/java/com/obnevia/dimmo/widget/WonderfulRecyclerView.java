/*
 * A RecyclerView subclass that adds no behaviour; both constructors only pass through, and the
 * two-argument one is the form used when inflating from layout XML.
 */
package com.obnevia.dimmo.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 首页横向列表
 */
public class WonderfulRecyclerView extends RecyclerView {

    public WonderfulRecyclerView(Context context) {
        super(context);
    }

    public WonderfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
