/*
 * Attaches the two views of a CollegePageFragment layout to the fragment's fields, then detaches
 * them again. The constructor runs the base binding first and then looks up the
 * PowerfulRecyclerView and the SmartRefreshLayout by id in the given root view. unbind clears both
 * fields once and then hands off to the base class.
 */
package com.obnevia.dimmo.ui.college;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class CollegePageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CollegePageFragment target;

    @UiThread
    public CollegePageFragment_ViewBinding(CollegePageFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvCollege = Utils.findRequiredViewAsType(source, R.id.rv_college, "field 'rvCollege'", PowerfulRecyclerView.class);
        target.rlCollege = Utils.findRequiredViewAsType(source, R.id.rl_college, "field 'rlCollege'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollegePageFragment target = this.target;
        // Because target is cleared before the fields, a second unbind call fails here instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCollege = null;
        target.rlCollege = null;

        super.unbind();
    }
}
