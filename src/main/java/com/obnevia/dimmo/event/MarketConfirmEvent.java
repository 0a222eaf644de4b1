/*
 * Holds the confirm type code together with whether the purchase was confirmed.
 */
package com.obnevia.dimmo.event;

/**
 * 进货确认
 */
public class MarketConfirmEvent {

    public int confirmType;
    public boolean isConfirm;

    public MarketConfirmEvent(int confirmType, boolean isConfirm) {
        this.confirmType = confirmType;
        this.isConfirm = isConfirm;
    }
}
