/*
 * Wraps a paged message list two levels deep, and each item carries an id, a source with its
 * source id, a read flag, an icon with its name, a title, the content and the creation time as
 * text. is_read is the only field with a setter, so the read state can be changed on an item
 * already held without fetching the page again.
 */
package com.obnevia.dimmo.ui.news.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of messages.
 */
public class NewsEntity extends BaseEntity {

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

            private int id;
            private String source;
            private int source_id;
            /**
             * This is stored as an int, not a boolean, and this class attaches no meaning to its
             * values.
             */
            private int is_read;
            private String icon;
            private String icon_name;
            private String title;
            private String content;
            /**
             * created_at stays as the server's text; no date parsing happens here.
             */
            private String created_at;

            public int getId() {
                return id;
            }

            public String getSource() {
                return source;
            }

            public int getSource_id() {
                return source_id;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getIcon() {
                return icon;
            }

            public String getIcon_name() {
                return icon_name;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
