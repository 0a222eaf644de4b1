/*
 * Covers the settings screen: loading the profile, logging out, updating icon, birthday, sex and
 * region, and uploading an image as a multipart part. Each Presenter request has a View callback
 * of the same name, except getUserInfo, which answers through loadUserInfo. The region update
 * takes province, city and district both as ints and as text.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;

import okhttp3.MultipartBody;

public interface SettingContract {

    interface Presenter extends BaseContract.BasePresenter<SettingContract.View> {
        void getUserInfo();
        void postLogout();
        void putUserIcon(String content);
        void putUserBirthday(String content);
        void putUserSexy(int content);
        void putUserAddress(int province, int city, int district, String province_text, String city_text, String district_text);
        void uploadFile(MultipartBody.Part image);
    }

    interface View extends BaseContract.BaseView {
        void loadUserInfo(UserInfoEntity user);
        void postLogout(BaseEntity entity);
        void putUserIcon(BaseEntity entity);
        void putUserBirthday(BaseEntity entity);
        void putUserSexy(BaseEntity entity);
        void putUserAddress(BaseEntity entity);
        void uploadFile(UploadEntity entity);
    }
}
