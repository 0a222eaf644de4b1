/*
 * Pairs a fund-summary view with a presenter whose getFund result, or null on failure, arrives
 * through loadData.
 */
package com.obnevia.dimmo.ui.fund.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;

public interface FundContract {
    interface View extends BaseContract.BaseView {
        void loadData(FundEntity fundEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFund();
    }
}
