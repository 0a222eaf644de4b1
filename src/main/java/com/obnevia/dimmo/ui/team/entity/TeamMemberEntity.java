/*
 * Models one page of team members for the member list. The outer entity wraps DataBeanX, whose
 * data list holds one DataBean per member row.
 */
package com.obnevia.dimmo.ui.team.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of team members: data.data lists them.
 */
public class TeamMemberEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * May be null or empty when the page has no members; the presenter passes it on unchanged.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Field names mirror the response keys, so Gson fills them by name.
         */
        public static class DataBean {

            private int id;
            private String avatar;
            private String realname;
            private String levelInfo;
            private int member_level;
            private int invite_real_count;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getRealname() {
                return realname;
            }

            public String getLevelInfo() {
                return levelInfo;
            }

            public int getMember_level() {
                return member_level;
            }

            public int getInvite_real_count() {
                return invite_real_count;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
