/*
 * Declares the document screen's presenter requests and the view callbacks that receive their
 * results. Each presenter method pairs with one view callback: getData with loadData, and
 * uploadFile, postDocument, postOrderCheck and postOrderRefuse with the view methods of the same
 * names.
 */
package com.obnevia.dimmo.ui.order.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.order.entity.DocumentEntity;

import okhttp3.MultipartBody;

public interface DocumentContract {

    interface View extends BaseContract.BaseView {

        void loadData(DocumentEntity entity);

        void uploadFile(UploadEntity entity);

        void postDocument(BaseEntity entity);

        void postOrderCheck(BaseEntity entity);

        void postOrderRefuse(BaseEntity entity);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(int id);

        void uploadFile(MultipartBody.Part body);

        void postDocument(int id, String imageUrl, String remark);

        void postOrderCheck(int id);

        void postOrderRefuse(int id);

    }

}
