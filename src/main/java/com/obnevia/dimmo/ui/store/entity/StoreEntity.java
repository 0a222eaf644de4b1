/*
 * Wraps a page of store goods two levels deep, and each item carries an id, title, image, brand,
 * two stock counts and buyNum from the reply. quantity and selected have setters and are changed
 * on the items already held, so this same list keeps the screen's picks.
 */
package com.obnevia.dimmo.ui.store.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * Goods in the cloud store (data.data); quantity and selected are the pickup screen's choice.
 */
public class StoreEntity extends BaseEntity {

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

            private int goods_id;
            private String title;
            private String img;
            private String brand;
            /**
             * stock and order_stock are separate counts, and this class does not cap quantity by
             * either, so any limit must be checked by the caller.
             */
            private int stock;
            private int order_stock;
            private int buyNum;
            /**
             * This starts at 1, so an item has a usable amount before the user changes it; when
             * built through the no-arg constructor it stays 1 unless the reply sends quantity.
             */
            private int quantity = 1;
            /**
             * This is false by default, so nothing is picked until setSelected(true) is called on
             * an item.
             */
            private boolean selected;

            public int getGoods_id() {
                return goods_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getBrand() {
                return brand;
            }

            public int getStock() {
                return stock;
            }

            public int getOrder_stock() {
                return order_stock;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
