// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        media = video;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Records the share; reports success only if a test set UMShareAPI.setShareSucceeds(true). */
    public void share() {
        // The callbacks run at once, inside share() and on the caller's thread, and onError is
        // never called, whereas UMeng reports the result later, after the platform app returns.
        boolean done = UMShareAPI.share(platform, media);
        if (listener != null) {
            listener.onStart(platform);
            if (done) {
                listener.onResult(platform);
            } else {
                listener.onCancel(platform);
            }
        }
    }
}
