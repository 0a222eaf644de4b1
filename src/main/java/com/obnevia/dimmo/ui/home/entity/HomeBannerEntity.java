/*
 * Maps the home banner response. banner1 and banner2 are lists, while banner31 to banner33 are
 * single objects, and all five share the BannerBean shape.
 */
package com.obnevia.dimmo.ui.home.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The home banners: banner1 slides, banner2 columns, banner31-33 video tiles.
 */
public class HomeBannerEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner1;
        private List<BannerBean> banner2;
        /**
         * Each of these single banners is null when the response leaves it out, so a screen must
         * check before reading it.
         */
        private BannerBean banner31;
        private BannerBean banner32;
        private BannerBean banner33;

        public List<BannerBean> getBanner1() {
            return banner1;
        }

        public List<BannerBean> getBanner2() {
            return banner2;
        }

        public BannerBean getBanner31() {
            return banner31;
        }

        public BannerBean getBanner32() {
            return banner32;
        }

        public BannerBean getBanner33() {
            return banner33;
        }

        public static class BannerBean {

            private String img;
            private String title;
            private String url;
            /**
             * type is a string and source_id an int; this class does not interpret either.
             */
            private String type;
            private int source_id;
            /**
             * video is a plain string beside url; a banner can carry either, both or neither, and
             * any that is absent stays null.
             */
            private String video;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getType() {
                return type;
            }

            public int getSource_id() {
                return source_id;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
