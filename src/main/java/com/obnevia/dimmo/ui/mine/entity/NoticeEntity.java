/*
 * Wraps a paged notice list two levels deep: getData().getData() yields the items, each carrying
 * only a title.
 */
package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of notices.
 */
public class NoticeEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * This is null, not empty, when the reply has no list, so check it before iterating.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
