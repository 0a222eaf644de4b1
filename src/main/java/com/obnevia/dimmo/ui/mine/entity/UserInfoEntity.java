/*
 * Holds the signed-in user's reply: the username, member level name, invite count, reward, order
 * amount, member status and a nested settings bean. DataBean is built only by deserialization and
 * is read through getters. Only SettingBean implements Serializable, so it is the part that can be
 * handed to other screens, while DataBean and the outer entity cannot. The settings bean keeps the
 * profile fields, two sets of payout details, the invoice title and tax fields, and a separate
 * address with region ids.
 */
package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

import java.io.Serializable;

/**
 * The signed-in user with the profile settings.
 */
public class UserInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String username;
        private String member_level_name;
        private int invite_real_count;
        /**
         * reward and order_amount are strings, so they keep the server's formatting and must be
         * parsed before any arithmetic.
         */
        private String reward;
        private String order_amount;
        /**
         * member_status is an int that reads 0 when the key is absent; this class gives its values
         * no names.
         */
        private int member_status;
        /**
         * This is null if the reply has no setting object, so check it before reading profile
         * fields.
         */
        private SettingBean setting;

        public String getUsername() {
            return username;
        }

        public String getMember_level_name() {
            return member_level_name;
        }

        public int getInvite_real_count() {
            return invite_real_count;
        }

        public String getReward() {
            return reward;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getMember_status() {
            return member_status;
        }

        public SettingBean getSetting() {
            return setting;
        }

        /**
         * Passed to the account and invoice screens as an Intent extra.
         */
        public static class SettingBean implements Serializable {

            /**
             * Every field is a String or an int, so the whole bean serializes; a field of a
             * non-serializable type would make writing it into an Intent fail at run time.
             */
            private String avatar;
            private String nickname;
            private String wechat;
            private String birthday;
            /**
             * sexy is stored as an int code, not text, so showing it needs a mapping outside this
             * class.
             */
            private int sexy;
            private String province_name;
            private String city_name;
            private String district_name;
            /**
             * type is read as an int, and nothing here ties its value to the bank fields or the
             * ali_ fields that follow.
             */
            private int type;
            /**
             * bank, bank_address, name and account form one set of payout details, and ali_name
             * and ali_account form another; both sets sit side by side whatever type holds.
             */
            private String bank;
            private String bank_address;
            private String name;
            private String account;
            private String ali_name;
            private String ali_account;
            /**
             * invoice_title and duty_paragraph are kept as plain text with no format check here.
             */
            private String invoice_title;
            private String duty_paragraph;
            private String in_name;
            /**
             * The in_ fields form a second address, apart from the profile region above, and it
             * carries int region ids beside the names, whereas the profile region has names only.
             */
            private String in_phone;
            /**
             * An int id reads 0 when absent, so 0 means no region was given, not a real id.
             */
            private int in_province;
            private int in_city;
            private int in_district;
            private String in_province_name;
            private String in_city_name;
            private String in_district_name;
            private String in_address;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getWechat() {
                return wechat;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getSexy() {
                return sexy;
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

            public int getType() {
                return type;
            }

            public String getBank() {
                return bank;
            }

            public String getBank_address() {
                return bank_address;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }

            public String getAli_name() {
                return ali_name;
            }

            public String getAli_account() {
                return ali_account;
            }

            public String getInvoice_title() {
                return invoice_title;
            }

            public String getDuty_paragraph() {
                return duty_paragraph;
            }

            public String getIn_name() {
                return in_name;
            }

            public String getIn_phone() {
                return in_phone;
            }

            public int getIn_province() {
                return in_province;
            }

            public int getIn_city() {
                return in_city;
            }

            public int getIn_district() {
                return in_district;
            }

            public String getIn_province_name() {
                return in_province_name;
            }

            public String getIn_city_name() {
                return in_city_name;
            }

            public String getIn_district_name() {
                return in_district_name;
            }

            public String getIn_address() {
                return in_address;
            }
        }
    }
}
