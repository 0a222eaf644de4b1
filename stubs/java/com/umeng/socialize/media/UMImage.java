// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String source;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        source = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, int resId) {
        source = "res " + resId;
    }

    public UMImage setThumb(UMImage thumb) {
        this.thumb = thumb;
        return this;
    }

    @Override
    public String toString() {
        return "image " + source + (thumb == null ? "" : " thumb " + thumb.source);
    }
}
