/*
 * The goods list sits two levels down, at getData().getData(), and either step can be null, so
 * both need a check before iterating. Each row carries price and original_price as strings next to
 * an int stock.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of goods: data.data lists them.
 */
public class MarketEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Same field name data as the outer level, so the nesting data.data maps to DataBeanX and
         * then to this list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String pre_img;
            private String title;
            private String price;
            private String original_price;
            private int stock;

            public int getId() {
                return id;
            }

            public String getPre_img() {
                return pre_img;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public int getStock() {
                return stock;
            }
        }
    }
}
