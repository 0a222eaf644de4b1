/*
 * MVP contract for the paged list of team check entries. The View has one callback that replaces
 * the list and one that appends to it; the presenter picks between them from the action it was
 * given.
 */
package com.obnevia.dimmo.ui.team.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;

import java.util.List;

public interface TeamCheckContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the next page to append; TeamCheckPresenter calls it when action is "up", with
         * null on failure.
         */
        void loadMoreCheck(List<TeamCheckEntity.DataBeanX.DataBean> data);

        /**
         * Receives a fresh first list for any action other than "up", or null on failure.
         */
        void loadCheck(List<TeamCheckEntity.DataBeanX.DataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * page and per_page go to the request unchanged; action picks which View callback gets the
         * result.
         */
        void getCheck(int page, int per_page, String action);
    }
}
