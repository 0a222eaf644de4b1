/*
 * Holds three base URL strings: the main API host, a test host and an HTML page host.
 */
package com.obnevia.dimmo.network;

/**
 * API接口地址BASE_URL配置
 *
 */
public class ApiConstants {

    public static final String mDimmoApi = "https://api.example/";
    public static final String mTestApi = "http://api-test.example/";
    public static final String mHtmlApi = "http://h5.example/";

}
