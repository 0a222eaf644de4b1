/*
 * Only DataBean here implements Serializable, so it can go into an Intent extra on its own;
 * order_sn is a string next to the int id.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.io.Serializable;

/**
 * The order just created; travels to the status screen as an Intent extra.
 */
public class ConfirmSuccessEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String order_sn;
        /**
         * goods_num reads 0 when the answer leaves it out.
         */
        private int goods_num;

        public int getId() {
            return id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getGoods_num() {
            return goods_num;
        }
    }
}
