/*
 * Shows the stock cart as a pull-to-refresh list, lets the user tick rows, change quantities or
 * delete rows, and passes the ticked rows on to ConfirmActivity. The presenter fetches and changes
 * the cart, and each answer comes back to a View callback here. That callback updates the
 * adapter's rows and then calls setStockAmount to redraw the total, the item count and the
 * select-all box. Selection lives in two places that must move together: each row's selected flag,
 * which drives the totals, and stockMap, which alone decides what settling sends. The EventBus
 * registration made in bindView and released in onDestroy lets other screens close this one or
 * force a reload.
 */
package com.obnevia.dimmo.ui.market;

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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.MarketConfirmEvent;
import com.obnevia.dimmo.event.StockClearEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.market.adapter.StockAdapter;
import com.obnevia.dimmo.ui.market.contract.StockContract;
import com.obnevia.dimmo.ui.market.entity.StockEntity;
import com.obnevia.dimmo.ui.market.presenter.StockPresenter;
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

/**
 * <p>描述：进货车</p>
 */

public class StockActivity extends BaseActivity<StockPresenter> implements StockContract.View {
    @BindView(R.id.tb_stock)
    TranslucentToolBar tbStock;
    @BindView(R.id.rl_stock)
    SmartRefreshLayout rlStock;
    @BindView(R.id.rv_stock)
    PowerfulRecyclerView rvStock;
    @BindView(R.id.tv_amount_message)
    TextView tvAmountMessage;
    @BindView(R.id.tv_stock_settle)
    TextView tvStockSettle;
    @BindView(R.id.cb_stock_all)
    CheckBox cbStockAll;

    /**
     * Selected rows, keyed by cart row id, with the cart row id as a string value. Each selected
     * row has its own entry, even when two rows share a goods id.
     */
    private Map<Integer, String> stockMap;
    /**
     * Backing list handed to the adapter at construction; later code reads rows only through
     * mAdapter.getData().
     */
    private List<StockEntity.DataBeanX.DataBean> mList;
    private StockAdapter mAdapter;

