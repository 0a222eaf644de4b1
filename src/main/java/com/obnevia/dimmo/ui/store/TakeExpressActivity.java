/*
 * Shows shipment tracking for an id passed in the intent. launch stores the id, bindData reads it
 * and asks the injected presenter, and the presenter answers through loadTakeExpress. That method
 * picks the failure, empty or success state; on success it fills the courier header and builds a
 * fresh adapter over the tracking entries. onRetry shows loading and repeats the request for the
 * same id.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.store.adapter.TakeExpressAdapter;
import com.obnevia.dimmo.ui.store.contract.TakeExpressContract;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;
import com.obnevia.dimmo.ui.store.presenter.TakeExpressPresenter;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class TakeExpressActivity extends BaseActivity<TakeExpressPresenter> implements TakeExpressContract.View {

    @BindView(R.id.tb_order_express)
    TranslucentToolBar tbOrderExpress;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_header_message)
    TextView tvHeaderMessage;
    @BindView(R.id.rv_order_express)
    PowerfulRecyclerView rvOrderExpress;
    private TakeExpressAdapter mAdapter;
    private int expressId;

    /**
     * TakeDetailActivity calls this with the order's own getId(), so that value is what arrives as
     * expressId.
     */
    public static void launch(Activity activity, int expressId)
    {
        final Intent mIntent = new Intent(activity, TakeExpressActivity.class);

        mIntent.putExtra(DimmoConstants.KEY_EXPRESS_ID, expressId);
        activity.startActivity(mIntent);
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
        return R.layout.activity_take_express;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        tbOrderExpress.setAllData("物流详情", R.drawable.ic_back_black, null, 0, null, new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    @Override
    public void bindData() {
        // There is no intent or extras check here, so a missing extra yields 0 and 0 is still
        // requested.
        expressId = getIntent().getIntExtra(DimmoConstants.KEY_EXPRESS_ID,0);
        mPresenter.getTakeExpress(expressId);
    }

    @Override
    public void onRetry() {
        // Retrying re-reads the same extra, so it repeats the request for the same id.
        showLoading();
        bindData();
    }

    @Override
    public void loadTakeExpress(TakeExpressEntity take) {
        if (take == null){
            showFaild();
        }else if (take.getData().getExpress().size() == 0){
            showEmpty();
        }else {
            tvHeaderTitle.setText(take.getData().getExpress_name());
            tvHeaderMessage.setText("快递单号："+take.getData().getExpress_no());
            // A new adapter and layout manager are made on each successful load, so a retry
            // replaces the list instead of adding to it.
            mAdapter = new TakeExpressAdapter(this, R.layout.item_store_order_express, take.getData().getExpress());
            rvOrderExpress.setLayoutManager(new LinearLayoutManager(this));
            rvOrderExpress.setNestedScrollingEnabled(false);
            // Tells RecyclerView that adapter changes will not change its own size, so it can skip
            // a relayout.
            rvOrderExpress.setHasFixedSize(true);
            rvOrderExpress.setAdapter(mAdapter);
            showSuccess();
        }
    }
}
