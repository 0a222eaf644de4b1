/*
 * Wraps a page of the member ranking two levels deep; each entry has an avatar, a nickname, an
 * amount string and an int count. The list order is the order the reply sends, since nothing here
 * sorts it.
 */
package com.obnevia.dimmo.ui.result.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of the ranking: data.data lists the members.
 */
public class ResultGradeEntity extends BaseEntity {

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

            private String avatar;
            private String nickname;
            /**
             * The amount is text, so ranking by it on the client would need parsing; count reads 0
             * if absent.
             */
            private String amount;
            private int count;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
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
