/*
 * Defines the address list screen's requests and callbacks. getData fetches one page filtered by
 * province text, and its action argument decides whether the View replaces the list through
 * loadData or appends to it through loadMoreData. deleteData and putDefaultData each act on one
 * address id.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;

import java.util.List;

public interface AddressContract {

    interface Presenter extends BaseContract.BasePresenter<AddressContract.View> {
        void getData(int page, int pagesize, String province_text, String action);
        void deleteData(int id);
        void putDefaultData(int id);
    }

    interface View extends BaseContract.BaseView {
        void loadData(List<AddressEntity.DataBeanX.DataBean> list);
        void loadMoreData(List<AddressEntity.DataBeanX.DataBean> list);
        void deleteData(BaseEntity entity);
        void putDefaultData(BaseEntity entity);
    }
}
