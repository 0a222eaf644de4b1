/*
 * Holds the search keyword typed in the market.
 */
package com.obnevia.dimmo.event;

/**
 * 商城搜索关键字
 */
public class MarketSearchEvent {

    public String title;

    public MarketSearchEvent(String title) {
        this.title = title;
    }
}
