/*
 * Maps one withdrawal record in full. id and status are ints; the money values total_amount,
 * amount and fee, the name and account, an img and created_at are all kept as strings.
 */
package com.obnevia.dimmo.ui.fund.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * One withdrawal (or commission payout) in detail.
 */
public class ExtractDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int status;
        private String order_sn;
        private String created_at;
        /**
         * The three money fields are strings, so they show exactly as the response formats them
         * and are never rounded here.
         */
        private String total_amount;
        private String amount;
        private String fee;
        private String name;
        private String account;
        private String img;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getAmount() {
            return amount;
        }

        public String getFee() {
            return fee;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getImg() {
            return img;
        }
    }
}
