/*
 * Holds one goods' detail answer. Only favorites and is_good have setters, so a holder can change
 * those two in place without fetching the goods again, while every other field keeps what was
 * read. The three string lists may be null when the answer omits them.
 */
package com.obnevia.dimmo.ui.market.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * One goods with its banner images, description images and the avatars of those who favour it.
 */
public class GoodsEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String intro;
        private String pre_img;
        /**
         * price stays a string; stock, total_sales and favorites are ints that read 0 when absent.
         */
        private String price;
        private int stock;
        private int total_sales;
        private int favorites;
        private int is_good;
        private int member_status;
        /**
         * video is a single string while the images come as lists; a null or empty video is not
         * told apart here.
         */
        private String video;
        private List<String> img;
        private List<String> des;
        private List<String> avatar;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPre_img() {
            return pre_img;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public int getTotal_sales() {
            return total_sales;
        }

        public int getFavorites() {
            return favorites;
        }

        /**
         * The setter changes only this object; nothing here sends the new count anywhere.
         */
        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        public int getMember_status() {
            return member_status;
        }

        public String getVideo() {
            return video;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getDes() {
            return des;
        }

        public List<String> getAvatar() {
            return avatar;
        }
    }
}
