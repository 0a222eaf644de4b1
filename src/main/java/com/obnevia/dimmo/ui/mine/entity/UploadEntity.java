/*
 * Carries the reply to a file upload, where getData().getUrl() gives the stored file's address;
 * getData() is null if the reply has no data object.
 */
package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * Answer of a file upload: the URL of the stored file.
 */
public class UploadEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
