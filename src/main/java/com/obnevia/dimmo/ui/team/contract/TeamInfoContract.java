/*
 * MVP contract for loading one user's team information by uid. TeamInfoPresenter delivers the
 * response, or null on failure, to loadTeamInfo.
 */
package com.obnevia.dimmo.ui.team.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.team.entity.TeamInfoEntity;

public interface TeamInfoContract {

    interface View extends BaseContract.BaseView {
        void loadTeamInfo(TeamInfoEntity data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * uid is passed unchanged to DimmoApi.getTeamInfo.
         */
        void getTeamInfo(int uid);
    }
}
