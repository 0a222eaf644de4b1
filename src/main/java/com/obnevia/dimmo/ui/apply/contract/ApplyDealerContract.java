/*
 * Pairs the dealer-application screen with its presenter. Each Presenter request has one matching
 * View callback that receives the response entity. ApplyDealerPresenter passes null to that same
 * callback when the request fails.
 */
package com.obnevia.dimmo.ui.apply.contract;

import com.obnevia.dimmo.ui.apply.entity.DealerEntity;
import com.obnevia.dimmo.ui.apply.entity.LevelEntity;
import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;

import okhttp3.MultipartBody;

public interface ApplyDealerContract {

    /**
     * Any of these callbacks may receive null, which is how a failed request is reported, so
     * implementations must check for null before reading fields.
     */
    interface View extends BaseContract.BaseView {

        void loadDealer(DealerEntity entity);

        void putDealer(BaseEntity entity);

        void loadLevel(LevelEntity entity);

        void postDealer(BaseEntity entity);

        void uploadFile(UploadEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDealer();

        void putDealer(int id, String name, String phone, String address, String code, String shop, int level, int state, String remark);

        void getLevel();

        void postDealer(int presId, int levelId, String name, String phone, String address, String code, String shop, int type, int state, String reply);

        void uploadFile(MultipartBody.Part file);
    }
}
