/*
 * Two-tab screen showing `FodderRoomFragment` pages. The segment tabs and the pager each move the
 * other when selected. `bindData` asks the presenter for a tag list, which arrives in
 * `loadDataTag`; it stores the entities and appends their titles to `labelList`. The right button
 * opens a `FodderScreenPopup` with those titles and the last selection. The chosen positions are
 * turned into entity ids through `dataList` and posted on the default EventBus as a
 * `FodderRoomEvent`.
 */
package com.obnevia.dimmo.ui.fodder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.FodderRoomEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.fodder.contract.FodderScreenContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderScreenEntity;
import com.obnevia.dimmo.ui.fodder.presenter.FodderScreenPresenter;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.popup.FodderScreenPopup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class FodderRoomActivity extends BaseActivity<FodderScreenPresenter> implements FodderScreenContract.View {
    @BindView(R.id.tb_fodder_room)
    RelativeLayout tbFodderRoom;
    @BindView(R.id.tab_fodder_room)
    SegmentTabLayout tabFodderRoom;
    @BindView(R.id.vp_fodder_room)
    CustomViewPager vpFodderRoom;

    /**
     * Tab titles; their count also sets how many pager pages exist.
     */
    private String[] mTitles = {"图片", "视频"};
    /**
     * Titles listed in the screening popup, created in `bindView` and filled later by
     * `loadDataTag`.
     */
    private List<String> labelList;

    /**
     * Tag entities from the presenter, null until `loadDataTag` runs; the popup's selected
     * positions index into it.
     */
    private List<FodderScreenEntity.DataBeanX.DataBean> dataList;

    /**
     * Positions chosen in the popup, passed back to it on every reopen so the earlier choice is
     * shown.
     */
    private Set<Integer> labelSet = new HashSet<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, FodderRoomActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the component and injects this activity, which supplies the `mPresenter` that
        // `bindData` calls.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fodder_room;
    }

    @Override
    public void bindView(View baseView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        labelList = new ArrayList<>();
        tabFodderRoom.setTabData(mTitles);
        // The tab and pager listeners mirror each other, so choosing a tab moves the pager and
        // swiping the pager updates the tab.
        tabFodderRoom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFodderRoom.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpFodderRoom.setAdapter(new FodderRoomPagerAdapter(getSupportFragmentManager()));
        vpFodderRoom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabFodderRoom.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        vpFodderRoom.setCurrentItem(0);
    }

    @Override
    public void bindData() {
        // Only starts the request; the tag list reaches this activity through `loadDataTag`.
        mPresenter.getDataTag();
    }

    @OnClick({R.id.tv_fodder_left, R.id.tv_fodder_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fodder_left:
                finish();
                break;
            case R.id.tv_fodder_right:
                // The popup gets the title list and the current selection set.
                FodderScreenPopup fodderScreenPopup = new FodderScreenPopup(FodderRoomActivity.this, labelList, labelSet);
                fodderScreenPopup.setOnSelectedListener(new FodderScreenPopup.OnSelectedListener() {
                    @Override
                    public void onSelected(Set<Integer> selects) {

                        // The stored selection is replaced so the next popup starts from it.
                        labelSet = selects;

                        List<Integer> labels = new ArrayList<>(selects);
                        List<Integer> labelId = new ArrayList<>();

                        // Each selected position is looked up in `dataList` and mapped to its id,
                        // in the set's iteration order: a selection of {0, 2} gives the ids of
                        // `dataList` entries 0 and 2.
                        for (int i = 0; i < labels.size(); i++) {
                            labelId.add(dataList.get(labels.get(i)).getId());
                        }

                        EventBus.getDefault().post(new FodderRoomEvent(labelId));
                    }
                });
                fodderScreenPopup.showPopupWindow(tbFodderRoom);
                break;
        }
    }

    @Override
    public void loadDataTag(List<FodderScreenEntity.DataBeanX.DataBean> dataList) {

        // A null list leaves both `dataList` and `labelList` unchanged.
        if (dataList == null)
            return;

        this.dataList = dataList;

        // Titles are appended in list order, so when `labelList` starts empty its position i names
        // `dataList` entry i, as `onSelected` assumes.
        for (int i = 0; i < dataList.size(); i++) {
            labelList.add(dataList.get(i).getTitle());
        }
    }

    @Override
    public void onRetry() {

    }

    public class FodderRoomPagerAdapter extends FragmentStatePagerAdapter {

        public FodderRoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            // Position 0 creates `FodderRoomFragment` with argument 2, and every other position
            // with argument 1.
            if (position == 0)
                return FodderRoomFragment.newInstance(2);
            else
                return FodderRoomFragment.newInstance(1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            // Follows the length of `mTitles`, so the pager and the tabs have the same count.
            return mTitles != null ? mTitles.length : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // `POSITION_NONE` marks every fragment as changed, so `notifyDataSetChanged` rebuilds
            // all pages.
            return POSITION_NONE;
        }
    }
}
