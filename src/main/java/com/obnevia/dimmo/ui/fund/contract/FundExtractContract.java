/*
 * Pairs the view and presenter of the withdrawal submission screen. getFund feeds loadData with
 * the fund summary, and postFundExtract sends a request whose response, or null on failure, comes
 * back through the view's postFundExtract.
 */
package com.obnevia.dimmo.ui.fund.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;

public interface FundExtractContract {
    interface View extends BaseContract.BaseView {
        void loadData(FundEntity fundEntity);

        void postFundExtract(BaseEntity baseEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFund();

        void postFundExtract(String amount, String password);
    }
}
