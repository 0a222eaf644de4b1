/*
 * Holds one month's summary reply: the date as text, the amount as a string and the order count as
 * an int, which reads 0 if absent.
 */
package com.obnevia.dimmo.ui.result.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The results of one month: amount and number of orders.
 */
public class ResultEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String date;
        private String amount;
        private int count;

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }
    }
}
