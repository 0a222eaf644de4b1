/*
 * Wraps a page of orders two levels deep. Each order has an id, a status, its creation time, the
 * amount as text, the buyer's nickname, a return flag and its goods lines. The goods-line type is
 * nested inside the order item and copies OrderDetailEntity's, so list and detail screens hold
 * different classes of the same shape.
 */
package com.obnevia.dimmo.ui.order.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of orders: data.data lists them.
 */
public class OrderEntity extends BaseEntity {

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
            private String amount;
            private String nickname;
            /**
             * is_return is an int flag that reads 0 when absent, the same as the field of that
             * name in DocumentEntity.
             */
            private int is_return;
            /**
             * This is null when the key is missing, so check it before iterating.
             */
            private List<OrderGoodsListBean> order_goods_list;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getAmount() {
                return amount;
            }

            public String getNickname() {
                return nickname;
            }

            public int getIs_return() {
                return is_return;
            }

            public List<OrderGoodsListBean> getOrder_goods_list() {
                return order_goods_list;
            }

            /**
             * This has the same four fields as the goods line in OrderDetailEntity, so a change to
             * the reply shape must be made in both.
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
}
