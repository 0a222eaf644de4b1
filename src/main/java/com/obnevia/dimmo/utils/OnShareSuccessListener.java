/*
 * Callback that ShareUtils.shareWeb invokes after the share SDK reports success.
 */
package com.obnevia.dimmo.utils;

/**
 * 分享成功回调
 */
public interface OnShareSuccessListener {
    void onSuccess();
}
