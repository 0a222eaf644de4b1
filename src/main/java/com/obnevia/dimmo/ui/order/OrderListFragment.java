/*
 * Shows a paged, pull-to-refresh list of orders for one order type and one status, both taken from
 * the fragment arguments. bindView reads the arguments and wires the refresh and load-more
 * listeners, the row and button click handlers and the adapter. bindData then requests the first
 * page through the presenter. Type 0 sends every request to getShops and any other type sends it
 * to getSales. loadShops and loadSales replace the list with a first page, and loadShopsMore and
 * loadSalesMore append later pages. The page counter upPullNum is shared between the load-more
 * offset and those callbacks, and both refresh and onRetry reset it.
 */
package com.obnevia.dimmo.ui.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.DocumentEvent;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.base.BaseFragment;
import com.obnevia.dimmo.ui.order.adapter.OrderGroupAdapter;
import com.obnevia.dimmo.ui.order.contract.OrderContract;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;
import com.obnevia.dimmo.ui.order.presenter.OrderPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderListFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.rv_order)
    PowerfulRecyclerView rvOrder;
    @BindView(R.id.rl_order)
    SmartRefreshLayout rlOrder;

    //上下拉刷新
    private int upPullNum = 1;
    private int downPullNum = 1;

    //标识，0=商户订单，1=销售订单
    private int orderType;
    //订单状态
    private String orderStatus;

    /**
     * Initial backing list given to the adapter. Later pages go through the adapter's setNewData
     * and addData, so item lookups read mAdapter.getData() rather than this field.
     */
    private List<OrderEntity.DataBeanX.DataBean> mList;
    private OrderGroupAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    /**
     * @param orderType 标识，0=商户订单，1=销售订单
     * @return OrderListFragment
     */
    public static OrderListFragment newInstance(int orderType, String orderStatus) {
        // Both values go into the arguments bundle so bindView can read them back after the
        // fragment is recreated. Without arguments, bindView returns before any listener or
        // adapter is set up.
        Bundle args = new Bundle();
        args.putInt(DimmoConstants.KEY_ORDER_TYPE, orderType);
        args.putString(DimmoConstants.KEY_ORDER_STATUS, orderStatus);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Injection fills mPresenter, which bindData and the refresh, load-more and dialog
        // callbacks all call, so it has to run before any of them.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View mRootView, Bundle savedInstanceState) {
        // Registers updateOrderData for DocumentEvent delivery. This comes before the argument
        // check, so the unregister in onDestroy stays balanced even when bindView returns early.
        EventBus.getDefault().register(this);

        if (getArguments() == null) {
            return;
        }
        orderType = getArguments().getInt(DimmoConstants.KEY_ORDER_TYPE);
        orderStatus = getArguments().getString(DimmoConstants.KEY_ORDER_STATUS);

        // The header shows the last refresh time, and the footer uses the scale spinner style
        // while more data loads.
        rlOrder.setRefreshHeader(new ClassicsHeader(getContext()).setEnableLastTime(true));
        rlOrder.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        rlOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 调用接口，加载数据
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh restarts paging, so the next load-more asks for offset 10 again.
                upPullNum = 1;
                if (orderType == 0) {
                    // A refresh always reloads only the first 10 orders from offset 0, tagged
                    // "down", instead of the "default" tag used by the initial load.
                    mPresenter.getShops(10, 0, orderStatus, "down");
                } else {
                    mPresenter.getSales(10, 0, orderStatus, "down");
                }
            }
        });

        rlOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 调用接口，加载数据
                Logger.e("onLoadMoreRequested: " + upPullNum);
                if (orderType == 0) {
                    // Offset is upPullNum * 10 with a page size of 10. With upPullNum 1 this asks
                    // for items 10 to 19, and with 2 it asks for items 20 to 29. The "up" tag
                    // marks it as a load-more.
                    mPresenter.getShops(10, upPullNum * 10, orderStatus, "up");
                } else {
                    mPresenter.getSales(10, upPullNum * 10, orderStatus, "up");
                }
            }
        });

        mList = new ArrayList<>();

        mAdapter = new OrderGroupAdapter(getActivity(), R.layout.item_order_group, mList, orderType);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order id is read from the adapter's current data, so the position matches
                // the row that is shown even after pages are replaced or appended.
                OrderDetailActivity.launch(getActivity(), mAdapter.getData().get(position).getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row buttons act for only two status and type pairs. Status 0 on a type 0
                // (merchant) order offers cancel on the left button and opens DocumentActivity
                // with 1 on the right. Status 1 on a type 1 (sales) order opens DocumentActivity
                // with 0 from the right button. Every other combination ignores the click.
                switch (mAdapter.getData().get(position).getStatus()) {
                    case 0:
                        if (orderType == 0) {
                            switch (view.getId()) {
                                case R.id.tv_order_button_left:
                                    showCancelDialog(position);
                                    break;
                                case R.id.tv_order_button_right:
                                    DocumentActivity.launch(getActivity(), mAdapter.getData().get(position).getId(), 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 1:
                        if (orderType == 1) {
                            switch (view.getId()) {
                                case R.id.tv_order_button_right:
                                    DocumentActivity.launch(getActivity(), mAdapter.getData().get(position).getId(), 0);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Without a layout manager the RecyclerView would lay out no rows.
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // The initial load uses the same page size and offset as a refresh, tagged "default", and
        // goes through the same first-page callbacks.
        if (orderType == 0) {
            mPresenter.getShops(10, 0, orderStatus, "default");
        } else {
            mPresenter.getSales(10, 0, orderStatus, "default");
        }
    }

    @Override
    public void onRetry() {
        // Resets paging, shows the loading state and reloads the first page. Both a successful
        // order close and any document event end here.
        upPullNum = 1;
        showLoading();
        bindData();
    }

    /**
     * Asks for confirmation before closing the order at adapter position pos. Only the positive
     * button sends postOrderClose, reading the order id when clicked, and it shows a loading
     * dialog that the postOrderClose(BaseEntity) callback hides.
     */
    private void showCancelDialog(final int pos) {
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.radius = 3;
                    }
                })
                .setTitle("提示")
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_text_1);
                        params.textSize = 18;
                        params.padding = new int[]{60, 60, 60, 0};
                    }
                })
                .setWidth((float) 0.8)
                .setText("你确定要取消订单么？")
                .configText(new ConfigText() {
                    @Override
                    public void onConfig(TextParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_text_1);
                        params.padding = new int[]{60, 60, 60, 60};
                    }
                })
                .setNegative("取消", null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_text_3);
                        params.height = 132;
                    }
                })
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.postOrderClose(mAdapter.getData().get(pos).getId());
                        showLoadingDialog();
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = getResources().getColor(R.color.app_color_brand);
                        params.height = 132;
                    }
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void loadShops(List<OrderEntity.DataBeanX.DataBean> data) {
        // A null list means the request failed, so the refresh finishes as failed and the failure
        // state is shown. An empty list shows the empty state and leaves the adapter's data
        // untouched. Otherwise the adapter's data is replaced with the new page.
        if (data == null) {
            rlOrder.finishRefresh(false);
            showFaild();
        } else {
            rlOrder.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    @Override
    public void loadShopsMore(List<OrderEntity.DataBeanX.DataBean> data) {
        // A null page finishes load-more as failed without touching data or upPullNum. An empty
        // page marks the footer as having no more data. A non-empty page is appended and advances
        // upPullNum, which moves the next offset by 10.
        if (data == null) {
            rlOrder.finishLoadMore(false);
        } else if (data.size() == 0) {
            rlOrder.finishLoadMoreWithNoMoreData();
        } else {
            upPullNum++;
            mAdapter.addData(data);
            rlOrder.finishLoadMore();
        }
    }

    @Override
    public void loadSales(List<OrderEntity.DataBeanX.DataBean> data) {
        // Handles the first page of sales orders with the same three outcomes as loadShops:
        // failure, empty or replace.
        if (data == null) {
            rlOrder.finishRefresh(false);
            showFaild();
        } else {
            rlOrder.finishRefresh();
            if (data.size() == 0) {
                showEmpty();
            } else {
                downPullNum++;
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    @Override
    public void loadSalesMore(List<OrderEntity.DataBeanX.DataBean> data) {
        // Appends a later page of sales orders with the same three outcomes as loadShopsMore, and
        // only a non-empty page moves the offset.
        if (data == null) {
            rlOrder.finishLoadMore(false);
        } else if (data.size() == 0) {
            rlOrder.finishLoadMoreWithNoMoreData();
        } else {
            upPullNum++;
            mAdapter.addData(data);
            rlOrder.finishLoadMore();
        }
    }

    @Override
    public void postOrderClose(BaseEntity response) {
        // The loading dialog opened by the confirm button is hidden first, whatever the outcome. A
        // null response shows a generic failure toast. Code 0 reloads the list from the first
        // page, and for any non-null response the server's message is shown.
        hideLoadingDialog();
        if (response == null) {
            ToastUtils.showShort(getContext(), "请求失败");
        } else {
            if (response.getCode() == 0) {
                onRetry();
            }
            ToastUtils.showShort(getContext(), response.getMessage());
        }
    }

    @Subscriber
    private void updateOrderData(DocumentEvent event) {
        // Any non-null event reloads the list from the first page, whatever type it carries.
        if (event == null) return;
        if (event.type == 0) {
            onRetry();
        } else {
            onRetry();
        }
    }

    @Override
    public void onDestroy() {
        // Balances the register call in bindView, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
