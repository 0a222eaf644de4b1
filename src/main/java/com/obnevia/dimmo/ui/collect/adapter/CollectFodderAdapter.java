/*
 * Backs a RecyclerView list of collected fodder entries, one
 * CollectFodderEntity.DataBeanX.DataBean per row, inflating each row from the layout resource the
 * caller passes in. The hosting Activity is kept next to the data so that row binding in convert
 * can reach it.
 */
package com.obnevia.dimmo.ui.collect.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;

import java.util.List;

public class CollectFodderAdapter extends BaseQuickAdapter<CollectFodderEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public CollectFodderAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<CollectFodderEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectFodderEntity.DataBeanX.DataBean item) {

    }
}
