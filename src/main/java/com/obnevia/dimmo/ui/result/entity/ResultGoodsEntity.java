/*
 * Wraps a page of per-goods sales two levels deep; each entry has an image, a title, the sold
 * amount as a string and an int count. getData() and the inner list are null when their keys are
 * missing.
 */
package com.obnevia.dimmo.ui.result.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of goods sales: data.data lists the goods.
 */
public class ResultGoodsEntity extends BaseEntity {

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

            private String goods_img;
            private String goods_title;
            /**
             * The amount stays as text for display; summing several goods needs each one parsed
             * first.
             */
            private String amount;
            private int count;

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public String getAmount() {
                return amount;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
