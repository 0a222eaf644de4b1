/*
 * Shows one store order. launch puts the order id into the intent, and bindView sets up the
 * toolbar and an adapter over an empty goods list. bindData then reads the id back and asks the
 * injected presenter for that order. The presenter answers through loadTake, which fills the
 * header, shipping row, address and goods list from one TakeDetailEntity and switches the page to
 * its success or failure state. mPresenter only exists after initInjector has run, and loadTake
 * uses mAdapter from bindView, so no result may arrive before the views are bound.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.store.adapter.TakeDetailAdapter;
import com.obnevia.dimmo.ui.store.contract.TakeDetailContract;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;
import com.obnevia.dimmo.ui.store.presenter.TakeDetailPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

public class TakeDetailActivity extends BaseActivity<TakeDetailPresenter> implements TakeDetailContract.View {

    @BindView(R.id.tb_order_detail)
    TranslucentToolBar tbOrderDetail;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.tv_detail_id)
    TextView tvDetailId;
    @BindView(R.id.tv_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.rl_detail_top)
    RelativeLayout rlDetailTop;
    @BindView(R.id.tv_detail_express)
    TextView tvDetailExpress;
    @BindView(R.id.v_detail_express)
    View vDetailExpress;
    @BindView(R.id.iv_express_icon)
    ImageView ivExpressIcon;
    @BindView(R.id.tv_express_message)
    TextView tvExpressMessage;
    @BindView(R.id.tv_express_time)
    TextView tvExpressTime;
    @BindView(R.id.rl_detail_express)
    RelativeLayout rlDetailExpress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.v_detail_address)
    View vDetailAddress;
    @BindView(R.id.iv_address_icon)
    ImageView ivAddressIcon;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_message)
    TextView tvAddressMessage;
    @BindView(R.id.rl_confirm_address)
    RelativeLayout rlConfirmAddress;
    @BindView(R.id.tv_detail_goods)
    TextView tvDetailGoods;
    @BindView(R.id.tv_detail_count_msg)
    TextView tvDetaiCountMsg;
    @BindView(R.id.rv_detail)
    PowerfulRecyclerView rvDetail;

    /**
     * Starts empty and is handed to the adapter when the adapter is built; loaded goods reach the
     * adapter through setNewData.
     */
    private List<TakeDetailEntity.DataBean.GoodsBean> mList;
    private TakeDetailAdapter mAdapter;
    /**
     * Stays 0 when the intent has extras but no order id key, and 0 is then still requested.
     */
    private int orderId;

    /**
     * The extra key must match the one bindData reads, or the order id arrives as the default 0.
     */
    public static void launch(Activity activity, int orderId)
    {
        final Intent mIntent = new Intent(activity, TakeDetailActivity.class);

        mIntent.putExtra(DimmoConstants.KEY_ORDER_ID,orderId);
        activity.startActivity(mIntent);
    }

    /**
     * Injecting this activity through the HTTP component is what supplies mPresenter; bindData
     * dereferences it, so this has to happen first.
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_take_detail;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.app_color_theme_1));
        setStatusTextColor(0);
        tbOrderDetail.setColorBackground(R.color.app_color_theme_1);
        tbOrderDetail.setTitleColor(R.color.config_color_white);
        // Only the left back button acts, and it finishes the activity; onRightClick does nothing.
        tbOrderDetail.setAllData("订单详情", R.drawable.ic_back_white, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mList = new ArrayList<>();
        mAdapter = new TakeDetailAdapter(this,R.layout.item_order_child,mList);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setNestedScrollingEnabled(false);
        rvDetail.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // With no extras no request is made at all, and the page keeps whatever state it already
        // shows.
        if (getIntent() != null && getIntent().getExtras() != null){
            orderId = getIntent().getIntExtra(DimmoConstants.KEY_ORDER_ID,0);
            mPresenter.getTake(orderId);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadTake(final TakeDetailEntity data) {
        // A null result shows the failure state and leaves every view untouched.
        if (data == null){
            showFaild();
        }else {
            // Only statuses 2, 21 and 22 are handled. 2 hides the shipping row, and 21 and 22 show
            // it with the express info and time and make it clickable. Any other status leaves the
            // status text and shipping row as the layout defines them.
            switch (data.getData().getStatus()){
                case 2:
                    tvDetailStatus.setText("待发货");
                    rlDetailExpress.setVisibility(View.GONE);
                    break;
                case 21:
                    tvDetailStatus.setText("已发货");
                    rlDetailExpress.setVisibility(View.VISIBLE);
                    // The listener captures the final data parameter, so a click passes this
                    // order's id on as the express id. For example, an order whose getId() is 57
                    // opens the express screen for 57.
                    rlDetailExpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TakeExpressActivity.launch(TakeDetailActivity.this,data.getData().getId());
                        }
                    });
                    tvExpressMessage.setText(data.getData().getExpress_info());
                    tvExpressTime.setText(data.getData().getExpress_time());
                    break;
                case 22:
                    tvDetailStatus.setText("已签收");
                    rlDetailExpress.setVisibility(View.VISIBLE);
                    rlDetailExpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TakeExpressActivity.launch(TakeDetailActivity.this,data.getData().getId());
                        }
                    });
                    tvExpressMessage.setText(data.getData().getExpress_info());
                    tvExpressTime.setText(data.getData().getExpress_time());
                    break;
            }
            // These fields are filled for every non-null result whatever the status, and they
            // require getData() and getAddress() to be non-null.
            tvDetailId.setText("订单号："+data.getData().getOrder_sn());
            tvDetailTime.setText("下单时间："+data.getData().getCreated_at());
            tvAddressTitle.setText(data.getData().getAddress().getConsignee());
            tvAddressPhone.setText(data.getData().getAddress().getMobile());
            // The parts are joined with no separator, so province "A", city "B", district "C" and
            // street "D" display as "ABCD".
            tvAddressMessage.setText(data.getData().getAddress().getProvince_name()
                    +data.getData().getAddress().getCity_name()
                    +data.getData().getAddress().getDistrict_name()
                    +data.getData().getAddress().getAddress());
            mAdapter.setNewData(data.getData().getGoods());
            // The count is concatenated with a unit suffix, so 3 shows as "3件".
            tvDetaiCountMsg.setText(data.getData().getGoods_num()+"件");
            // The success state is shown only after every view has been filled.
            showSuccess();
        }
    }
}
