/*
 * Holds the chosen month as a string, in whatever form the sender uses.
 */
package com.obnevia.dimmo.event;

/**
 * 业绩选择的月份
 */
public class ResultSelectEvent {

    public String date;

    public ResultSelectEvent(String date) {
        this.date = date;
    }
}
