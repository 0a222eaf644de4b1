/*
 * Holds one pickup order's detail: its id, status, serial number, creation time, goods count, the
 * newest tracking line with its time, the delivery address and the goods. express_info and
 * express_time hold a single entry as text, whereas TakeExpressEntity carries a list of tracking
 * entries.
 */
package com.obnevia.dimmo.ui.store.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * One pickup order with its address, goods and latest tracking line.
 */
public class TakeDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        /**
         * status is an int that reads 0 when absent, and this class gives its values no names.
         */
        private int status;
        private String order_sn;
        private String created_at;
        /**
         * goods_num is its own int and is not counted from goods, so it can be read even when the
         * goods list is null.
         */
        private int goods_num;
        /**
         * These are null when the reply has no tracking yet, so check them before showing.
         */
        private String express_info;
        private String express_time;
        /**
         * This is null when the reply has no address object, and every part is text, with no
         * region ids, unlike the in_ fields of UserInfoEntity.
         */
        private AddressBean address;
        private List<GoodsBean> goods;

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

        public int getGoods_num() {
            return goods_num;
        }

        public String getExpress_info() {
            return express_info;
        }

        public String getExpress_time() {
            return express_time;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class AddressBean {

            private String consignee;
            private String mobile;
            private String province_name;
            private String city_name;
            private String district_name;
            private String address;

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * This uses goods_name where the order entities use goods_title, so the two kinds of goods
         * line are not interchangeable.
         */
        public static class GoodsBean {

            private String goods_img;
            private String goods_name;
            private int quantity;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
