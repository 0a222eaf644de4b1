/*
 * Wraps a page of pickup orders two levels deep; each order has an id, status, creation time,
 * goods count and its goods lines. getData(), the page list and each order_goods list are null
 * when their keys are missing.
 */
package com.obnevia.dimmo.ui.store.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of pickup orders: data.data lists them.
 */
public class TakeEntity extends BaseEntity {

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
            private String created_at;
            /**
             * goods_num comes from the reply and is not derived from order_goods, so the two can
             * differ if the list is partial.
             */
            private int goods_num;
            private List<OrderGoodsBean> order_goods;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public List<OrderGoodsBean> getOrder_goods() {
                return order_goods;
            }

            /**
             * This has the same fields as TakeDetailEntity's GoodsBean but is a separate class, so
             * a change to the reply shape must be made in both.
             */
            public static class OrderGoodsBean {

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
}
