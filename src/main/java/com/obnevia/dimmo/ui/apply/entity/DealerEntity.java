/*
 * Gson fills these private fields by matching JSON keys to field names, so renaming a field breaks
 * parsing of that key; missing keys leave null or 0.
 */
package com.obnevia.dimmo.ui.apply.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The current dealer application.
 */
public class DealerEntity extends BaseEntity {

    /**
     * Null when the answer has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String level_name;
        private String url_member;
        private String url_warehouse;
        private int is_applied;

        public String getLevel_name() {
            return level_name;
        }

        public String getUrl_member() {
            return url_member;
        }

        public String getUrl_warehouse() {
            return url_warehouse;
        }

        public int getIs_applied() {
            return is_applied;
        }
    }
}
