/*
 * Holds the unread-count reply; getCount() returns an int, so a missing count reads 0, while a
 * missing data object leaves getData() null.
 */
package com.obnevia.dimmo.ui.news.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * The number of unread messages.
 */
public class NewsCountEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
