/*
 * Holds the reply to creating a pickup order: its serial number and the goods count. Only DataBean
 * is Serializable, not the outer entity, so getData() is the object that can go into an Intent
 * extra.
 */
package com.obnevia.dimmo.ui.store.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.io.Serializable;

/**
 * The pickup order just created; its data travels as an Intent extra.
 */
public class ConfirmSuccessEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String order_sn;
        /**
         * goods_num is an int, so it reads 0 when absent rather than null.
         */
        private int goods_num;

        public String getOrder_sn() {
            return order_sn;
        }

        public int getGoods_num() {
            return goods_num;
        }
    }
}
