/*
 * Shows a pageable, searchable list of the user's saved addresses so one can be picked, and
 * reports the pick over EventBus before closing. bindView wires the toolbar, pull-to-refresh,
 * load-more, search field and item clicks, and each of these asks the presenter for pages of ten;
 * bindData loads the first page. Results come back through loadData, which replaces the rows, and
 * loadMoreData, which appends to them; both mark the entry whose id matches the one given at
 * launch. Registration with EventBus in bindView is paired with unregistering in onDestroy, and
 * edits made elsewhere arrive as AddressCompileEvent and trigger a reload.
 */
package com.obnevia.dimmo.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.AddressCompileEvent;
import com.obnevia.dimmo.event.AddressSelectEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.mine.AddressCompileActivity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.store.adapter.AddressSelectAdapter;
import com.obnevia.dimmo.ui.store.contract.AddressSelectContract;
import com.obnevia.dimmo.ui.store.presenter.AddressSelectPresenter;
import com.obnevia.dimmo.utils.KeyboardUtils;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <h3>Description</h3>
 * 选择地址
 */

public class AddressSelectActivity extends BaseActivity<AddressSelectPresenter> implements AddressSelectContract.View {

    @BindView(R.id.rv_address)
    PowerfulRecyclerView rvAddress;
    @BindView(R.id.rl_address)
    SmartRefreshLayout rlAddress;
    @BindView(R.id.tb_address)
    TranslucentToolBar tbAddress;
    @BindView(R.id.et_address_search)
    EditText etAddressSearch;
    /**
     * Id of the address to show as chosen, read from the launch intent; 0 (also the value when the
     * extra is absent) means no row is marked.
     */
    private int addressId;
    private AddressSelectAdapter mAdapter;
    private List<AddressEntity.DataBeanX.DataBean> mList;
    /**
     * Next page index for load-more, sent as offset upPullNum * 10: with 1 after a reset the first
     * load-more asks from offset 10, and each non-empty page raises it so the next asks from 20,
     * 30 and so on.
     */
    private int upPullNum = 1;
    private int downPullNum = 1;
    // The search word; refresh, load-more and reloads keep it.
    private String keyword = "";

