/*
 * Links the confirm screen to its presenter, which loads a default address and a page of stored
 * goods and submits a pickup request, each answered through the matching View callback.
 */
package com.obnevia.dimmo.ui.store.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;

import io.reactivex.annotations.Nullable;

import java.util.List;

public interface ConfirmContract {
    interface View extends BaseContract.BaseView {
        /**
         * Receives null both when no address exists and when the request fails.
         */
        void loadAddress(@Nullable AddressEntity.DataBeanX.DataBean data);

        void loadStorage(List<StoreEntity.DataBeanX.DataBean> data);

        void postStorage(ConfirmSuccessEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<ConfirmContract.View> {
        void getAddress(int page, int size, String keyword);

        void getStorage(int page, int size, String keyword, int status);

        /**
         * goodsIds is passed as one string, so the caller decides how several goods ids are
         * joined.
         */
        void postStorage(int id, String goodsIds, String remark);
    }
}
