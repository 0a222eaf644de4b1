/*
 * Maps a page of withdrawals for a list; each row carries only id, status, total_amount and
 * created_at, fewer fields than ExtractDetailEntity gives for one record.
 */
package com.obnevia.dimmo.ui.fund.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of withdrawals: data.data lists them.
 */
public class ExtractRecordEntity extends BaseEntity {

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
             * id is an int that defaults to 0 when missing; status is also an int and is not
             * interpreted here.
             */
            private int id;
            private int status;
            private String total_amount;
            private String created_at;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
