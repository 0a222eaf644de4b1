/*
 * Holds the int type of the message group marked as read.
 */
package com.obnevia.dimmo.event;

/**
 * 消息已读
 */
public class NewsChangeEvent {

    public int type;

    public NewsChangeEvent(int type) {
        this.type = type;
    }
}
