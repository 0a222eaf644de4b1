/*
 * Shows an order confirmation with the goods passed in as JSON, a delivery address and the total
 * quantity, then submits the order. bindData parses the launch JSON into an array of
 * DeliveryRequest and asks for an address; loadAddress fills the address block and only then
 * requests the goods list, which loadStorage shows and totals. The settle button posts the address
 * id with the same JSON, and postStorage opens the success screen. EventBus delivers a picked
 * address from AddressSelectActivity or a type 2 edit event, so the registration in bindView is
 * paired with the unregister in onDestroy.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.AddressCompileEvent;
import com.obnevia.dimmo.event.AddressSelectEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.store.adapter.ConfirmAdapter;
import com.obnevia.dimmo.ui.store.contract.ConfirmContract;
import com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.store.entity.DeliveryRequest;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.ui.store.presenter.ConfirmPresenter;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <h3>Description</h3>
 * 订单确认
 */

public class ConfirmActivity extends BaseActivity<ConfirmPresenter> implements ConfirmContract.View {

    @BindView(R.id.tb_confirm)
    TranslucentToolBar tbConfirm;
    @BindView(R.id.rv_confirm)
    PowerfulRecyclerView rvConfirm;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_message)
    TextView tvAddressMessage;
    @BindView(R.id.iv_address_more)
    ImageView ivAddressMore;
    @BindView(R.id.rl_confirm_address)
    RelativeLayout rlConfirmAddress;
    @BindView(R.id.tv_confirm_count)
    TextView tvConfirmCount;
    @BindView(R.id.tv_confirm_quantity)
    TextView tvConfirmQuantity;
    @BindView(R.id.tv_address_none)
    TextView tvAddressNone;

    private ConfirmAdapter mAdapter;
    private List<StoreEntity.DataBeanX.DataBean> mList;
    /**
     * 0 until an address arrives from loadAddress or a selection event; it is sent as-is with the
     * order.
     */
    private int addressId;
    /**
     * The launch JSON, parsed again on each bindData; it is serialized again for both the goods
     * request and the order post.
     */
    private DeliveryRequest[] postArray;

    public static void launch(Activity activity, String storageJson) {
        Intent intent = new Intent(activity, ConfirmActivity.class);
        intent.putExtra(DimmoConstants.KEY_STORAGE_JSON, storageJson);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_confirm;
    }

    @Override
    public void initInjector(ApplicationComponent component) {
        DaggerHttpComponent.builder().applicationComponent(component).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbConfirm.setAllData("订单确认", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        mList = new ArrayList<>();
        mAdapter = new ConfirmAdapter(this, R.layout.item_storage_confirm, mList);
        rvConfirm.setLayoutManager(new LinearLayoutManager(this));
        rvConfirm.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // The extra is a JSON array of DeliveryRequest objects, as passed to launch.
        String storageJson = getIntent().getStringExtra(DimmoConstants.KEY_STORAGE_JSON);
        List<DeliveryRequest> list = new Gson().fromJson(storageJson, new TypeToken<List<DeliveryRequest>>() {
        }.getType());
        postArray = list.toArray(new DeliveryRequest[list.size()]);
        // Asks for ten addresses from offset 0 with no keyword; loadAddress receives a single
        // entry or null.
        mPresenter.getAddress(10, 0, "");
    }

    @Override
    public void onRetry() {
        bindData();
    }

    @Override
    public void loadAddress(AddressEntity.DataBeanX.DataBean entity) {
        // With no address the placeholder shows, and a tap opens the editor in mode 2, whose type
        // 2 event later reruns bindData.
        if (entity == null) {
            tvAddressNone.setVisibility(View.VISIBLE);
            rlConfirmAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressCompileActivity.launch(ConfirmActivity.this, 2, null);
                }
            });
        } else {
            tvAddressNone.setVisibility(View.GONE);
            addressId = entity.getId();
            tvAddressName.setText(entity.getConsignee());
            tvAddressPhone.setText(entity.getMobile());
            tvAddressMessage.setText(entity.getProvince_name() + entity.getCity_name() + entity.getDistrict_name() + entity.getAddress());
            rlConfirmAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current id so the list can mark it as chosen.
                    AddressSelectActivity.launch(ConfirmActivity.this, addressId);
                }
            });
        }
        // Goods are requested in both branches, so the goods list always waits for the address
        // answer first.
        mPresenter.getStorage(0, 0, new Gson().toJson(postArray), 1);
        Logger.e(new Gson().toJson(postArray));
    }

    @Override
    public void loadStorage(List<StoreEntity.DataBeanX.DataBean> entity) {
        if (entity == null) {
            showFaild();
        } else {
            mAdapter.setNewData(entity);
            int count = 0;
            // The total is the sum of buy counts across rows, so counts 2 and 3 give "5件", shown
            // in both count labels.
            for (int i = 0; i < entity.size(); i++) {
                count = count + entity.get(i).getBuyNum();
            }
            tvConfirmCount.setText(count + "件");
            tvConfirmQuantity.setText(count + "件");
            showSuccess();
        }
    }

    @Override
    public void postStorage(ConfirmSuccessEntity entity) {
        // The dialog opened by the settle click is closed before either outcome.
        hideLoadingDialog();
        if (entity == null) {
            ToastUtils.showShort(this, "请求失败");
        } else {
            ConfirmSuccessActivity.launch(this, entity.getData());
            finish();
        }
    }

    @OnClick(R.id.tv_confirm_settle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_settle:
                // Posts the current address id with the same JSON used for the goods list; the
                // loading dialog stays until postStorage answers.
                mPresenter.postStorage(addressId, new Gson().toJson(postArray), "");
                showLoadingDialog();
                break;
            default:
                break;
        }
    }

    @Subscriber
    private void updateAddressData(AddressSelectEvent event) {
        if (event == null) {
            return;
        }
        // Replaces the shown address and the id the next settle will send, without another
        // request.
        addressId = event.id;
        tvAddressName.setText(event.name);
        tvAddressPhone.setText(event.phone);
        tvAddressMessage.setText(event.message);
    }

    @Subscriber
    private void updateAddressNone(AddressCompileEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 2:
                // A type 2 edit reruns the whole load: the JSON is parsed again and address and
                // goods are fetched again.
                bindData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
