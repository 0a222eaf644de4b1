/*
 * Shows one pull-to-refresh, paged list of college videos for a category number passed in the
 * fragment's arguments, and handles like, favorite, share and copy actions on each row. bindView
 * sets up the refresh header and footer, the adapter and the row-click handling. bindData then
 * asks the presenter for the first 10 items. The presenter replies through loadData, which
 * replaces the rows, and loadMoreData, which appends them. Replies to the row actions come back
 * with the row position, update that row's counters locally and redraw.
 */
package com.obnevia.dimmo.ui.college;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.college.adapter.CollegePageAdapter;
import com.obnevia.dimmo.ui.college.contract.CollegePageContract;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;
import com.obnevia.dimmo.ui.college.presenter.CollegePagePresenter;
import com.obnevia.dimmo.utils.OnShareSuccessListener;
import com.obnevia.dimmo.utils.ShareUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.popup.CommonSharePopup;

import java.util.ArrayList;
import java.util.List;

public class CollegePageFragment extends BaseFragment<CollegePagePresenter> implements CollegePageContract.View {

    @BindView(R.id.rv_college)
    PowerfulRecyclerView rvCollege;
    @BindView(R.id.rl_college)
    SmartRefreshLayout rlCollege;

    /**
     * Starts as the adapter's backing list; rows are later read through mAdapter.getData(), since
     * setNewData swaps in the list returned by the server.
     */
    private List<CollegePageEntity.DataBeanX.DataBean> mList;
    private CollegePageAdapter mAdapter;
    /**
     * Category number read from the arguments; pages created by CollegePageActivity pass 1 to 3.
     */
    private int collegeId;
    /**
     * Number of pages loaded so far, which sets the next load-more offset to upPullNum * 10. For
     * example, after the first page the offset is 10; a non-empty reply makes it 2, so the next
     * offset is 20.
     */
    private int upPullNum = 1;
    /**
     * This counter is only logged and incremented; no request uses it.
     */
    private int downPullNum = 1;

