/*
 * Maps one page of courses: data.data lists items that carry the same fields as a course detail,
 * plus the course's id, time and view count.
 */
package com.obnevia.dimmo.ui.college.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of courses.
 */
public class CollegePageEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wraps the list one level below the response's data, matching the data.data nesting.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * An item missing id reads as 0, like any unset int field here.
             */
            private int id;
            private String title;
            private String des;
            private String img;
            private String url;
            private String share_url;
            /**
             * time is kept as the string the response sends; no date parsing happens here.
             */
            private String time;
            /**
             * view has a getter only, while the five counters and flags after it can also be set,
             * so a row can be updated in place.
             */
            private int view;
            private int favorite;
            private int good;
            private int share_count;
            /**
             * When absent from a response, is_favorite and is_good stay 0.
             */
            private int is_favorite;
            private int is_good;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDes() {
                return des;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTime() {
                return time;
            }

            public int getView() {
                return view;
            }

            public int getFavorite() {
                return favorite;
            }

            public void setFavorite(int favorite) {
                this.favorite = favorite;
            }

            public int getGood() {
                return good;
            }

            public void setGood(int good) {
                this.good = good;
            }

            public int getShare_count() {
                return share_count;
            }

            public void setShare_count(int share_count) {
                this.share_count = share_count;
            }

            public int getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(int is_favorite) {
                this.is_favorite = is_favorite;
            }

            public int getIs_good() {
                return is_good;
            }

            public void setIs_good(int is_good) {
                this.is_good = is_good;
            }
        }
    }
}
