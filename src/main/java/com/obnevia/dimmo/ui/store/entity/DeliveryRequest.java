/*
 * The constructor fixes the values and there are no getters, so the field names alone decide the
 * written keys, and renaming either changes what is sent.
 */
package com.obnevia.dimmo.ui.store.entity;

/**
 * One goods to pick up; Gson writes it as {"goods_id":..,"quantity":..} and reads it back.
 */
public class DeliveryRequest {

    private int goods_id;
    private int quantity;

    public DeliveryRequest(int goods_id, int quantity) {
        this.goods_id = goods_id;
        this.quantity = quantity;
    }
}
