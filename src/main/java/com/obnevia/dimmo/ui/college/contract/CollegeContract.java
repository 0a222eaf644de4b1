/*
 * Declares the MVP pair for the college home screen. Each of the presenter's three request methods
 * answers through one matching View callback: getBanner through loadBanner, getSchool through
 * loadSchool and getNewsCount through loadNewsCount.
 */
package com.obnevia.dimmo.ui.college.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.college.entity.CollegeBannerEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;

public interface CollegeContract {

    interface View extends BaseContract.BaseView{

        void loadBanner(CollegeBannerEntity entity);

        void loadSchool(CollegeEntity entity);

        void loadNewsCount(NewsCountEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getBanner(String location);

        void getSchool();

        void getNewsCount();
    }
}
