/*
 * Defines the view and presenter pair for fetching the tag list, with the presenter handing the
 * tags to loadDataTag.
 */
package com.obnevia.dimmo.ui.fodder.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fodder.entity.FodderScreenEntity;

import java.util.List;

public interface FodderScreenContract {
    interface View extends BaseContract.BaseView {
        void loadDataTag(List<FodderScreenEntity.DataBeanX.DataBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataTag();
    }
}
