/*
 * Links the picked-up goods screen to its presenter, which lists pickup orders by status and
 * confirms receipt of one order, echoing the row position back so the view can update that row.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;

import java.util.List;

/**
 * 我的仓库 - 已提货商品
 */
public interface TakeContract {
    interface View extends BaseContract.BaseView {
        void loadTakes(List<TakeEntity.DataBeanX.DataBean> data);

        void loadTakesMore(List<TakeEntity.DataBeanX.DataBean> data);

        void putTakeConfirm(BaseEntity data, int position);
    }

    interface Presenter extends BaseContract.BasePresenter<TakeContract.View> {
        void getTakes(int page, int size, int status, String keyword);

        void putTakeConfirm(int id, int position);
    }
}
