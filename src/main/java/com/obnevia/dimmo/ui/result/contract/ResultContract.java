/*
 * Pairs the summary statistics presenter and view: getResult(date) starts one request, and its
 * outcome reaches the view through loadData.
 */
package com.obnevia.dimmo.ui.result.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.result.entity.ResultEntity;

/**
 * 描述：统计contract
 */
public interface ResultContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getResult(String date);
    }

    interface View extends BaseContract.BaseView {

        /**
         * ResultPresenter passes null here when the request fails, so implementations must handle
         * a null result.
         */
        void loadData(ResultEntity result);
    }
}
