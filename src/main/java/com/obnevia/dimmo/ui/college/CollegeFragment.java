/*
 * Shows the college tab: a banner, a horizontally paged hot list and two two-column grids, all
 * filled from the presenter, plus an unread-message badge in the toolbar. Loading runs as a chain.
 * bindData asks for the banner, and loadBanner records whether it arrived and asks for the school
 * lists. loadSchool then fills the three adapters and asks for the count, and loadNewsCount sets
 * the badge. The page shows the failure state only when both the banner and the lists are missing.
 * Login and message-change events re-request the count while the fragment is registered on the
 * EventBus, from bindView until onDestroy.
 */
package com.obnevia.dimmo.ui.college;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.LoginRefreshEvent;
import com.obnevia.dimmo.event.NewsChangeEvent;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.college.adapter.CollegeHotAdapter;
import com.obnevia.dimmo.ui.college.adapter.CollegeRiseAdapter;
import com.obnevia.dimmo.ui.college.contract.CollegeContract;
import com.obnevia.dimmo.ui.college.entity.CollegeBannerEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.ui.college.presenter.CollegePresenter;
import com.obnevia.dimmo.ui.login.LoginActivity;
import com.obnevia.dimmo.ui.news.NewsListActivity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;
import com.obnevia.dimmo.utils.PreUtils;
import com.obnevia.dimmo.utils.QMUI.QMUIStatusBarHelper;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.page.PagingScrollHelper;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 学院界面
 */

public class CollegeFragment extends BaseFragment<CollegePresenter> implements CollegeContract.View {

