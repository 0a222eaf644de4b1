/*
 * Declares the MVP pair for the paged article list. getData answers through either loadData or
 * loadMoreData depending on action. Each put method carries a list position that comes back
 * unchanged in its View callback, so the view knows which row the answer belongs to.
 */
package com.obnevia.dimmo.ui.college.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;

import java.util.List;

public interface CollegePageContract {

    interface View extends BaseContract.BaseView{

        void loadData(List<CollegePageEntity.DataBeanX.DataBean> entity);

        void loadMoreData(List<CollegePageEntity.DataBeanX.DataBean> entity);

        void putCollegeCollect(BaseEntity entity,int position);

        void putCollegePraise(BaseEntity entity,int position);

        void putCollegeShare(BaseEntity entity,int position);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getData(int order_category,int page,int size,String action);

        void putCollegeCollect(int id,int position);

        void putCollegePraise(int id,int position);

        void putCollegeShare(int id,int position);

    }
}
