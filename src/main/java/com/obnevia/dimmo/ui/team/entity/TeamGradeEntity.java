/*
 * Holds the response for the grade summary: a status code, a type and message, and a DataBean with
 * the user's avatar, level, counts and parent text. Fields are plain properties whose names match
 * the JSON keys in the sample below, so renaming one breaks the mapping to that key. Each field
 * has a getter and setter and no logic.
 */
package com.obnevia.dimmo.ui.team.entity;

public class TeamGradeEntity {

    /**
     * code : 200
     * type : success
     * message :
     * data : {"avatar":"http://wx.qlogo.cn/mmopen/xxxxxxxxx","member_level":1,"levelInfo":"普通用户","invite_count":"4","check_count":"3","parent_info":"直接上级：无","authPage":"personalInfo"}
     */

    private int code;
    /**
     * Status word of the response, "success" in the sample.
     */
    private String type;
    /**
     * Text returned with the response; it is empty in the sample.
     */
    private String message;
    /**
     * Payload; null until setData is called or a payload is mapped into it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Grade details of the current user, one object per response.
     */
    public static class DataBean {
        /**
         * avatar : http://wx.qlogo.cn/mmopen/xxxxxxxxx
         * member_level : 1
         * levelInfo : 普通用户
         * invite_count : 4
         * check_count : 3
         * parent_info : 直接上级：无
         * authPage : personalInfo
         */

        private String avatar;
        /**
         * Not in the sample payload, so it stays null when a response omits it.
         */
        private String realname;
        /**
         * Numeric level, 1 in the sample; levelInfo holds its display text.
         */
        private int member_level;
        private String levelInfo;
        /**
         * The sample sends this and check_count as quoted numbers, while the fields hold ints.
         */
        private int invite_count;
        private int check_count;
        private String parent_info;
        /**
         * Read as a plain string, "personalInfo" in the sample; nothing here checks its value.
         */
        private String authPage;

        public String getAuthPage() {
            return authPage;
        }

        public void setAuthPage(String authPage) {
            this.authPage = authPage;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getMember_level() {
            return member_level;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public String getParent_info() {
            return parent_info;
        }

        public void setParent_info(String parent_info) {
            this.parent_info = parent_info;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCheck_count() {
            return check_count;
        }

        public void setCheck_count(int check_count) {
            this.check_count = check_count;
        }

        public String getLevelInfo() {
            return levelInfo;
        }

        public void setLevelInfo(String levelInfo) {
            this.levelInfo = levelInfo;
        }
    }
}
