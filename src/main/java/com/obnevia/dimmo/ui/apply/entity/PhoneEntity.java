/*
 * Gson-mapped answer holding one phone string inside data; data and phone are null when their keys
 * are missing.
 */
package com.obnevia.dimmo.ui.apply.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The phone number of the counsellor.
 */
public class PhoneEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
