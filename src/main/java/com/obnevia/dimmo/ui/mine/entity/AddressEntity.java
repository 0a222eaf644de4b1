/*
 * Reads addresses through getData().getData(); each row holds region codes with their names and
 * one free-text address line. Only selected has a setter, so the picker can mark rows without
 * changing what was read.
 */
package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of delivery addresses.
 */
public class AddressEntity extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Either this list or the outer data can be null when the answer leaves it out.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Passed to the address editor as an Intent extra; selected is a local mark of the picker.
         */
        public static class DataBean implements Serializable {

            private int id;
            private String consignee;
            private String mobile;
            private String address;
            /**
             * Province, city and district come as int codes, each with a matching *_name string;
             * this class never checks that the two agree.
             */
            private int province;
            private int city;
            private int district;
            private String province_name;
            private String city_name;
            private String district_name;
            /**
             * is_default is an int flag, not a boolean; when absent it reads 0.
             */
            private int is_default;
            /**
             * Not transient, so a row's tick travels with it inside the Intent extra.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public int getProvince() {
                return province;
            }

            public int getCity() {
                return city;
            }

            public int getDistrict() {
                return district;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getDistrict_name() {
                return district_name;
            }

            public int getIs_default() {
                return is_default;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Changes only this row; clearing other rows' ticks is up to the caller.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
