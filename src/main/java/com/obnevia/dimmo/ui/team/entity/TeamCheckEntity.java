/*
 * Wraps a page of dealer applications to review, two levels deep. Each application holds an id, an
 * int type, an avatar, the real name, level info, when it was applied for, an identity text,
 * contact details and a card image. Only the inner item is Serializable, so a single application,
 * not the page, can be handed to another screen.
 */
package com.obnevia.dimmo.ui.team.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of dealer applications to review: data.data lists them.
 */
public class TeamCheckEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Every field is an int or a String, so the item serializes; adding a field of a
         * non-serializable type would make passing it in an Intent fail at run time.
         */
        public static class DataBean implements Serializable {

            private int id;
            private int type;
            private String avatar;
            private String realname;
            /**
             * Field names are matched to reply keys exactly as written, so levelInfo and
             * applyed_at must keep their form.
             */
            private String levelInfo;
            private String applyed_at;
            private String identify;
            private String contact_name;
            private String contact_phone;
            /**
             * card_img is text like the avatar; a missing key reads null, so check it before
             * loading.
             */
            private String card_img;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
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

            public String getApplyed_at() {
                return applyed_at;
            }

            public String getIdentify() {
                return identify;
            }

            public String getContact_name() {
                return contact_name;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public String getCard_img() {
                return card_img;
            }
        }
    }
}
