/*
 * Sends one string through putUserWecaht and hands the server's BaseEntity reply back to the View
 * through the method of the same name.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;

public interface WechatContract {

    interface Presenter extends BaseContract.BasePresenter<WechatContract.View> {
        void putUserWecaht(String content);
    }

    interface View extends BaseContract.BaseView {
        void putUserWecaht(BaseEntity entity);
    }
}
