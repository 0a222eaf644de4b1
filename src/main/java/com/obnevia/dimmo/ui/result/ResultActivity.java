/*
 * Shows a performance summary screen: a header with the chosen date, amount and count, above a tab
 * strip kept in step with a pager of three list pages. bindView sets up the toolbar, tabs and
 * pager, and bindData asks the presenter for the summary using resultDate; the presenter answers
 * through loadData. Tapping the date text opens a year-and-month picker. On confirm, the date is
 * stored in resultDate, shown, posted on the EventBus so the list pages reload, and the summary is
 * fetched again.
 */
package com.obnevia.dimmo.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.ResultSelectEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.order.entity.TabEntity;
import com.obnevia.dimmo.ui.result.contract.ResultContract;
import com.obnevia.dimmo.ui.result.entity.ResultEntity;
import com.obnevia.dimmo.ui.result.presenter.ResultPresenter;
import com.obnevia.dimmo.utils.TimeUtils;
import com.obnevia.dimmo.widget.CustomViewPager;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Class description： 业绩查询界面
 */

public class ResultActivity extends BaseActivity<ResultPresenter> implements ResultContract.View {

    /**
     * Date shared by the summary request and by every page the adapter creates. It starts empty
     * until the picker sets it and is passed on as is.
     */
    private String resultDate = "";

    @BindView(R.id.tb_result)
    TranslucentToolBar tbResult;
    @BindView(R.id.tv_result_time)
    TextView tvResultTime;
    @BindView(R.id.tv_result_money)
    TextView tvResultMoney;
    @BindView(R.id.rl_result_money)
    RelativeLayout rlResultMoney;
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;
    @BindView(R.id.rl_result_count)
    RelativeLayout rlResultCount;
    @BindView(R.id.rl_result_header)
    RelativeLayout rlResultHeader;
    @BindView(R.id.tab_result)
    CommonTabLayout tabResult;
    @BindView(R.id.v_result_line)
    View vResultLine;
    @BindView(R.id.vp_result)
    CustomViewPager vpResult;

    /**
     * Fixed-size list whose size sets both the tab count and the page count; each title's index is
     * the position that ResultListFragment receives as its report type (0, 1 or 2).
     */
    private List<String> mTitles = Arrays.asList("每日明细", "订货排行", "商品销量");
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Starts the screen with no extras; everything it shows is fetched after it opens.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ResultActivity.class));
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds a component on top of the application component and injects this activity, which
        // sets mPresenter through ResultActivity_MembersInjector.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // White status bar to match the white toolbar and picker background.
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // Back icon on the left only; a left tap closes the screen, and the right side has no text
        // or icon, so its handler does nothing.
        tbResult.setAllData("业绩查询", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        // One tab entity per title, with no selected or unselected icon.
        for (int i = 0; i < mTitles.size(); i++) {
            mTabEntities.add(new TabEntity(mTitles.get(i), 0, 0));
        }
        tabResult.setTabData(mTabEntities);
        // Tab taps move the pager, and the page listener below moves the tab, so swipes and taps
        // stay in step.
        tabResult.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpResult.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }

        });
        // Pages come from the child adapter, which reads resultDate each time it builds a page.
        vpResult.setAdapter(new ResultPagerAdapter(getSupportFragmentManager()));
        vpResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabResult.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Opens on the first page, the daily list.
        vpResult.setCurrentItem(0);

    }

    @Override
    public void bindData() {
        // Requests the header summary for the current resultDate; it runs again after each picker
        // confirm.
        mPresenter.getResult(resultDate);
    }

    @Override
    public void loadData(ResultEntity resultEntity) {
        // A null reply leaves the previous header values on screen.
        if (resultEntity != null) {
            tvResultTime.setText(resultEntity.getData().getDate());
            tvResultMoney.setText(resultEntity.getData().getAmount());
            // Count is turned into a string so the CharSequence overload of setText is used; an
            // int would be read as a string resource id.
            tvResultCount.setText(resultEntity.getData().getCount() + "");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_result;
    }

    /**
     * State pager adapter: pages that leave the screen may be destroyed and later rebuilt through
     * getItem.
     */
    public class ResultPagerAdapter extends FragmentStatePagerAdapter {

        public ResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {

            // Position doubles as the report type, so page 1 gets type 1; the date is the
            // activity's value at the moment the page is built.
            return ResultListFragment.newInstance(position, resultDate);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            // Three titles give three pages.
            return mTitles != null ? mTitles.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // On notifyDataSetChanged, the pager treats every page as gone and rebuilds it, so
            // rebuilt pages take the current resultDate.
            return POSITION_NONE;
        }
    }

    /**
     * Opens a picker with only year and month wheels; outside taps do not dismiss it, so it closes
     * only through confirm or cancel.
     */
    @OnClick(R.id.tv_result_time)
    public void onViewClicked() {
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                // The chosen time in milliseconds is formatted by TimeUtils, and the same string
                // is shown, broadcast and sent to the presenter.
                resultDate = TimeUtils.formatDateTimeYear(date.getTime());
                tvResultTime.setText(resultDate);
                // Posted before the summary reload; each list page subscribed to ResultSelectEvent
                // resets to its first page for this date.
                EventBus.getDefault().post(new ResultSelectEvent(resultDate));
                bindData();
            }
        })
                .isCyclic(true)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择日期")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(getResources().getColor(R.color.app_color_text_1))
                .setSubmitColor(getResources().getColor(R.color.app_color_brand))
                .setCancelColor(getResources().getColor(R.color.app_color_brand))
                .setTitleBgColor(getResources().getColor(R.color.config_color_white))
                .setBgColor(getResources().getColor(R.color.config_color_white))
                .isCenterLabel(false)
                .build();
        pvCustomTime.show();
    }
}
