/*
 * Wraps a page of per-day results two levels deep; each day has its date as text, an amount string
 * and an int count.
 */
package com.obnevia.dimmo.ui.result.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of daily results: data.data lists the days.
 */
public class ResultDailyEntity extends BaseEntity {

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

            private String created_at;
            /**
             * amount is text while count is an int, so a missing count reads 0 but a missing
             * amount reads null.
             */
            private String amount;
            private int count;

            public String getCreated_at() {
                return created_at;
            }

            public String getAmount() {
                return amount;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
