/*
 * MVP contract for a paged member list whose View takes only the inner list of DataBean rows. The
 * presenter unwraps the response before calling the View.
 */
package com.obnevia.dimmo.ui.team.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

import java.util.List;

public interface TeamNextContract {
    interface View extends BaseContract.BaseView {
        /**
         * Receives the rows for a fresh list; TeamNextPresenter passes null when the request
         * fails.
         */
        void loadMember(List<TeamMemberEntity.DataBeanX.DataBean> data);

        /**
         * Receives the rows for the page to append when action is "up", or null on failure.
         */
        void loadMoreMember(List<TeamMemberEntity.DataBeanX.DataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMember(int page, int per_page, int status, int level, String action);
    }
}