    /**
     * Spacer view that bindView sizes to the status bar height.
     */
    @BindView(R.id.sb_college)
    View sbCollege;
    @BindView(R.id.tb_college)
    TranslucentToolBar tbCollege;
    @BindView(R.id.bn_college)
    Banner bnCollege;
    @BindView(R.id.rv_college_hot)
    RecyclerView rvCollegeHot;
    @BindView(R.id.rv_college_rise)
    PowerfulRecyclerView rvCollegeRise;
    @BindView(R.id.rv_college_even)
    PowerfulRecyclerView rvCollegeEven;
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.tv_rise_more)
    TextView tvRiseMore;
    @BindView(R.id.tv_even_more)
    TextView tvEvenMore;
    private CollegeHotAdapter hotAdapter;
    private CollegeRiseAdapter riseAdapter;
    private CollegeRiseAdapter evenAdapter;
    private List<String> imageList;
    private List<CollegeEntity.DataBean.CollegeBean> riseList;
    private List<CollegeEntity.DataBean.CollegeBean> evenList;
    /**
     * Written by loadBanner and read by loadSchool; a loaded banner on its own is enough to keep
     * the page out of the failure state.
     */
    private boolean isBannerSuccess = false;//数据加载状态


    /**
     * The arguments bundle is left empty; the fragment takes no parameters.
     */
    public static CollegeFragment newInstance() {
        Bundle args = new Bundle();
        CollegeFragment fragment = new CollegeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Injects this fragment through a component built on the application component; the
        // presenter used by bindData and the load callbacks comes from this step.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_college;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the @Subscriber methods below receive
        // events only between those two points.
        EventBus.getDefault().register(this);

        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        setStatusBarHeight(sbCollege);

        tbCollege.setMineText("迪茉学院");
        tbCollege.setRightIcon(R.drawable.ic_news_black);
        tbCollege.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty saved token counts as logged out, so the login screen opens
                // with 1 instead of the message list.
                if (PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "").equals("")) {
                    LoginActivity.launch(getActivity(), 1);
                } else {
                    NewsListActivity.launch(getActivity());
                }
            }
        });

        // The adapters start on empty lists; loadSchool later replaces their data through
        // setNewData.
        riseList = new ArrayList<>();
        evenList = new ArrayList<>();
        hotAdapter = new CollegeHotAdapter(getActivity(), R.layout.item_college_hot, riseList);
        riseAdapter = new CollegeRiseAdapter(getActivity(), R.layout.item_college_rise, riseList);
        evenAdapter = new CollegeRiseAdapter(getActivity(), R.layout.item_college_rise, evenList);

        // Both grids get two columns per row and have nested scrolling turned off, so they do not
        // take part in nested scrolling with their parent.
        rvCollegeRise.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCollegeEven.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCollegeRise.setAdapter(riseAdapter);
        rvCollegeEven.setAdapter(evenAdapter);
        rvCollegeRise.setNestedScrollingEnabled(false);
        rvCollegeEven.setNestedScrollingEnabled(false);

        rvCollegeHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCollegeHot.setAdapter(hotAdapter);
        // The paging helper is attached only after the horizontal layout manager is set, and is
        // then told to refresh its layout manager and start at page 0; the page-change listener
        // does nothing.
        scrollHelper.setUpRecycleView(rvCollegeHot);
        scrollHelper.updateLayoutManger();
        scrollHelper.scrollToPosition(0);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {

            }
        });
        rvCollegeHot.setHorizontalScrollBarEnabled(true);
    }



    @Override
    public void bindData() {
        // Starts the load chain with the "school" banner key; every later request is made from the
        // callbacks.
        mPresenter.getBanner("school");
    }


    /**
     * 加载Banner
     *
     * @param entity
     */
    @Override
    public void loadBanner(CollegeBannerEntity entity) {
        // The lists are requested before the result is checked, so a failed banner still leads on
        // to loadSchool.
        mPresenter.getSchool();
        if (entity == null) {
            isBannerSuccess = false;
        } else {
            isBannerSuccess = true;
            imageList = new ArrayList<>();
            // Takes one image per banner5 entry, so three entries give a three-image banner;
            // banner clicks are ignored.
            for (int i = 0; i < entity.getData().getBanner5().size(); i++) {
                imageList.add(entity.getData().getBanner5().get(i).getImg());
            }
            bnCollege.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {

                        }
                    })
                    .start();
        }
    }


    /**
     * 加载学院列表
     *
     * @param entity
     */
    @Override
    public void loadSchool(CollegeEntity entity) {
        // The count is requested whatever the outcome, so the badge refreshes even when the lists
        // fail.
        mPresenter.getNewsCount();
        // Fails only when both loads failed. For example, with the banner loaded and a null
        // entity, it skips the adapters, keeps their old data and still calls showSuccess.
        if (entity == null && !isBannerSuccess) {
            ToastUtils.showShort(getContext(), "数据加载失败");
            showFaild();
        } else {
            if (entity != null) {
                hotAdapter.setNewData(entity.getData().getCollege1());
                hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the id by position from the entity captured in this call; the next
                        // loadSchool replaces this listener with one bound to the newer entity.
                        CollegeDetailActivity.launch(getActivity(), entity.getData().getCollege1().get(position).getId());
                    }
                });
                riseAdapter.setNewData(entity.getData().getCollege2());
                riseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CollegeDetailActivity.launch(getActivity(), entity.getData().getCollege2().get(position).getId());
                    }
                });
                evenAdapter.setNewData(entity.getData().getCollege3());
                evenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CollegeDetailActivity.launch(getActivity(), entity.getData().getCollege3().get(position).getId());
                    }
                });
            }
            showSuccess();
        }
    }


    @Override
    public void loadNewsCount(NewsCountEntity entity) {
        // A response without data resets the badge to 0.
        if (entity.getData() != null) {
            tbCollege.setRightCount(entity.getData().getCount());
        } else {
            tbCollege.setRightCount(0);
        }
    }


    @OnClick({R.id.tv_hot_more, R.id.tv_rise_more, R.id.tv_even_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hot_more:
                // Each "more" link opens the paged list with 0, 1 or 2, for hot, rise and even in
                // that order.
                CollegePageActivity.launch(getActivity(), 0);
                break;
            case R.id.tv_rise_more:
                CollegePageActivity.launch(getActivity(), 1);
                break;
            case R.id.tv_even_more:
                CollegePageActivity.launch(getActivity(), 2);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRetry() {
        // Retry reruns the whole chain, starting from the banner request.
        showLoading();
        bindData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies light status bar mode each time the fragment becomes visible again.
        if (hidden == false) {
            QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        }
    }

    /**********************
     * 网络消息状态事件接收
     **********************/

    @Subscriber
    private void updateLoginData(LoginRefreshEvent event) {
        // Null events are ignored; any other login refresh fetches the unread count again, and
        // updateNewsData below does the same for message changes.
        if (event == null) {
            return;
        } else {
            mPresenter.getNewsCount();
        }
    }

    @Subscriber
    private void updateNewsData(NewsChangeEvent event) {
        if (event == null) {
            return;
        } else {
            mPresenter.getNewsCount();
        }
    }

    /*******************
     * 分页控制
     *******************/

    PagingScrollHelper scrollHelper = new PagingScrollHelper();


    /**
     * 图片加载器
     * 自定义图片加载器
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event can reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
