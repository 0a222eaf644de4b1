/*
 * Holds the reply to an address-parsing request: the region as numeric ids with their names, plus
 * the person's name, mobile and the remaining detail text. There are only getters, so every value
 * is filled in when the reply is deserialized.
 */
package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * An address text split into region, name, phone and detail.
 */
public class AddressResolveEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Region ids are ints, so a key missing from the reply reads as 0 rather than null, while
         * the matching name fields read as null.
         */
        private int province;
        private String province_name;
        private int city;
        private String city_name;
        private int district;
        /**
         * The name beside district is county_name; each field is filled only if its name matches a
         * reply key as written.
         */
        private String county_name;
        private String name;
        private String mobile;
        private String detail;

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getDistrict() {
            return district;
        }

        public String getCounty_name() {
            return county_name;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDetail() {
            return detail;
        }
    }
}
