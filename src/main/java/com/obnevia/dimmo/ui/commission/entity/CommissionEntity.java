/*
 * Maps a page of commission payouts; each item gives an int id and status, the amount and order_sn
 * as text, and created_at as the time string the response formats.
 */
package com.obnevia.dimmo.ui.commission.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of commission payouts: data.data lists them.
 */
public class CommissionEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private int status;
            /**
             * amount is a String, so it is shown as sent with no float rounding.
             */
            private String amount;
            private String order_sn;
            private String created_at;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getAmount() {
                return amount;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
