/*
 * Gson-mapped answer listing levels with their ids, alongside the same link and application fields
 * as DealerEntity; field names must match the JSON keys.
 */
package com.obnevia.dimmo.ui.apply.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.util.List;

/**
 * The dealer levels one can apply for.
 */
public class LevelEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url_member;
        private String url_warehouse;
        private int is_applied;
        /**
         * Null, not empty, when the key is absent, so callers must check before iterating.
         */
        private List<LevelBean> level;

        public String getUrl_member() {
            return url_member;
        }

        public String getUrl_warehouse() {
            return url_warehouse;
        }

        public int getIs_applied() {
            return is_applied;
        }

        public List<LevelBean> getLevel() {
            return level;
        }

        /**
         * Each entry pairs a display name with its numeric level id.
         */
        public static class LevelBean {

            private String name;
            private int level_id;

            public String getName() {
                return name;
            }

            public int getLevel_id() {
                return level_id;
            }
        }
    }
}
