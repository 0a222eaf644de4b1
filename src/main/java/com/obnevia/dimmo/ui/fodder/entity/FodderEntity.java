/*
 * Maps a page of the material feed so that a multi-type list adapter can use each item. DataBean
 * implements MultiItemEntity, whose getItemType reports the separate itemType field rather than
 * the parsed type. A presenter must copy type into itemType before the items reach the adapter.
 */
package com.obnevia.dimmo.ui.fodder.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of the material feed.
 */
public class FodderEntity extends BaseEntity {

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
         * A feed item; the presenter copies type (1 video, 2 pictures, 3 poster) into itemType.
         */
        public static class DataBean implements MultiItemEntity {

            private int id;
            private int type;
            private int type_img;
            /**
             * img holds the item's pictures as a list of strings, one per picture.
             */
            private List<String> img;
            private String video;
            private String video_img;
            private String share_des;
            private String share_url;
            private String realname;
            private String created_at;
            private String avatar;
            /**
             * good, is_thumbs and share_count have setters so a row's counts can change in place
             * after the list has loaded.
             */
            private int good;
            private int is_thumbs;
            private int share_count;
            /**
             * Not sent in the response, so it stays 0 until setItemType is called; an item with
             * type 2, for example, still reports itemType 0 until the presenter copies the value.
             */
            private int itemType;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getType_img() {
                return type_img;
            }

            public List<String> getImg() {
                return img;
            }

            public String getVideo() {
                return video;
            }

            public String getVideo_img() {
                return video_img;
            }

            public String getShare_des() {
                return share_des;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getRealname() {
                return realname;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getGood() {
                return good;
            }

            public void setGood(int good) {
                this.good = good;
            }

            public int getIs_thumbs() {
                return is_thumbs;
            }

            public void setIs_thumbs(int is_thumbs) {
                this.is_thumbs = is_thumbs;
            }

            public int getShare_count() {
                return share_count;
            }

            public void setShare_count(int share_count) {
                this.share_count = share_count;
            }

            @Override
            public int getItemType() {
                // Returns itemType, not type, which is why the copy has to happen first.
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
