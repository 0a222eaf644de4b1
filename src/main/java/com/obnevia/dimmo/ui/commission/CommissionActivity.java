/*
 * Hosts a tabbed commission list screen. The fixed title list drives both the tab strip entries
 * and the pager page count, and each page is a CommissionListFragment built from its index. Tab
 * selection and page swipes are wired to update each other, and the starting page comes from the
 * launch intent extra. No presenter is injected here, so any data loading is left to the
 * fragments.
 */
package com.obnevia.dimmo.ui.commission;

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
import com.obnevia.dimmo.ui.commission.entity.CommissionTabEntity;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommissionActivity extends BaseActivity {
    @BindView(R.id.tb_order)
    TranslucentToolBar tbOrder;
    @BindView(R.id.tab_order)
    CommonTabLayout tabOrder;
    @BindView(R.id.vp_order)
    CustomViewPager vpOrder;
    /**
     * Order matters here: index i is both the position passed to
     * CommissionListFragment.newInstance and the index read back by getPageTitle, so reordering
     * the titles changes which list each tab shows.
     */
    private List<String> mTitles = Arrays.asList("全部", "待发放", "已发放", "已拒绝");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int commissionTable;

    /**
     * position is stored under KEY_COMMISSION_TAB and read back in bindView; values 0 to 3 match
     * the four titles.
     */
    public static void launch(Activity activity, int position) {
        Intent intent = new Intent(activity, CommissionActivity.class);
        intent.putExtra(DimmoConstants.KEY_COMMISSION_TAB, position);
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
        commissionTable = getIntent().getIntExtra(DimmoConstants.KEY_COMMISSION_TAB, 0);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbOrder.setTitle("佣金发放");
        tbOrder.setLeftIcon(R.drawable.ic_back_black);
        tbOrder.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One entity per title with both icon ids left as 0, so the tab count and the pager count
        // stay equal as long as both come from mTitles.
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new CommissionTabEntity(mTitles.get(i), 0, 0));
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
        vpOrder.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Registered before the initial setCurrentItem below so that, for example, launching with
        // position 2 moves the pager to page 2 and onPageSelected(2) then highlights tab 2 as
        // well.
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
        vpOrder.setCurrentItem(commissionTable);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void onRetry() {

    }

    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            return CommissionListFragment.newInstance(position);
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
            // POSITION_NONE makes the pager discard and recreate every page fragment whenever
            // notifyDataSetChanged is called, instead of keeping the existing ones.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
