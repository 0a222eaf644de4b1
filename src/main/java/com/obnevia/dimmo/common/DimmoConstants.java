/*
 * String keys shared by senders and receivers. Screens put values into Intent extras or fragment
 * arguments under these names and read them back with the same constant. The two token keys name
 * entries in the stored preferences.
 */
package com.obnevia.dimmo.common;

/**
 * Keys of the stored preferences (KEY_USER_TOKEN, KEY_USER_TOKEN_TYPE) and of the screens' Intent extras
 * and arguments.
 */
public class DimmoConstants {

    /**
     * Each value must stay unique across the class, because extras, arguments and preferences look
     * entries up by this string alone; two constants with the same value would overwrite each
     * other in one Bundle.
     */
    public static final String KEY_ADDRESS_ID = "address_id";
    public static final String KEY_ADDRESS_MODEL = "address_model";
    public static final String KEY_ADDRESS_TYPE = "address_type";
    public static final String KEY_APPLY_TYPE = "apply_type";
    public static final String KEY_BIND_INFO = "bind_info";
    public static final String KEY_BIND_TYPE = "bind_type";
    public static final String KEY_COMMISSION_ID = "commission_id";
    public static final String KEY_COMMISSION_TAB = "commission_tab";
    public static final String KEY_CONFIRM_ID = "confirm_id";
    public static final String KEY_CONFIRM_JSON = "confirm_json";
    public static final String KEY_CONFIRM_QUANTITY = "confirm_quantity";
    public static final String KEY_CONFIRM_STATUS_INFO = "confirm_status_info";
    public static final String KEY_CONFIRM_STATUS_PHONE = "confirm_status_phone";
    public static final String KEY_CONFIRM_STATUS_TYPE = "confirm_status_type";
    public static final String KEY_CONFIRM_TYPE = "confirm_type";
    public static final String KEY_DEALER_CHECK_INFO = "dealer_check_info";
    public static final String KEY_DOCUMENT_TYPE = "document_type";
    public static final String KEY_EXPRESS_ID = "express_id";
    public static final String KEY_FODDER_CLASS = "fodder_class";
    public static final String KEY_FUND_ID = "fund_id";
    public static final String KEY_GOODS_ID = "goods_id";
    public static final String KEY_GRADE_ID = "grade_id";
    public static final String KEY_GRADE_NAME = "grade_name";
    public static final String KEY_GRADE_TYPE = "grade_type";
    public static final String KEY_IMAGE_ID = "image_id";
    public static final String KEY_IMAGE_INDEX = "image_index";
    public static final String KEY_IMAGE_SHARE = "image_share";
    public static final String KEY_IMAGE_URLS = "image_urls";
    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_NICKNAME_TEXT = "nickname_text";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ORDER_INFO = "order_info";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_ORDER_TAB = "order_tab";
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_PAGE_INDEX = "page_index";
    public static final String KEY_PERMISSION_TYPE = "permission_type";
    public static final String KEY_PHONE_TEXT = "phone_text";
    public static final String KEY_RESULT_DATE = "result_date";
    public static final String KEY_RESULT_TYPE = "result_type";
    public static final String KEY_STORAGE_JSON = "storage_json";
    public static final String KEY_USER_INFO = "user_info";
    /**
     * ApplicationModule's interceptor reads this preference on every request, and an empty value
     * means no Authorization header is sent. Changing the string leaves an already stored token
     * unread, so the user appears logged out.
     */
    public static final String KEY_USER_TOKEN = "user_token";
    /**
     * Optional prefix for the token in the Authorization header; with an empty type the header
     * carries the token alone.
     */
    public static final String KEY_USER_TOKEN_TYPE = "user_token_type";
    public static final String KEY_VIDEO_ID = "video_id";
    public static final String KEY_VIDEO_PAGE = "video_page";
    public static final String KEY_VIDEO_SHARE = "video_share";
    public static final String KEY_VIDEO_TITLE = "video_title";
    public static final String KEY_VIDEO_TYPE = "video_type";
    public static final String KEY_VIDEO_URL = "video_url";
    public static final String KEY_WECHAT_TEXT = "wechat_text";
}
