/*
 * Declares the MVP pair for one college article. Each Presenter method takes the article id and
 * answers through the View method of the same name, except getData, which answers through loadData
 * with only the inner DataBean.
 */
package com.obnevia.dimmo.ui.college.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeDetailEntity;

public interface CollegeDetailContract {

    interface View extends BaseContract.BaseView{

        void loadData(CollegeDetailEntity.DataBean entity);

        void putCollegeCollect(BaseEntity entity);

        void putCollegePraise(BaseEntity entity);

        void putCollegeShare(BaseEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getData(int id);

        void putCollegeCollect(int id);

        void putCollegePraise(int id);

        void putCollegeShare(int id);

    }
}
