/*
 * Page for the third collection tab that only inflates fragment_collect; its injector, view and
 * data hooks do nothing.
 */
package com.obnevia.dimmo.ui.collect;

import android.os.Bundle;
import android.view.View;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseFragment;

public class CollectCollegeFragment extends BaseFragment {

    public static CollectCollegeFragment newInstance() {
        // An empty Bundle still makes getArguments non-null, though it holds no keys.
        Bundle args = new Bundle();
        CollectCollegeFragment fragment = new CollectCollegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_collect;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void bindData() {

    }
}
