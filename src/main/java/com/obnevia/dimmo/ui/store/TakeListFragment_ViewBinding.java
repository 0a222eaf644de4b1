/*
 * Binds and releases TakeListFragment's two views: the constructor runs the base binding and then
 * looks up the list and the refresh layout in the inflated view; unbind clears them and then the
 * base bindings.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class TakeListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private TakeListFragment target;

    @UiThread
    public TakeListFragment_ViewBinding(TakeListFragment target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing or the view has another type,
        // naming the field in the message.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", PowerfulRecyclerView.class);
        target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TakeListFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvOrder = null;
        target.rlOrder = null;

        super.unbind();
    }
}
