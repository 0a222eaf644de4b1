/*
 * Holds one flag telling receivers whether a dealer check succeeded.
 */
package com.obnevia.dimmo.event;

/**
 * 经销商审核完成
 */
public class DealerCheckEvent {

    public boolean isSuccess;

    public DealerCheckEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
