/*
 * Maps the list of material tags, data.data, each an int id paired with its title; an entry
 * without id reads as 0.
 */
package com.obnevia.dimmo.ui.fodder.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The material tags to filter the library by.
 */
public class FodderScreenEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The list stays null when the response omits it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
