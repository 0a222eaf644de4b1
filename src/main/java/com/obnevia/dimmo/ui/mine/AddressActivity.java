/*
 * Shows a paged, searchable list of shipping addresses, with a toolbar button to add one and
 * per-row actions to set a default, edit or delete. Every list request goes through the injected
 * presenter's getData with a page size of 10, an offset, the current keyword and a mode string.
 * Results come back through loadData, which replaces the rows, or loadMoreData, which appends
 * them. Set-default and delete replies, and AddressCompileEvent notices from EventBus, all reload
 * from the first page through onRetry. The EventBus registration made in bindView is undone in
 * onDestroy.
 */
package com.obnevia.dimmo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.obnevia.dimmo.component.ApplicationComponent;
import com.obnevia.dimmo.component.DaggerHttpComponent;
import com.obnevia.dimmo.event.AddressCompileEvent;
import com.obnevia.dimmo.ui.base.BaseActivity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.adapter.AddressAdapter;
import com.obnevia.dimmo.ui.mine.contract.AddressContract;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.mine.presenter.AddressPresenter;
import com.obnevia.dimmo.utils.KeyboardUtils;
import com.obnevia.dimmo.utils.ToastUtils;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.ToolBarClickListener;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @description: 收货地址列表页
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {

    /**
     * AddressActivity_ViewBinding assigns these four views in its constructor and nulls them in
     * unbind. Each is looked up as required, so a layout without one of these ids fails at binding
     * time.
     */
    @BindView(R.id.tb_address)
    TranslucentToolBar tbAddress;
    @BindView(R.id.et_address_search)
    ClearEditText etAddressSearch;
    @BindView(R.id.rl_address)
    SmartRefreshLayout rlAddress;
    @BindView(R.id.rv_address)
    PowerfulRecyclerView rvAddress;

    /**
     * mList only seeds the adapter. Row clicks read rows back through mAdapter.getData(), so they
     * see whatever setNewData or addData last put there.
     */
    private AddressAdapter mAdapter;
    private List<AddressEntity.DataBeanX.DataBean> mList;
    /**
     * Next page index for load-more. The offset sent is upPullNum * 10, so 1 requests items 10–19.
     * A pull-to-refresh, a search or a reload (onRetry) resets it to 1.
     */
    private int upPullNum = 1;    // 上拉加载第几页
    private int downPullNum = 1;  // 下拉刷新第几页
    // The search word; refresh, load-more and reloads keep it.
    private String keyword = "";

    /**
     * Starts the screen with no extras, so the first load always uses an empty keyword.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AddressActivity.class));
    }

    /**
     * @Description 这里不做过多介绍，主要使用Dagger2+MVP搭建项目框架
     */
    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // The listeners and bindData all call mPresenter, so this injection must fill it before
        // any of them runs.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address;
    }

    /**
     * @Description 初始化控件
     */
    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // 注册事件(订阅)
        EventBus.getDefault().register(this);

        // 设置沉浸式状态栏颜色及状态颜色
        setStatusBarColor(getResources().getColor(R.color.config_color_white));
        setStatusTextColor(1);
        // The right button opens AddressCompileActivity in mode 0 with no entity, and the edit
        // icon opens it in mode 1 with a row. Those two values match the event types that
        // updateAddressData reloads on.
        tbAddress.setAllData("收货地址", R.drawable.ic_back_black, null, 0, "添加地址", new ToolBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                // 新建地址界面
                AddressCompileActivity.launch(AddressActivity.this, 0, null);
            }
        });
        rlAddress.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        rlAddress.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // 下拉刷新监听
        rlAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onRefreshBegin: " + downPullNum);
                // The refresh brings back the first 10 rows again, so the next load-more must
                // start at offset 10. For example, after two successful load-mores upPullNum is 3;
                // without this reset the next load-more would ask for offset 30 and skip rows 10
                // to 29.
                upPullNum = 1;

                mPresenter.getData(10, 0, keyword, "down");
            }
        });
        // 上拉加载更多监听
        rlAddress.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.e("onLoadMoreRequested: " + upPullNum);

                // upPullNum advances only in loadMoreData after a non-empty reply. A failed or
                // empty load therefore asks for the same offset next time, while a successful one
                // moves on: with upPullNum at 2 the request is offset 20.
                mPresenter.getData(10, upPullNum * 10, keyword, "up");
            }
        });
        // 搜索框软件盘键盘监听事件
        etAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 点击软键盘搜索键时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    keyword = etAddressSearch.getText().toString();
                    upPullNum = 1;
                    mPresenter.getData(10, 0, keyword, "default");
                    KeyboardUtils.hideSoftInput(AddressActivity.this);
                    showLoading();
                    return true;
                }
                return false;
            }
        });

        mList = new ArrayList<>();
        mAdapter = new AddressAdapter(this, R.layout.item_address, mList);
        // 列表子控件点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id and entity are taken from
                // the row as it stands at click time.
                switch (view.getId()) {
                    case R.id.cb_address_select: // 设为默认
                        mPresenter.putDefaultData(mAdapter.getData().get(position).getId());
                        // This dialog is dismissed in putDefaultData when the presenter reports
                        // back.
                        showLoadingDialog();
                        break;
                    case R.id.iv_address_edit:   // 编辑地址
                        AddressCompileActivity.launch(AddressActivity.this, 1, mAdapter.getData().get(position));
                        break;
                    case R.id.iv_address_delete: // 删除地址
                        showDeleteDialog(position);
                        break;
                }
            }
        });
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(mAdapter);
    }

    /**
     * Asks for confirmation before deleting. position is captured when the dialog opens, but the
     * row is looked up only when the positive button is pressed.
     */
    private void showDeleteDialog(final int position) {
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
                .setWidth(0.8f)
                .setText("你确定要删除该收货地址吗？")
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
                        // 删除收货地址
                        mPresenter.deleteData(mAdapter.getData().get(position).getId());
                        // This dialog is dismissed in deleteData when the presenter reports back.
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
                .show(getSupportFragmentManager());
    }

    /**
     * @Description 获取数据
     */
    @Override
    public void bindData() {
        // Loads the first page (offset 0) with the current keyword, which is empty on first entry.
        mPresenter.getData(10, 0, keyword, "default");
    }

    /**
     * @Description 设置重载事件
     */
    @Override
    public void onRetry() {
        // Shared reload path for retry, for successful delete or set-default, and for compile
        // events. It restarts paging and shows the loading state before fetching the first page,
        // so an active search keyword stays applied.
        upPullNum = 1;
        showLoading();
        bindData();
    }

    /**
     * @Description 加载数据
     */
    @Override
    public void loadData(List<AddressEntity.DataBeanX.DataBean> data) {
        // A null list means the request failed: the refresh header is closed as failed and the
        // failure state is shown. An empty list shows the empty state. Otherwise the rows replace
        // the adapter's data.
        if (data == null) {
            rlAddress.finishRefresh(false);
            showFaild();
        } else {
            rlAddress.finishRefresh();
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
    public void loadMoreData(List<AddressEntity.DataBeanX.DataBean> data) {
        // A null list closes the footer as failed and keeps upPullNum unchanged. An empty list
        // marks the end of the data. Otherwise the rows are appended and the page index moves
        // forward.
        if (data == null) {
            rlAddress.finishLoadMore(false);
        } else {
            if (data.size() == 0) {
                rlAddress.finishLoadMoreWithNoMoreData();
            } else {
                upPullNum++;
                mAdapter.addData(data);
                rlAddress.finishLoadMore();
            }
        }
    }

    /**
     * @Description 删除地址
     */
    @Override
    public void deleteData(BaseEntity baseEntity) {
        // Hides the dialog opened by the confirm button. A null reply shows a fixed failure toast;
        // otherwise the server's message is shown and the list reloads so the deleted row
        // disappears.
        hideLoadingDialog();

        if (baseEntity == null) {
            ToastUtils.showShort(AddressActivity.this, "删除失败");
        } else {
            ToastUtils.showShort(this, baseEntity.getMessage());
            onRetry();
        }
    }

    /**
     * @Description 设为默认
     */
    @Override
    public void putDefaultData(BaseEntity baseEntity) {
        // Same pattern as deleteData. A reload follows success so the new default is shown from
        // page one.
        hideLoadingDialog();

        if (baseEntity == null) {
            ToastUtils.showShort(AddressActivity.this, "设置失败");
        } else {
            ToastUtils.showShort(this, baseEntity.getMessage());
            onRetry();
        }
    }

    /**
     * @Description 订阅添加地址完成Event
     */
    @Subscriber
    private void updateAddressData(AddressCompileEvent event) {
        // Types 0 (added) and 1 (edited) both reload the list; any other type, or a null event,
        // leaves it untouched.
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 0:
                // 添加完成，刷新当前列表
                onRetry();
                break;
            case 1:
                // 编辑修改完成，刷新当前列表
                onRetry();
                break;
            default:
                break;
        }
    }

    /**
     * @Description 反注册事件(取消订阅)
     */
    @Override
    protected void onDestroy() {
        // Pairs with the register call in bindView. After the activity is destroyed, no event can
        // reach updateAddressData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
