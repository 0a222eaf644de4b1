/*
 * Reads the login answer through getData().getUser().getId() and getData().getAccess_token().
 * Nothing here assigns a field, so an absent data or user object is null and the chained call
 * throws a NullPointerException.
 */
package com.obnevia.dimmo.ui.login.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * Answer of the login calls: the token and the user.
 */
public class LoginEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        private String token_type;
        private UserBean user;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            /**
             * An id missing from the answer reads as 0, Java's default for int.
             */
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
