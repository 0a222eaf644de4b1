/*
 * Reads cart rows through getData().getData(). Each row has its own id apart from goods_id, so the
 * row and the goods it points to are two different keys. quantity and selected have setters and
 * change only the local row; nothing here sends them.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The cart: data.data lists its rows; selected is only the screen's tick.
 */
public class StockEntity extends BaseEntity {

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
            private int goods_id;
            private String goods_title;
            private String img;
            private String price;
            private int quantity;
            /**
             * Starts false unless set; setSelected is the only code here that changes it.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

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

            /**
             * The new count stays in this object only.
             */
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
