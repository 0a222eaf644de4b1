/*
 * Shows three swipeable pages of college video lists under a translucent toolbar, and keeps a tab
 * strip and a ViewPager in step with each other. The static launcher passes a starting page index
 * as an intent extra. bindView reads that index and builds one tab per title. It then wires tab
 * taps to the pager and page swipes back to the tabs, installs the adapter and jumps to the
 * requested page. Activity results are forwarded to the share SDK so that shares started from the
 * pages can complete.
 */
package com.obnevia.dimmo.ui.college;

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
import com.umeng.socialize.UMShareAPI;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.order.entity.TabEntity;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollegePageActivity extends BaseActivity {

    @BindView(R.id.tb_order)
    TranslucentToolBar tbOrder;
    @BindView(R.id.tab_order)
    CommonTabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    /**
     * These titles drive both the tab count and the adapter's page count, so adding an entry adds
     * a tab and a page together.
     */
    private List<String> mTitles = Arrays.asList("热门课程", "进阶学堂", "个性推荐");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starting page taken from the intent; it is 0, the first tab, when the extra is absent.
     */
    private int pageIndex;

    public static void launch(Activity activity, int pageIndex){
        Intent intent = new Intent(activity, CollegePageActivity.class);
        intent.putExtra(DimmoConstants.KEY_PAGE_INDEX, pageIndex);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Defaults to 0, so a plain intent without the extra opens the first page.
        pageIndex = getIntent().getIntExtra(DimmoConstants.KEY_PAGE_INDEX, 0);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // Only a back icon is set on the left; the right side gets null and 0, so onRightClick has
        // nothing to act on.
        tbOrder.setAllData("学院视频", R.drawable.ic_back_black, null, 0, null,
                new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
        // Each tab entity gets a title and 0 for both icons, one entity per entry in mTitles.
        for (int i = 0, length = mTitles.size(); i < length; i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tabOrder.setTabData(mTabEntities);
        // Tab taps move the pager here, and the page listener below moves the tab back, so either
        // control keeps the other in sync.
        tabOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The adapter must be installed before setCurrentItem below, because the pager needs a
        // page count to select an item.
        vpOrder.setAdapter(new CollegeClassPagerAdapter(getSupportFragmentManager()));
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
        // This runs last so both listeners are already in place. For example, with pageIndex 2 the
        // pager moves to page 2, onPageSelected(2) fires, and tab 2 is highlighted; with 0 the
        // tab's default already matches.
        vpOrder.setCurrentItem(pageIndex);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int getContentLayout() {
        // Reuses the order screen's layout, which is why the bound ids are tb_order, tab_order and
        // vp_order.
        return R.layout.activity_order;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so share callbacks started from the fragments' share
        // popups are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * It is an inner (non-static) class so it can read mTitles from the activity.
     */
    public class CollegeClassPagerAdapter extends FragmentStatePagerAdapter {

        public CollegeClassPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Categories are numbered from 1, so page 0 asks for category 1 and page 2 for
            // category 3; the fragment uses this number as its collegeId.
            return CollegePageFragment.newInstance(position + 1);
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
            // POSITION_NONE marks every fragment as stale whenever notifyDataSetChanged is called,
            // so the pager rebuilds them instead of reusing them.
            return POSITION_NONE;
        }
    }

}
