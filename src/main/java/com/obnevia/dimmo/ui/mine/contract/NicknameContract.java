/*
 * Sends a new nickname string and returns the server's BaseEntity reply to the View through the
 * callback of the same name.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;

public interface NicknameContract {

    interface Presenter extends BaseContract.BasePresenter<NicknameContract.View> {
        void putUserNickname(String content);
    }

    interface View extends BaseContract.BaseView {
        void putUserNickname(BaseEntity entity);
    }
}
