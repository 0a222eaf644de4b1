/*
 * Mutable holder for one delivery option's name, item count, price and selection flag, all set by
 * the constructor and open for changes afterwards.
 */
package com.obnevia.dimmo.ui.store.entity;

public class DeliveryEntity {

    public boolean isSelected;
    public String name;
    public int count;
    public double price;

    public DeliveryEntity(String name, int count, double price, boolean isSelected) {
        this.name = name;
        this.count = count;
        this.price = price;
        this.isSelected = isSelected;
    }
}
