/*
 * Holds one flag telling receivers whether a profile change succeeded.
 */
package com.obnevia.dimmo.event;

/**
 * 个人信息改变
 */
public class SettingChangeEvent {

    public boolean isSuccess;

    public SettingChangeEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
