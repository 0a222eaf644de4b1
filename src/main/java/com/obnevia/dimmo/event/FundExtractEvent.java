/*
 * Holds one flag telling receivers whether a withdrawal finished successfully.
 */
package com.obnevia.dimmo.event;

/**
 * 提现完成
 */
public class FundExtractEvent {

    public boolean isSuccess;

    public FundExtractEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
