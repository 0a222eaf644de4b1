/*
 * Carries the confirm-order answer as read-only beans: getData() gives the totals, the payee data
 * and the cart lines. Amounts and prices are strings, so any sum or comparison needs parsing
 * first; nothing here assigns a field, so a missing list or payee object is null.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * An order ready to confirm: its lines, charges and the payee to pay.
 */
public class ConfirmEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each line holds goods_id and quantity, the same pair a ConfirmRequest sends.
         */
        private List<CartsBean> carts;
        private String total_shipment_charges;
        private String total_discount;
        private String amount;
        /**
         * An int code; this class does not tie its values to either payee object, and either of
         * them may be null.
         */
        private int payee_type;
        private String payee_mobile;
        private PayeeBankBean payee_bank;
        private PayeeAlipayBean payee_alipay;

        public List<CartsBean> getCarts() {
            return carts;
        }

        public String getTotal_shipment_charges() {
            return total_shipment_charges;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getAmount() {
            return amount;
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

        public static class CartsBean {

            private int goods_id;
            private String goods_title;
            private String img;
            private String price;
            /**
             * A line missing quantity reads 0.
             */
            private int quantity;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }
        }

        public static class PayeeBankBean {

            private String bank;
            private String bank_address;
            private String name;
            /**
             * account is a string, so leading zeros and long numbers stay exactly as sent.
             */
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
