/*
 * Links the address picker screen to its presenter: the presenter fetches a page of addresses by
 * keyword and hands it to loadData for a fresh list or to loadMoreData for an appended page.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;

import java.util.List;

/**
 * 选择地址
 */
public interface AddressSelectContract {
    interface View extends BaseContract.BaseView {
        void loadData(List<AddressEntity.DataBeanX.DataBean> data);

        void loadMoreData(List<AddressEntity.DataBeanX.DataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<AddressSelectContract.View> {
        void getData(int page, int size, String keyword, String action);
    }
}
