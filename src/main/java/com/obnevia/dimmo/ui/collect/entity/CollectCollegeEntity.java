/*
 * Maps a response whose data object wraps the list data.data; DataBean declares no fields, so each
 * listed item reads as an empty object.
 */
package com.obnevia.dimmo.ui.collect.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of collected courses.
 */
public class CollectCollegeEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
        }
    }
}
