/*
 * Holds a pickup order's tracking reply: the carrier name, the tracking number and a list of
 * entries, each with its text and time as strings. The list is used in the order the reply sends
 * it, since nothing here sorts it.
 */
package com.obnevia.dimmo.ui.store.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * Tracking of a pickup order: carrier, number and the timeline, newest first.
 */
public class TakeExpressEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String express_name;
        private String express_no;
        /**
         * This is null when the reply has no tracking list, so check it before reading any entry.
         */
        private List<ExpressBean> express;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public List<ExpressBean> getExpress() {
            return express;
        }

        /**
         * context and time are plain strings, so no date parsing or ordering happens here.
         */
        public static class ExpressBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
