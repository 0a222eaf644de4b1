/*
 * Maps the fund summary. balance, total_commission and expect_commission arrive as doubles, unlike
 * the string amounts of the other fund entities, so any display has to format them itself.
 */
package com.obnevia.dimmo.ui.fund.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The balance and the commissions of the user.
 */
public class FundEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double balance;
        private double total_commission;
        private double expect_commission;

        public double getBalance() {
            return balance;
        }

        public double getTotal_commission() {
            return total_commission;
        }

        public double getExpect_commission() {
            return expect_commission;
        }
    }
}
