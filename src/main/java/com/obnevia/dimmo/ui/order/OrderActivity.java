/*
 * Shows orders of one type across four status pages, with a tab layout above a pager. launch puts
 * the order type and a starting page index into the intent, and bindView reads both back,
 * defaulting to 0. bindView then sets the title from the type, builds one tab per title, makes tab
 * and pager follow each other, and jumps to the starting page. Each page is an OrderListFragment
 * that the inner adapter builds from the shared order type and a status key chosen by position.
 */
package com.obnevia.dimmo.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.order.entity.TabEntity;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.tb_order)
    TranslucentToolBar tbOrder;
    @BindView(R.id.tab_order)
    CommonTabLayout tabOrder;
    @BindView(R.id.vp_order)
    CustomViewPager vpOrder;

    /**
     * Passed to every page fragment; bindView reads it before the adapter is set, so the first
     * pages already see it.
     */
    private int orderType;
    private int orderTable;

    /**
     * Tab labels in page order; their count sets both the tab count and the page count, and index
     * i must match the status key getItem gives for position i.
     */
    private List<String> mTitles = Arrays.asList("全部", "待付款", "待审核", "已完成");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void launch(Activity activity, int orderType, int orderTable) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra(DimmoConstants.KEY_ORDER_TYPE, orderType);
        intent.putExtra(DimmoConstants.KEY_ORDER_TAB, orderTable);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        orderType = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_TYPE, 0);
        orderTable = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_TAB, 0);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // Only types 0 and 1 set a title; any other value leaves the title untouched.
        switch (orderType) {
            case 0: tbOrder.setTitle("订货订单");
                break;
            case 1: tbOrder.setTitle("销售订单");
                break;
        }
        tbOrder.setLeftIcon(R.drawable.ic_back_black);
        tbOrder.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tabOrder.setTabData(mTabEntities);
        // A tab tap moves the pager and the page listener below moves the tab, so both stay on one
        // index whichever the user touches.
        tabOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpOrder.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabOrder.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter and page listener are set, so a move off page 0 fires
        // onPageSelected and the tab follows; orderTable 2, for example, opens the third page and
        // selects tab 2.
        vpOrder.setCurrentItem(orderTable);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Inner class so it can read orderType and mTitles from the activity. As a
     * FragmentStatePagerAdapter it may destroy out-of-range fragments, keep their saved state and
     * call getItem again later.
     */
    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Positions 0 to 3 give the keys all, topay, pending and paid.
            if (position == 0) {
                return OrderListFragment.newInstance(orderType, "all");
            } else if (position == 1) {
                return OrderListFragment.newInstance(orderType, "topay");
            } else if (position == 2) {
                return OrderListFragment.newInstance(orderType, "pending");
            } else if (position == 3) {
                return OrderListFragment.newInstance(orderType, "paid");
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mTitles != null ? mTitles.size() : 0;
        }

        /**
         * POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all
         * fragments instead of keeping them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
