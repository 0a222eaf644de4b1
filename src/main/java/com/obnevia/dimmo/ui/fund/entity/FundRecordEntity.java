/*
 * Maps a page of ledger rows, each with an int type, the cash amount as a string and created_at.
 */
package com.obnevia.dimmo.ui.fund.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of the fund ledger: data.data lists its rows.
 */
public class FundRecordEntity extends BaseEntity {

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

            /**
             * type is an int read straight from the response and not interpreted in this class; it
             * is 0 when absent.
             */
            private int type;
            private String cash;
            private String created_at;

            public int getType() {
                return type;
            }

            public String getCash() {
                return cash;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
