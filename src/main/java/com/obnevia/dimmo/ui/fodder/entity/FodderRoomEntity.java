/*
 * Maps a page of the material library: each item has an int id, type and type_img, a title, a
 * video_img string and url, which is a list of strings rather than a single address.
 */
package com.obnevia.dimmo.ui.fodder.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * A page of the material library.
 */
public class FodderRoomEntity extends BaseEntity {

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
            private int type;
            private int type_img;
            private String title;
            private String video_img;
            /**
             * url is a list, so one item can carry several addresses; an item missing it has null
             * rather than an empty list.
             */
            private List<String> url;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getType_img() {
                return type_img;
            }

            public String getTitle() {
                return title;
            }

            public String getVideo_img() {
                return video_img;
            }

            public List<String> getUrl() {
                return url;
            }
        }
    }
}
