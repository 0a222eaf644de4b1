// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
