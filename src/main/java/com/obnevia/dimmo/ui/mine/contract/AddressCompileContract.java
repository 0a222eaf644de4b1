/*
 * Defines the address edit screen's requests and their matching View callbacks. postData creates
 * an address and answers with AddressCompileEntity. putData updates the address picked by id,
 * using the same fields. postResolveData sends a free-text string and answers with
 * AddressResolveEntity.
 */
package com.obnevia.dimmo.ui.mine.contract;

import com.obnevia.dimmo.ui.base.BaseContract;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressCompileEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressResolveEntity;

public interface AddressCompileContract {

    interface Presenter extends BaseContract.BasePresenter<AddressCompileContract.View> {
        void postData(String consignee, String mobile, int country, int province, int city, String address_zh, String province_text, String city_text, String address, String zipcode, int default_field);
        void putData(int id, String consignee, String mobile, int country, int province, int city, String address_zh, String province_text, String city_text, String address, String zipcode, int default_field);
        void postResolveData(String content);
    }

    interface View extends BaseContract.BaseView {
        void postData(AddressCompileEntity entity);
        void putData(BaseEntity entity);
        void postResolveData(AddressResolveEntity entity);
    }
}
