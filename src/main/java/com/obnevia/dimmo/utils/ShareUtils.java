/*
 * Builds share content for the Umeng share SDK and starts a share to one platform. Every method
 * wraps its content in a ShareAction with a callback from listener(), which shows a toast for
 * success, failure or cancel. Only shareWeb passes a success callback through; the other methods
 * pass null.
 */
package com.obnevia.dimmo.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareUtils {

    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, bitmap);
        // The same bitmap serves as both image and thumbnail.
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity).setPlatform(media).withMedia(image).setCallback(listener(activity, null)).share();
    }

    public static void shareImage(Activity activity, String imgUrl, String thumbUrl, int thumbRes, SHARE_MEDIA media) {
        UMImage image = new UMImage(activity, imgUrl);
        // The thumbnail comes from the URL when one is given, and from the local resource
        // otherwise.
        image.setThumb(thumb(activity, thumbUrl, thumbRes));
        new ShareAction(activity).setPlatform(media).withMedia(image).setCallback(listener(activity, null)).share();
    }

    /**
     * successListener may be null; the callback checks for null before calling it.
     */
    public static void shareWeb(Activity activity, String url, String title, String desc, String imgUrl, int thumbRes,
                                SHARE_MEDIA media, OnShareSuccessListener successListener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(thumb(activity, imgUrl, thumbRes));
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener(activity, successListener)).share();
    }

    public static void shareVideo(Activity activity, String videoUrl, String title, String desc, String thumbUrl, int thumbRes,
                                  SHARE_MEDIA media) {
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(title);
        video.setDescription(desc);
        video.setThumb(thumb(activity, thumbUrl, thumbRes));
        new ShareAction(activity).setPlatform(media).withMedia(video).setCallback(listener(activity, null)).share();
    }

    // 没有缩略图网址时用本地图片
    private static UMImage thumb(Activity activity, String thumbUrl, int thumbRes) {
        return TextUtils.isEmpty(thumbUrl) ? new UMImage(activity, thumbRes) : new UMImage(activity, thumbUrl);
    }

    /**
     * One listener per share call; it holds the activity so it can show toasts when the SDK
     * reports the result.
     */
    private static UMShareListener listener(final Activity activity, final OnShareSuccessListener successListener) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享成功");
                // Runs after the success toast, and only when a listener was supplied.
                if (successListener != null) successListener.onSuccess();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showShort(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享取消");
            }
        };
    }
}
