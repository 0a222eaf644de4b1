/*
 * Holds one int code telling receivers which kind of address edit finished.
 */
package com.obnevia.dimmo.event;

/**
 * 地址编辑完成: 0 新增, 1 修改, 2 新增(非默认类型)
 */
public class AddressCompileEvent {

    public int type;

    public AddressCompileEvent(int type) {
        this.type = type;
    }
}
