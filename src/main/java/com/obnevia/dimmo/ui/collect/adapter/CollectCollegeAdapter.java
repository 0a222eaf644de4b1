/*
 * Backs a RecyclerView list of collected college entries, one
 * CollectCollegeEntity.DataBeanX.DataBean per row, inflating each row from the layout resource the
 * caller passes in. The hosting Activity is kept next to the data so that row binding in convert
 * can reach it.
 */
package com.obnevia.dimmo.ui.collect.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnevia.dimmo.ui.collect.entity.CollectCollegeEntity;

import java.util.List;

public class CollectCollegeAdapter extends BaseQuickAdapter<CollectCollegeEntity.DataBeanX.DataBean, BaseViewHolder> {

    private Activity mContext;

    public CollectCollegeAdapter(Activity context, @LayoutRes int layoutResId, @Nullable List<CollectCollegeEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCollegeEntity.DataBeanX.DataBean item) {

    }
}
