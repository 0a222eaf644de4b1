/*
 * Holds the two fields every API response shares; the entity classes extend it with their own
 * data, and Serializable lets instances go into a Bundle.
 */
package com.obnevia.dimmo.ui.base;

import java.io.Serializable;

/**
 * Every answer of the API carries a code (0 means success) and a message.
 */
public class BaseEntity implements Serializable {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
