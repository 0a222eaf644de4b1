/*
 * Formats phone numbers for display.
 */
package com.obnevia.dimmo.utils;

/**
 * 登录相关
 */
public class LoginUtils {

    /** 手机号中间4位显示为* */
    public static String setPhoneStar(String phone) {
        // Only 11-character values are masked, so "13800001234" becomes "138****1234". Null and
        // every other length are returned unchanged.
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
