/*
 * Maps the invite response: url lists the poster addresses as strings and register_url is a single
 * string; either stays null if the response omits it.
 */
package com.obnevia.dimmo.ui.invite.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * Invitation posters and the registration URL put in their QR code.
 */
public class InviteEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> url;
        private String register_url;

        public List<String> getUrl() {
            return url;
        }

        public String getRegister_url() {
            return register_url;
        }
    }
}
