/*
 * Holds the int code sent with a finished document upload.
 */
package com.obnevia.dimmo.event;

/**
 * 上传凭证: 0 或 1
 */
public class DocumentEvent {

    public int type;

    public DocumentEvent(int type) {
        this.type = type;
    }
}