    /**
     * Starts the screen with the id of the currently chosen address, which bindView reads back
     * under the same key.
     */
    public static void launch(Activity activity, int addressId) {
        Intent intent = new Intent(activity, AddressSelectActivity.class);
        intent.putExtra(DimmoConstants.KEY_ADDRESS_ID, addressId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_select;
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
        // Falls back to 0 when the caller gave no id, which turns off the selection marking in
        // loadData and loadMoreData.
        addressId = getIntent().getIntExtra(DimmoConstants.KEY_ADDRESS_ID, 0);
        tbAddress.setAllData("选择地址", R.drawable.ic_back_black, null, 0, "添加地址", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // The right-hand "添加地址" button opens the editor with mode 0 and no address entity;
                // a later AddressCompileEvent of type 0 or 1 reloads this list.
                AddressCompileActivity.launch(AddressSelectActivity.this, 0, null);
            }
        });
        rlAddress.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlAddress.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        rlAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // A refresh starts over from offset 0, so the load-more counter is reset to keep
                // the next load-more at offset 10 instead of continuing an older position.
                upPullNum = 1;
                mPresenter.getData(10, 0, keyword, "down");
            }
        });
        rlAddress.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);
                // Offset is upPullNum * 10 for a page of ten; the current keyword is passed so
                // paging stays inside the search results.
                mPresenter.getData(10, upPullNum * 10, keyword, "up");
            }
        });
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is kept so later refreshes, load-mores and event reloads filter
                    // by it too; an empty field stores the same empty keyword as the initial
                    // value.
                    keyword = etAddressSearch.getText().toString();
                    upPullNum = 1;
                    mPresenter.getData(10, 0, keyword, "default");
                    KeyboardUtils.hideSoftInput(AddressSelectActivity.this);
                    // The loading state shown here is replaced once loadData reports success,
                    // empty or failure.
                    showLoading();
                    return true;
                }
                return false;
            }
        });
        mList = new ArrayList<>();
        // The adapter starts over an empty list; rows arrive later through setNewData and addData.
        mAdapter = new AddressSelectAdapter(this, R.layout.item_address_select, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_address_edit:
                        // The edit icon opens the editor in mode 1 with the tapped address.
                        AddressCompileActivity.launch(AddressSelectActivity.this, 1, mAdapter.getData().get(position));
                        break;
                    case R.id.rl_address_select:
                        // Sends the chosen address to subscribers such as ConfirmActivity; the
                        // message is province, city, district and street joined with no separator,
                        // so names A, B, C and street D give ABCD.
                        EventBus.getDefault().post(new AddressSelectEvent(mAdapter.getData().get(position).getId(),
                                mAdapter.getData().get(position).getConsignee(),
                                mAdapter.getData().get(position).getMobile(),
                                mAdapter.getData().get(position).getProvince_name() + mAdapter.getData().get(position).getCity_name() + mAdapter.getData().get(position).getDistrict_name() + mAdapter.getData().get(position).getAddress()
                        ));
                        // Exactly one row ends up selected, the tapped position; every other row
                        // is cleared.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (i == position) {
                                mAdapter.getData().get(i).setSelected(true);
                            } else {
                                mAdapter.getData().get(i).setSelected(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // First page: ten rows from offset 0 with the current keyword.
        mPresenter.getData(10, 0, keyword, "default");
    }

    @Override
    public void onRetry() {
        // Retry repeats the first-page load with the keyword still in place.
        bindData();
    }

    @Override
    public void loadData(List<AddressEntity.DataBeanX.DataBean> entity) {
        // null signals a failed request, so the refresh ends as failed and the failure view shows;
        // an empty list shows the empty view and leaves the old rows in the adapter.
        if (entity == null) {
            rlAddress.finishRefresh(false);
            showFaild();
        } else {
            rlAddress.finishRefresh();
            if (entity.size() == 0) {
                showEmpty();
            } else {
                downPullNum = downPullNum + 1;

                // With an id from the launch intent, the rows whose id matches are marked and all
                // others cleared; with 0 the flags are left as received.
                if (addressId != 0) {
                    for (int i = 0; i < entity.size(); i++) {
                        if (entity.get(i).getId() == addressId) {
                            entity.get(i).setSelected(true);
                        } else {
                            entity.get(i).setSelected(false);
                        }
                    }
                }
                // Replaces all rows, so a refresh or search drops pages appended earlier.
                mAdapter.setNewData(entity);
                showSuccess();
            }
        }
    }

    @Override
    public void loadMoreData(List<AddressEntity.DataBeanX.DataBean> entity) {
        // null ends the load-more as failed and keeps the rows; an empty page tells the layout
        // there is no more data.
        if (entity == null) {
            rlAddress.finishLoadMore(false);
        } else {
            if (entity.size() == 0) {
                rlAddress.finishLoadMoreWithNoMoreData();
            } else {
                // The counter rises only on a non-empty page, so a failed or empty request leaves
                // the next load-more at the same offset.
                upPullNum = upPullNum + 1;
                if (addressId != 0) {
                    for (int i = 0; i < entity.size(); i++) {
                        if (entity.get(i).getId() == addressId) {
                            entity.get(i).setSelected(true);
                        } else {
                            entity.get(i).setSelected(false);
                        }
                    }
                }
                // New rows go after the existing ones, and the footer is closed only after they
                // are added.
                mAdapter.addData(entity);
                rlAddress.finishLoadMore();
            }
        }
    }

    /**
     * Reloads the first page when an editor reports type 0 or 1 and ignores other types; upPullNum
     * is reset first so the next load-more resumes at offset 10.
     */
    @Subscriber
    private void updateAddressData(AddressCompileEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 0:
            case 1:
                upPullNum = 1;
                bindData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
