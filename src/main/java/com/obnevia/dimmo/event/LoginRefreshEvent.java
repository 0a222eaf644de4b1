/*
 * Holds an int code naming the screen where a login change started.
 */
package com.obnevia.dimmo.event;

/**
 * 登录状态改变, type 为发起登录的页面
 */
public class LoginRefreshEvent {

    public int type;

    public LoginRefreshEvent(int type) {
        this.type = type;
    }
}
