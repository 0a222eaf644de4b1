/*
 * MVP contract for the team screen: a paged member list plus the current user's grade summary.
 * Unlike TeamNextContract, the member callbacks get the whole TeamMemberEntity response rather
 * than just its inner list.
 */
package com.obnevia.dimmo.ui.team.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.team.entity.TeamGradeEntity;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

public interface TeamContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives a whole response that replaces what the screen shows.
         */
        void loadMember(TeamMemberEntity data);

        /**
         * Receives a whole response for the page being appended.
         */
        void loadMoreMember(TeamMemberEntity data);

        /**
         * Receives the grade summary that TeamGradeEntity describes.
         */
        void loadGrade(TeamGradeEntity data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes the same filters as TeamNextContract: page and per_page for paging, status and
         * level as list filters, and action to choose between the load and load-more callbacks.
         */
        void getMember(int page, int per_page, int status, int level, String action);

        void getGrade();
    }
}
