/*
 * Fixed after construction and unchecked, so a 0 or negative quantity is sent as given.
 */
package com.obnevia.dimmo.ui.market.entity;

/**
 * One order line sent to the order endpoint; Gson writes it as {"goods_id":..,"quantity":..}.
 */
public class ConfirmRequest {

    private int goods_id;
    private int quantity;

    public ConfirmRequest(int goods_id, int quantity) {
        this.goods_id = goods_id;
        this.quantity = quantity;
    }
}