    /**
     * The category number travels in the arguments bundle so it is still there when the system
     * recreates the fragment.
     */
    public static CollegePageFragment newInstance(int num) {
        Bundle args = new Bundle();
        args.putInt(DimmoConstants.KEY_VIDEO_PAGE, num);
        CollegePageFragment fragment = new CollegePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // This injection supplies mPresenter, which every listener and load call below depends on.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The header shows the last refresh time; the footer uses the scale spinner style while
        // more rows load.
        rlCollege.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlCollege.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        rlCollege.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh reloads the first page, so paging restarts and the next load-more asks
                // for offset 10 again.
                upPullNum = 1;
                // Asks for 10 rows at offset 0, tagged "down".
                mPresenter.getData(collegeId, 10, 0, "down");
            }
        });
        rlCollege.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Asks for the next 10 rows starting at upPullNum * 10, tagged "up".
                mPresenter.getData(collegeId, 10,upPullNum * 10, "up");
            }
        });
        // The list and adapter are built here, before bindData sends its first request, so the
        // reply always has an adapter to fill.
        mList = new ArrayList<>();
        mAdapter = new CollegePageAdapter(getActivity(), R.layout.item_college_video, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each case looks up the tapped row by its adapter position and uses that row's
                // id.
                switch (view.getId()){
                    case R.id.rl_college_content:
                        CollegeDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getId());
                        break;
                    case R.id.tv_college_praise:
                        // The position is passed along so the reply can update exactly this row.
                        mPresenter.putCollegePraise(mAdapter.getData().get(position).getId(), position);
                        break;
                    case R.id.tv_college_collect:
                        mPresenter.putCollegeCollect(mAdapter.getData().get(position).getId(), position);
                        break;
                    case R.id.tv_college_share:
                        // The popup reports an index from 0 to 5. Indexes 0 to 4 share the row's
                        // share URL, title, description and image to a different SHARE_MEDIA
                        // target, and 5 copies a link.
                        CommonSharePopup commonSharePopup = new CommonSharePopup(getActivity());
                        commonSharePopup.setOnSelectedListener(new CommonSharePopup.OnSelectedListener() {
                            @Override
                            public void onSelected(int index) {
                                switch (index) {
                                    case 0:
                                        // The share is reported to the server only from the
                                        // success callback, so a cancelled or failed share leaves
                                        // the count unchanged.
                                        ShareUtils.shareWeb(getActivity(), mAdapter.getData().get(position).getShare_url(),
                                                mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getDes(),
                                                mAdapter.getData().get(position).getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN,
                                                new OnShareSuccessListener() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mPresenter.putCollegeShare(mAdapter.getData().get(position).getId(), position);
                                                    }
                                                });
                                        break;
                                    case 1:
                                        ShareUtils.shareWeb(getActivity(), mAdapter.getData().get(position).getShare_url(),
                                                mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getDes(),
                                                mAdapter.getData().get(position).getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE,
                                                new OnShareSuccessListener() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mPresenter.putCollegeShare(mAdapter.getData().get(position).getId(), position);
                                                    }
                                                });
                                        break;
                                    case 2:
                                        ShareUtils.shareWeb(getActivity(), mAdapter.getData().get(position).getShare_url(),
                                                mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getDes(),
                                                mAdapter.getData().get(position).getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.QQ,
                                                new OnShareSuccessListener() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mPresenter.putCollegeShare(mAdapter.getData().get(position).getId(), position);
                                                    }
                                                });
                                        break;
                                    case 3:
                                        ShareUtils.shareWeb(getActivity(), mAdapter.getData().get(position).getShare_url(),
                                                mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getDes(),
                                                mAdapter.getData().get(position).getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.QZONE,
                                                new OnShareSuccessListener() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mPresenter.putCollegeShare(mAdapter.getData().get(position).getId(), position);
                                                    }
                                                });
                                        break;
                                    case 4:
                                        ShareUtils.shareWeb(getActivity(), mAdapter.getData().get(position).getShare_url(),
                                                mAdapter.getData().get(position).getTitle(), mAdapter.getData().get(position).getDes(),
                                                mAdapter.getData().get(position).getImg(), R.mipmap.ic_launcher, SHARE_MEDIA.SINA,
                                                new OnShareSuccessListener() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mPresenter.putCollegeShare(mAdapter.getData().get(position).getId(), position);
                                                    }
                                                });
                                        break;
                                    case 5:
                                        // This copies the row's getUrl value, not its share URL,
                                        // and then shows a toast.
                                        copyTextForClipboard(mAdapter.getData().get(position).getUrl());
                                        ToastUtils.showShort(getContext(), "链接已复制到剪切板");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        commonSharePopup.showPopupWindow();
                        break;
                }
            }
        });
        rvCollege.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCollege.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // With no arguments there is no category, so nothing is requested.
        if (getArguments() == null)
            return;
        collegeId = getArguments().getInt(DimmoConstants.KEY_VIDEO_PAGE);
        // The first load asks for 10 rows at offset 0, tagged "default".
        mPresenter.getData(collegeId, 10, 0, "default");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_college_page;
    }

    @Override
    public void onRetry() {
        // A retry repeats the first load for the same category.
        bindData();
    }

    @Override
    public void loadData(List<CollegePageEntity.DataBeanX.DataBean> dataBeanList) {
        // A null list means the request failed: the refresh stops with a failure state and the
        // failed view is shown. An empty list shows the empty view. Otherwise the rows are
        // replaced.
        if (dataBeanList == null) {
            rlCollege.finishRefresh(false);
            showFaild();
        } else {
            rlCollege.finishRefresh();
            if (dataBeanList.size() == 0){
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(dataBeanList);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<CollegePageEntity.DataBeanX.DataBean> dataBeanList) {
        // A null list means failure; upPullNum is unchanged, so the next attempt requests the same
        // offset.
        if (dataBeanList == null) {
            rlCollege.finishLoadMore(false);
        } else {
            // 滑倒最底部
            if (dataBeanList.size() == 0) {
                // An empty page means the end was reached, and this turns off further load-more.
                rlCollege.finishLoadMoreWithNoMoreData();
            } else {
                // The counter only advances after a non-empty page, so offsets never skip rows.
                upPullNum++;
                mAdapter.addData(dataBeanList);
                rlCollege.finishLoadMore();
            }
        }
    }

    @Override
    public void putCollegeCollect(BaseEntity entity, int position) {
        if (entity == null) {
            ToastUtils.showShort(getContext(), "请求失败");
        } else {
            // Code 0 means success. The flag is flipped first, and the count then moves in the
            // flag's new direction. For example, flag 0 with count 5 becomes flag 1 with count 6,
            // and tapping again returns to flag 0 with count 5.
            if (entity.getCode() == 0) {
                mAdapter.getData().get(position).setIs_favorite(mAdapter.getData().get(position).getIs_favorite() == 1 ? 0 : 1);
                mAdapter.getData().get(position).setFavorite(mAdapter.getData().get(position).getIs_favorite() == 1 ?
                        mAdapter.getData().get(position).getFavorite() + 1 : mAdapter.getData().get(position).getFavorite() - 1);
                mAdapter.notifyDataSetChanged();
            }
            // The server message is shown whether or not the code was 0.
            ToastUtils.showShort(getContext(), entity.getMessage());
        }
    }

    @Override
    public void putCollegePraise(BaseEntity entity, int position) {
        if (entity == null) {
            ToastUtils.showShort(getContext(), "请求失败");
        } else {
            // The same toggle as for favorites: the is_good flag flips first, then the good count
            // goes up by 1 if the flag is now 1, or down by 1 otherwise.
            if (entity.getCode() == 0) {
                mAdapter.getData().get(position).setIs_good(mAdapter.getData().get(position).getIs_good() == 1 ? 0 : 1);
                mAdapter.getData().get(position).setGood(mAdapter.getData().get(position).getIs_good() == 1 ?
                        mAdapter.getData().get(position).getGood() + 1 : mAdapter.getData().get(position).getGood() - 1);
                mAdapter.notifyDataSetChanged();
            }
            ToastUtils.showShort(getContext(), entity.getMessage());
        }
    }

    @Override
    public void putCollegeShare(BaseEntity entity, int position) {
        // A failed share report is ignored with no toast, unlike the praise and favorite replies.
        if (entity == null) {
        } else {
            if (entity.getCode() == 0) {
                // Only code 0 adds one to the row's share count.
                mAdapter.getData().get(position).setShare_count(mAdapter.getData().get(position).getShare_count() + 1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    // 将文本内容放到系统剪贴板里。
    public void copyTextForClipboard(String text) {
        // Uses the android.content ClipboardManager, whose setText replaces the current clipboard
        // content.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
