/*
 * Maps the response under data.banner5, a list of slides that each give only an img address.
 * Fields missing from a response keep their Java defaults, so the list or img can be null.
 */
package com.obnevia.dimmo.ui.college.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The college banner slides.
 */
public class CollegeBannerEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<Banner5Bean> banner5;

        public List<Banner5Bean> getBanner5() {
            return banner5;
        }

        public static class Banner5Bean {

            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