    /**
     * Starts the screen with no intent extras, so everything shown comes from the presenter's cart
     * request.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, StockActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_stock;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the Dagger component and injects mPresenter; bindData and every adapter callback
        // call the presenter, so this must run before them.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        //消息注册
        EventBus.getDefault().register(this);

        //初始化状态栏
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);

        // The toolbar has only a left back icon, which closes the screen; the right side gets no
        // icon and its click does nothing.
        tbStock.setAllData("进货车", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        rlStock.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        // Pulling down reruns the cart request; loadStock ends the refresh animation on both
        // success and failure.
        rlStock.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                bindData();
            }
        });
        mList = new ArrayList<>();
        stockMap = new HashMap<>();
        mAdapter = new StockAdapter(this, R.layout.item_stock, mList);
        mAdapter.setOnChangeSelectedListener(new StockAdapter.OnChangeSelectedListener() {
            @Override
            public void onChangeSelected(int parentPosition, int childPosition, boolean isSelected) {
                // The map is keyed by the row at parentPosition, and childPosition is not used.
                // setStockAmount reads each row's own selected flag, not this map, so the totals
                // follow the flag the adapter holds.
                if (isSelected) {
                    stockMap.put(mAdapter.getData().get(parentPosition).getId(), mAdapter.getData().get(parentPosition).getId() + "");
                } else {
                    stockMap.remove(mAdapter.getData().get(parentPosition).getId());
                }
                setStockAmount();
            }

            @Override
            public void onChangeQuantity(int position, int quantity, int addOrRemove) {
                // 0 asks for a decrease and any other value asks for an increase. The row's
                // quantity stays unchanged until the server answers, and the loading dialog is
                // closed again in putStockDecrease or putStockIncrease whatever the outcome.
                if (addOrRemove == 0) {
                    mPresenter.putStockDecrease(mAdapter.getData().get(position).getId(), quantity, position);
                } else {
                    mPresenter.putStockIncrease(mAdapter.getData().get(position).getId(), quantity, position);
                }
                showLoadingDialog();
            }

            @Override
            public void onDelectSelected(int position) {
                // Deletion goes to the server first; the row leaves the list only in deleteStock,
                // once the answer arrives.
                mPresenter.deleteStock(mAdapter.getData().get(position).getId(), position);
                showLoadingDialog();
            }
        });
        rvStock.setLayoutManager(new LinearLayoutManager(this));
        rvStock.setAdapter(mAdapter);

    }

    @Override
    public void bindData() {
        // Asks the presenter for the cart; the answer arrives in loadStock.
        mPresenter.getStock();
    }

    @Override
    public void onRetry() {
        // Shows the loading state before reissuing the same request; updateStockData also takes
        // this path to reload after a clear.
        showLoading();
        bindData();
    }

    @OnClick({R.id.cb_stock_all, R.id.tv_stock_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_stock_all:
                // The map is rebuilt from scratch in both branches, so after unticking it is empty
                // and after ticking it holds exactly one entry per row.
                stockMap.clear();
                if (cbStockAll.isChecked()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        stockMap.put(mAdapter.getData().get(i).getId(), mAdapter.getData().get(i).getId() + "");
                        mAdapter.getData().get(i).setSelected(true);
                    }
                    // notifyDataSetChanged redraws each row's check mark. setStockAmount then
                    // reads the flags just set, so with three rows all ticked it counts num 3 of
                    // size 3 and leaves the box checked.
                    mAdapter.notifyDataSetChanged();
                    setStockAmount();
                } else {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setSelected(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    setStockAmount();

                }
                break;
            case R.id.tv_stock_settle:
                // Settling needs at least one entry in stockMap; row flags alone are not enough.
                if (stockMap.size() == 0) {
                    ToastUtils.showShort(this, "请选择您要结算的商品");
                    return;
                }
                // Ids are copied out in HashMap iteration order, not list order, and sent as a
                // JSON string array: rows 12 and 15 give ["12","15"] in some order.
                String[] goods = new String[stockMap.values().size()];
                stockMap.values().toArray(goods);
                ConfirmActivity.launch(this, 0, new Gson().toJson(goods), 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadStock(List<StockEntity.DataBeanX.DataBean> list) {

        // A null list means the request failed. An empty list shows the empty state without
        // calling setNewData, so the adapter keeps its earlier rows. A loaded cart starts with
        // nothing ticked.
        if (list == null) {
            rlStock.finishRefresh(false);
            showFaild();
            return;
        } else {
            rlStock.finishRefresh();
            stockMap.clear();
            if (list.size() == 0) {
                showEmpty();
            } else {
                mAdapter.setNewData(list);
                setStockAmount();
                showSuccess();
            }
        }
    }

    @Override
    public void putStockDecrease(BaseEntity entity, int position) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
            return;
        } else {
            // Success applies one step locally whatever quantity was sent, so a row at 3 shows 2.
            // A null entity means failure and leaves the row as it was.
            mAdapter.getData().get(position).setQuantity(mAdapter.getData().get(position).getQuantity() - 1);
            mAdapter.notifyDataSetChanged();
            setStockAmount();
        }
    }

    @Override
    public void putStockIncrease(BaseEntity entity, int position) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
            return;
        } else {
            // Mirrors putStockDecrease by adding one on success, so a row at 3 shows 4.
            mAdapter.getData().get(position).setQuantity(mAdapter.getData().get(position).getQuantity() + 1);
            mAdapter.notifyDataSetChanged();
            setStockAmount();
        }
    }

    @Override
    public void deleteStock(BaseEntity entity, int position) {
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
            return;
        } else {
            ToastUtils.showShort(this, entity.getMessage());
            // Deselect before removing the row, because the cart row id lookup needs the row to
            // still exist.
            if (mAdapter.getData().get(position).isSelected()) {
                stockMap.remove(mAdapter.getData().get(position).getId());
                Logger.e("xxx" + stockMap.size());
            }
            // After the removal, setStockAmount recounts; if every remaining row is ticked, the
            // select-all box becomes checked.
            mAdapter.remove(position);
            mAdapter.notifyDataSetChanged();
            setStockAmount();
        }
    }

    /**
     * 计算要结算的金额和数量，并更新全选状态
     */
    private void setStockAmount() {
        // Totals cover only rows whose selected flag is set. Rows of quantity 2 at price "12.50"
        // and quantity 1 at price "3" give a count of 3 and an amount of 28.00, shown as ¥28.00
        // and 结算(3). Prices are strings parsed with Double.parseDouble, so a non-numeric price
        // throws NumberFormatException.
        double amountText = 0;
        int quantityText = 0;
        int num = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelected()) {
                ++num;
                quantityText = quantityText + mAdapter.getData().get(i).getQuantity();
                amountText = amountText + mAdapter.getData().get(i).getQuantity() * Double.parseDouble(mAdapter.getData().get(i).getPrice());
            }
        }
        tvAmountMessage.setText("¥" + String.format("%.2f", amountText));
        tvStockSettle.setText("结算(" + quantityText + ")");
        Logger.e(String.format("%.2f", amountText) + "xxx" + quantityText);
        // The box is checked when every row is ticked. With no rows, num and size are both 0, so
        // the box is also checked.
        cbStockAll.setChecked(num == mAdapter.getData().size());
    }

    @Subscriber
    private void finishActivity(MarketConfirmEvent event) {
        if (event == null) return;
        // Only a confirmation of type 0 closes the cart, and the isFinishing check skips a second
        // finish call.
        if (event.confirmType == 0 && !(this.isFinishing())) {
            finish();
        }
    }

    @Subscriber
    private void updateStockData(StockClearEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess) {
            // Reloads the cart and resets the totals shown; loadStock clears stockMap.
            onRetry();
            // These resets run at once, before the reload answers; the amount shows one decimal
            // place until setStockAmount writes the two-decimal form.
            cbStockAll.setChecked(false);
            tvAmountMessage.setText("¥0.0");
            tvStockSettle.setText("结算(" + 0 + ")");
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in bindView, so events stop reaching a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
