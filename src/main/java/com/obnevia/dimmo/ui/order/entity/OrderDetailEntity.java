/*
 * Holds one order's detail reply: the status, serial number, creation time, shipment fee, goods
 * amount, total, the payee and the goods lines. All money values are strings, so nothing is summed
 * here, and this class does not check that shipment_fee and goods_amount add up to amount. The
 * payee beans have the same shape as DocumentEntity's but are distinct types.
 */
package com.obnevia.dimmo.ui.order.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * One order with its goods, amounts and the payee.
 */
public class OrderDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * status is an int that reads 0 when absent; its values are not named in this class.
         */
        private int status;
        private String order_sn;
        private String created_at;
        private String shipment_fee;
        private String goods_amount;
        private String amount;
        private int payee_type;
        private String payee_mobile;
        private PayeeBankBean payee_bank;
        private PayeeAlipayBean payee_alipay;
        /**
         * This is null when the key is missing, so check it before iterating even for an order
         * with no goods.
         */
        private List<OrderGoodsListBean> order_goods_list;

        public int getStatus() {
            return status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getShipment_fee() {
            return shipment_fee;
        }

        public String getGoods_amount() {
            return goods_amount;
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

        public List<OrderGoodsListBean> getOrder_goods_list() {
            return order_goods_list;
        }

        /**
         * This is shaped like DocumentEntity's bank bean but is a different class, so the two
         * cannot be swapped without copying fields.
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

        /**
         * Each goods line has its own price string and an int quantity, so a line total is left to
         * the caller, for example 12.50 parsed and multiplied by 3 gives 37.50.
         */
        public static class OrderGoodsListBean {

            private String img;
            private String goods_title;
            private String price;
            private int quantity;

            public String getImg() {
                return img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getPrice() {
                return price;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
