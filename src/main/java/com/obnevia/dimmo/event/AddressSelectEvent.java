/*
 * Carries the chosen address's id plus its name, phone and message fields in one object.
 */
package com.obnevia.dimmo.event;

/**
 * 选中的收货地址
 */
public class AddressSelectEvent {

    public int id;
    public String name;
    public String phone;
    public String message;

    public AddressSelectEvent(int id, String name, String phone, String message) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.message = message;
    }
}
