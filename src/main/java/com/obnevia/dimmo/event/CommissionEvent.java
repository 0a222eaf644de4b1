/*
 * Holds a single flag with the outcome of a commission review.
 */
package com.obnevia.dimmo.event;

/**
 * 佣金审核: true 同意, false 驳回
 */
public class CommissionEvent {

    public boolean isAgree;

    public CommissionEvent(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
