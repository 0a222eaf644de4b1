/*
 * Holds one flag telling receivers whether a pickup was confirmed.
 */
package com.obnevia.dimmo.event;

/**
 * 提货确认
 */
public class StoreConfirmEvent {

    public boolean isConfirm;

    public StoreConfirmEvent(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }
}
