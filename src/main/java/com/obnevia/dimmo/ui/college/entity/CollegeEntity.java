/*
 * Maps the college tab response: data carries three separate lists, college1 to college3, all of
 * the same CollegeBean shape.
 */
package com.obnevia.dimmo.ui.college.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The three course lists of the college tab.
 */
public class CollegeEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each list is independent; any one left out of the response stays null while the others
         * fill.
         */
        private List<CollegeBean> college1;
        private List<CollegeBean> college2;
        private List<CollegeBean> college3;

        public List<CollegeBean> getCollege1() {
            return college1;
        }

        public List<CollegeBean> getCollege2() {
            return college2;
        }

        public List<CollegeBean> getCollege3() {
            return college3;
        }

        public static class CollegeBean {

            /**
             * id is an int, so an entry without it reads as 0; img, title and des are strings.
             */
            private int id;
            private String img;
            private String title;
            private String des;

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getDes() {
                return des;
            }
        }
    }
}
