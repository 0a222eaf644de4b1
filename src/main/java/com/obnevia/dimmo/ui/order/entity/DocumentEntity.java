/*
 * Holds the reply for an order's payment voucher: the amount, the voucher image, a note for the
 * member, a return flag and the payee. The payee is given in several forms at once: payee_type, a
 * mobile, a bank bean and an Alipay bean. The reply decides which of these are filled, so
 * null-check the beans before reading them.
 */
package com.obnevia.dimmo.ui.order.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The payment voucher of an order, with the amount and the payee.
 */
public class DocumentEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * amount is a string, so it keeps the server's formatting and must be parsed before any
         * sum.
         */
        private String amount;
        private String vouchers_img;
        private String member_notice;
        private int is_return;
        /**
         * payee_type is an int that reads 0 when absent, and this class does not tie its values to
         * either bean.
         */
        private int payee_type;
        private String payee_mobile;
        private PayeeBankBean payee_bank;
        private PayeeAlipayBean payee_alipay;

        public String getAmount() {
            return amount;
        }

        public String getVouchers_img() {
            return vouchers_img;
        }

        public String getMember_notice() {
            return member_notice;
        }

        public int getIs_return() {
            return is_return;
        }

        public int getPayee_type() {
            return payee_type;
        }

        public String getPayee_mobile() {
            return payee_mobile;
        }

        public PayeeBankBean getPayee_bank() {
            return payee_bank;
        }

        public PayeeAlipayBean getPayee_alipay() {
            return payee_alipay;
        }

        /**
         * This has the same four fields as the bank bean in OrderDetailEntity but is a separate
         * class, so one cannot be passed where the other is expected.
         */
        public static class PayeeBankBean {

            private String bank;
            private String bank_address;
            private String name;
            private String account;

            public String getBank() {
                return bank;
            }

            public String getBank_address() {
                return bank_address;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }
        }

        /**
         * An account name and number only; it reads null when the reply carries no ali details.
         */
        public static class PayeeAlipayBean {

            private String ali_name;
            private String ali_account;

            public String getAli_name() {
                return ali_name;
            }

            public String getAli_account() {
                return ali_account;
            }
        }
    }
}
