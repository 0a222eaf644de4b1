/*
 * Shows pick-up orders in four tabs, each holding a list fragment inside a view pager. bindView
 * reads the starting tab index from the launch intent and builds the tab entries from mTitles. It
 * keeps the tab strip and pager in step: choosing a tab moves the pager, and a page change selects
 * the tab. mTitles supplies the tab entries, page titles and page count, so titles and fragments
 * must stay aligned by index.
 */
package com.obnevia.dimmo.ui.store;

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
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TakeActivity extends BaseActivity {

    @BindView(R.id.tb_order) TranslucentToolBar tbOrder;
    @BindView(R.id.tab_order) CommonTabLayout tabOrder;
    @BindView(R.id.vp_order) CustomViewPager vpOrder;

    private int orderTable;

    /**
     * Index order sets both tab and page positions. Adding a title also needs a matching branch in
     * OrderPagerAdapter.getItem.
     */
    private List<String> mTitles = Arrays.asList("全部", "待发货", "待收货", "已签收");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void launch(Activity activity, int orderId){
        Intent intent = new Intent(activity, TakeActivity.class);
        // bindView reads this index back with a default of 0, the first tab.
        intent.putExtra(DimmoConstants.KEY_ORDER_TAB, orderId);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent component) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        orderTable = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_TAB, 0);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbOrder.setAllData("提货订单", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        /*
         * TabLayout 选项卡的初始化
         */
        for (int i = 0; i < mTitles.size(); i++) {
            // One entry per title, in list order, so tab index i matches page i.
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tabOrder.setTabData(mTabEntities);
        tabOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter must be set before the jump to orderTable, since the pager has no pages
        // until then.
        vpOrder.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // The listener is registered before the setCurrentItem(orderTable) call below. A start
        // index other than 0 therefore also moves the tab strip through onPageSelected.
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

        /*
         * 跳转至固定页面
         */
        vpOrder.setCurrentItem(orderTable);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order;
    }

    /**
     * Builds each tab's fragment on demand. FragmentStatePagerAdapter may destroy fragments and
     * build them again later, so getItem can run more than once for a position.
     */
    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Positions 0 to 3 create TakeListFragment with the arguments 0, 2, 21 and 22.
            // getCount returns 4, so the pager never reaches the final null.
            if (position == 0) {
                return TakeListFragment.newInstance(0);
            } else if (position == 1) {
                return TakeListFragment.newInstance(2);
            } else if (position == 2) {
                return TakeListFragment.newInstance(21);
            } else if (position == 3) {
                return TakeListFragment.newInstance(22);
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

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }
}
