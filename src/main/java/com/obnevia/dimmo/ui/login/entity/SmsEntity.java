/*
 * Exposes one int through getData().getIs_register(); a missing is_register keeps int's default 0,
 * so it reads the same as a new number.
 */
package com.obnevia.dimmo.ui.login.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * Answer of the SMS code request; is_register 0 means a new phone number.
 */
public class SmsEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_register;

        public int getIs_register() {
            return is_register;
        }
    }
}
