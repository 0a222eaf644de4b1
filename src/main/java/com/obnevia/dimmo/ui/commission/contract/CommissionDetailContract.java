/*
 * Pairs a commission detail view with its presenter; each presenter request has a matching view
 * callback that receives the result entity, for example getData answers through loadData.
 */
package com.obnevia.dimmo.ui.commission.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;

import okhttp3.MultipartBody;

public interface CommissionDetailContract {
    interface View extends BaseContract.BaseView {
        void loadData(ExtractDetailEntity entity);
        void putDataAgree(BaseEntity entity);
        void putDataReject(BaseEntity entity);
        void uploadFile(UploadEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int commissionId);
        /**
         * Agree and reject both take the commission id and a status string, which the presenter
         * forwards to the server unchanged.
         */
        void putDataAgree(int commissionId, String status);
        void putDataReject(int commissionId, String status);
        void uploadFile(MultipartBody.Part file);
    }
}
