/*
 * Pairs the view and presenter for one withdrawal's detail: the presenter fetches by record id and
 * hands the result, or null on failure, to loadData.
 */
package com.obnevia.dimmo.ui.fund.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;

public interface ExtractDetailContract {
    interface View extends BaseContract.BaseView {
        void loadData(ExtractDetailEntity extractDetailEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int id);
    }
}
