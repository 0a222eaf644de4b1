/*
 * Lists goods available for pickup in a paged, pull-to-refresh list, lets the user tick rows, and
 * passes the ticked goods and quantities to ConfirmActivity as a JSON array. Pages are requested
 * through StorePresenter.getData: first or refreshed pages come back through loadData, and later
 * pages through loadMoreData. The ticked rows are mirrored in deliveryMap, keyed by row position.
 * Both the per-row callbacks and the select-all box keep this map in step with the adapter's
 * selected flags. A StoreConfirmEvent with isConfirm true, such as ConfirmSuccessActivity posts,
 * reloads the first page.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.StoreConfirmEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.store.adapter.DeliveryAdapter;
import com.obnevia.dimmo.ui.store.contract.StoreContract;
import com.obnevia.dimmo.ui.store.entity.DeliveryRequest;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.ui.store.presenter.StorePresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DeliveryActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.tb_delivery)
    TranslucentToolBar tbDelivery;
    @BindView(R.id.rl_delivery)
    SmartRefreshLayout rlStorage;
    @BindView(R.id.rv_delivery)
    PowerfulRecyclerView rvDelivery;
    @BindView(R.id.tv_delivery_action)
    TextView tvDeliveryAction;
    @BindView(R.id.cb_delivery_all)
    CheckBox cbDeliveryAll;
    /**
     * One more than the number of extra pages loaded. Pages hold 10 rows, so the next load-more
     * offset is upPullNum * 10. It is reset to 1 on refresh and on a confirm event.
     */
    private int upPullNum = 1;
    /**
     * Counts successful non-empty first-page loads; it is only written to the log.
     */
    private int downPullNum = 1;
    private DeliveryAdapter mAdapter;
    private List<StoreEntity.DataBeanX.DataBean> mList;
    /**
     * Keyed by adapter position, with each value holding the goods id and quantity that will be
     * sent on confirm. Because the keys are positions, entries are valid only for the rows
     * currently shown.
     */
    private Map<Integer, DeliveryRequest> deliveryMap;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, DeliveryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_delivery;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registration is needed for updateStoreData to receive events. It is undone in onDestroy.
        EventBus.getDefault().register(this);

        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        tbDelivery.setAllData(
                "提货",
                R.drawable.ic_back_black,
                null,
                0,
                null,
                new ToolBarClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                    }
                });

        // Header Footer
        rlStorage.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlStorage.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        // refresh
        rlStorage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the counter makes the next load more start at offset 10, right after
                // the refreshed first page.
                upPullNum = 1;
                Logger.e("onRefreshBegin: " + downPullNum);
                // Requests the first 10 rows again, as bindData does, but tagged "down". The
                // answer arrives in loadData.
                mPresenter.getData(10, 0, "", 1, "down");
            }
        });

        // load more
        rlStorage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // After the first page, upPullNum is 1, so the request starts at offset 10. Once
                // that page arrives it becomes 2, and the next request starts at 20.
                mPresenter.getData(10, upPullNum * 10, "", 1, "up");
            }
        });

        mList = new ArrayList<>();
        deliveryMap = new HashMap<>();
        mAdapter = new DeliveryAdapter(this, R.layout.item_delivery, mList);
        mAdapter.setOnChangSelectedListener(new DeliveryAdapter.OnChangeSelectedListener() {
            @Override
            public void onChangeSelected(int position, boolean isChecked) {
                if (isChecked) {
                    // Copies the row's goods id and its current quantity at the moment it is
                    // ticked. Later quantity changes replace the entry through onChangeQuantity.
                    deliveryMap.put(position, new DeliveryRequest(mAdapter.getData().get(position).getGoods_id(), mAdapter.getData().get(position).getQuantity()));
                } else {
                    deliveryMap.remove(position);
                }
                // Recounts the selected flags over all rows, so the select-all box shows checked
                // only when every row is ticked.
                int count = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelected()) {
                        count++;
                    }
                }
                // setChecked does not go through the box's click listener, so this line never
                // triggers the select-all branch of onViewClicked.
                cbDeliveryAll.setChecked(count == mAdapter.getData().size());
            }

            @Override
            public void onChangeQuantity(int position, boolean isOnDelivery) {
                // Only rows reported as being delivered get their entry replaced with the new
                // quantity. An unticked row stays out of the map.
                if (isOnDelivery) {
                    deliveryMap.put(position, new DeliveryRequest(mAdapter.getData().get(position).getGoods_id(), mAdapter.getData().get(position).getQuantity()));
                }
            }
        });
        rvDelivery.setLayoutManager(new LinearLayoutManager(this));
        rvDelivery.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Asks for the first 10 rows from offset 0, tagged "default". Retry and confirm events
        // both come back through here.
        mPresenter.getData(10, 0, "", 1, "default");
    }

    @Override
    public void onRetry() {
        bindData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void loadData(List<StoreEntity.DataBeanX.DataBean> data) {
        // A null list is treated as a failed request: the refresh is marked unsuccessful and the
        // failure view is shown.
        if (data == null) {
            rlStorage.finishRefresh(false);
            showFaild();
        } else {
            rlStorage.finishRefresh();
            // The reloaded rows come unticked, so no earlier choice stays keyed to their positions.
            deliveryMap.clear();
            if (data.size() == 0) {
                // An empty first page shows the empty view without calling setNewData.
                showEmpty();
            } else {
                downPullNum++;
                // Replaces the adapter's rows rather than appending to them, so the refreshed page
                // starts the list again.
                mAdapter.setNewData(data);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<StoreEntity.DataBeanX.DataBean> data) {
        if (data == null) {
            // The counter is left unchanged, so the next attempt repeats the same offset.
            rlStorage.finishLoadMore(false);
        } else if (data.size() == 0) {
            // An empty page tells the footer there is no more data.
            rlStorage.finishLoadMoreWithNoMoreData();
        } else {
            // The counter advances only after rows actually arrive, so the next offset moves
            // forward by 10.
            upPullNum++;
            mAdapter.addData(data);
            rlStorage.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_delivery_action, R.id.cb_delivery_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delivery_action:
                if (deliveryMap.size() == 0) {
                    ToastUtils.showShort(this, "请选择您要提货的商品");
                } else {
                    // The map's values, in HashMap iteration order, become an array that Gson
                    // serialises into the JSON text passed to ConfirmActivity. For example, two
                    // ticked rows give a two-element array.
                    DeliveryRequest[] array = new DeliveryRequest[deliveryMap.values().size()];
                    deliveryMap.values().toArray(array);
                    ConfirmActivity.launch(this, new Gson().toJson(array));
                }
                break;
            case R.id.cb_delivery_all:
                // The map is cleared first so both branches start empty. Unticking all leaves it
                // empty, and ticking all refills it.
                deliveryMap.clear();
                // By the time the click listener runs, the box has already toggled, so isChecked
                // is its new state.
                if (cbDeliveryAll.isChecked()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        // Keys run from 0 to size - 1, matching the row positions that the per-row
                        // callback uses.
                        deliveryMap.put(i, new DeliveryRequest(mAdapter.getData().get(i).getGoods_id(), mAdapter.getData().get(i).getQuantity()));
                        mAdapter.getData().get(i).setSelected(true);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelected(false);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Subscriber
    private void updateStoreData(StoreConfirmEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }

        // Only a confirming event resets paging and reloads the first page. loadData then clears
        // deliveryMap.
        if (event.isConfirm) {
            upPullNum = 1;
            bindData();
        }
    }
}
