/*
 * Holds one team member's profile as parsed from a response. The outer entity carries a single
 * DataBean, and its fields hold identity, invite counts and money amounts. There are only getters,
 * so deserialization fills the values and the screen reads them.
 */
package com.obnevia.dimmo.ui.team.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * One team member: identity, counts and order amounts.
 */
public class TeamInfoEntity extends BaseEntity {

    /**
     * Null when the response has no data object, so callers must check it before reading any
     * member field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Field names keep the response's own mixed snake_case and camelCase keys. Gson matches keys
     * to field names, so renaming a field without an annotation leaves it unset.
     */
    public static class DataBean {

        private int type;
        private String avatar;
        private String realname;
        private String levelInfo;
        private String expired_date;
        private String identify;
        private String contact_phone;
        private String card_img;
        private int invite_real_count;
        private int invite_count;
        private int goods_num;
        /**
         * The three money values stay strings as received, so parsing or formatting them is left
         * to the caller.
         */
        private String order_amount;
        private String amount;
        private String last_month_amount;

        public int getType() {
            return type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getLevelInfo() {
            return levelInfo;
        }

        public String getExpired_date() {
            return expired_date;
        }

        public String getIdentify() {
            return identify;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getCard_img() {
            return card_img;
        }

        public int getInvite_real_count() {
            return invite_real_count;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getLast_month_amount() {
            return last_month_amount;
        }
    }
}
