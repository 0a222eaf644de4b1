/*
 * Holds one flag telling receivers whether clearing the stock succeeded.
 */
package com.obnevia.dimmo.event;

/**
 * 清空库存完成
 */
public class StockClearEvent {

    public boolean isSuccess;

    public StockClearEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
