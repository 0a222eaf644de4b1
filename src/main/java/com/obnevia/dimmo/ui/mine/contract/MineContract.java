/*
 * Requests the user profile and a page of notices for the profile screen. Each Presenter request
 * has one View callback that receives the parsed entity.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.mine.entity.NoticeEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;

public interface MineContract {

    interface Presenter extends BaseContract.BasePresenter<MineContract.View> {
        void getUserInfo();
        void getNotices(int page, int pagesize, String time);
    }

    interface View extends BaseContract.BaseView {
        void loadUserInfo(UserInfoEntity user);
        void loadNotices(NoticeEntity list);
    }
}
