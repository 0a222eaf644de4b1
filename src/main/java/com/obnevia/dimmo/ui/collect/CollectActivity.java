/*
 * Shows the collection screen: a toolbar whose left button closes the activity, a tab strip, and a
 * swipeable pager of collection lists. The tab strip and the adapter both read mTitles, so tabs
 * and pages are always equal in number, three here. Two listeners keep them in step: picking a tab
 * moves the pager, and a page change moves the tab highlight. The first two pages are
 * CollectFodderFragment instances told apart by a type number, and the third is
 * CollectCollegeFragment.
 */
package com.obnevia.dimmo.ui.collect;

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

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tb_collect)
    TranslucentToolBar tbCollect;
    @BindView(R.id.tl_collect)
    CommonTabLayout tlCollect;
    @BindView(R.id.vp_collect)
    CustomViewPager vpCollect;

    /**
     * Tab titles in page order; their count sets both the number of tabs and the pager's page
     * count.
     */
    private List<String> mTitles = new ArrayList<>(Arrays.asList("图片", "视频", "课程"));
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Starts this screen from any activity with an explicit intent that carries no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CollectActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_collect;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        tbCollect.setAllData("我的收藏", R.drawable.ic_back_black, null, 0, null
                , new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });

        // One tab entry per title, all built before setTabData so the strip receives every title
        // at once.
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tlCollect.setTabData(mTabEntities);
        tlCollect.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpCollect.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpCollect.setAdapter(new CollectPagerAdapter(getSupportFragmentManager()));
        // Mirrors swipes back to the tab strip; without it, swiping would leave the previous tab
        // highlighted.
        vpCollect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlCollect.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpCollect.setCurrentItem(0);

    }

    @Override
    public void bindData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Supplies pages on demand; as a FragmentStatePagerAdapter it may destroy off-screen fragments
     * and keep only their saved state.
     */
    public class CollectPagerAdapter extends FragmentStatePagerAdapter {

        public CollectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Position 2 is the third tab; positions 0 and 1 map to fodder types 1 and 2, so for
            // example position 1 gives newInstance(2).
            if (position == 2)
                return CollectCollegeFragment.newInstance();
            else
                return CollectFodderFragment.newInstance(position+1);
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
            // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so
            // all pages are rebuilt rather than reused.
            return POSITION_NONE;
        }
    }
}
