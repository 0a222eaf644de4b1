/*
 * Maps one course response: data holds the video url, text, cover img, share_url, the attachment
 * list and five counters or flags.
 */
package com.obnevia.dimmo.ui.college.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * One course with its video, attachment images and counters.
 */
public class CollegeDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * url, title, des, img and share_url stay null when the response omits them.
         */
        private String url;
        private String title;
        private String des;
        private String img;
        private String share_url;
        /**
         * Holds each attachment image as a plain string.
         */
        private List<String> attachment;
        /**
         * The five int fields from here on have setters, unlike the text fields, so a screen can
         * change them in place without reloading the response.
         */
        private int favorite;
        private int good;
        private int share_count;
        /**
         * is_favorite and is_good are kept as ints; when missing from a response they stay 0.
         */
        private int is_favorite;
        private int is_good;

        public String getUrl() {
            return url;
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

        public String getShare_url() {
            return share_url;
        }

        public List<String> getAttachment() {
            return attachment;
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
