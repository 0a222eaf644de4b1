/*
 * bindView wires each tab view's click to selectTab and registers for bus events, bindData opens
 * tab 0, and selectFragment routes FragmentSelectEvent to the same method. selectTab runs one
 * transaction: it marks the chosen tab view, hides every other fragment and adds or shows the
 * chosen one. mFragments is the shared state, filled on first visit or from a fragment the manager
 * still holds under its tag.
 */
package com.obnevia.dimmo.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.event.FragmentSelectEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.college.CollegeFragment;
import com.obnevia.dimmo.ui.fodder.FodderFragment;
import com.obnevia.dimmo.ui.home.HomeFragment;
import com.obnevia.dimmo.ui.mine.MineFragment;
import com.obnevia.dimmo.utils.StatusBarUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The start: four tabs (0 首页, 1 学院, 2 素材, 3 我的), each fragment added on its first visit and
 * then shown or hidden. FragmentSelectEvent switches the tab from other screens.
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] mFragments = new Fragment[4];
    private final int[] mTabIds = {R.id.tv_main_home, R.id.tv_main_college, R.id.tv_main_fodder, R.id.tv_main_mine};

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForImageViewInFragment(this, 0, null);
        EventBus.getDefault().register(this);
        for (int i = 0; i < mTabIds.length; i++) {
            // The loop variable keeps changing, so the lambda captures this final copy and each
            // listener keeps its own index.
            final int position = i;
            findViewById(mTabIds[i]).setOnClickListener(v -> selectTab(position));
        }
    }

    @Override
    public void bindData() {
        selectTab(0);
    }

    private void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Every tab view is set, so only one stays selected; for position 2 only
            // tv_main_fodder is.
            findViewById(mTabIds[i]).setSelected(i == position);
            if (mFragments[i] == null) {
                // After recreation the manager may already hold a fragment under this tag, the
                // same tag the add below uses; taking it avoids adding a second copy.
                mFragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            }
            if (i != position && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        // position must be 0..3; outside that range this index throws, and the transaction built
        // so far is never committed.
        if (mFragments[position] == null) {
            mFragments[position] = position == 0 ? HomeFragment.newInstance()
                    : position == 1 ? CollegeFragment.newInstance()
                    : position == 2 ? FodderFragment.newInstance() : MineFragment.newInstance();
            transaction.add(R.id.fl_main_content, mFragments[position], "main_tab_" + position);
        } else {
            transaction.show(mFragments[position]);
        }
        // Commits even after the state was saved instead of throwing, at the cost that this switch
        // can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Subscriber
    private void selectFragment(FragmentSelectEvent event) {
        selectTab(event.position);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
