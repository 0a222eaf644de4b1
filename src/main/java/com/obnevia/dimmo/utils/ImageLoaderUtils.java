/*
 * Wraps Glide loads for plain, top-rounded and all-rounded images. The rounded variants convert
 * the dp radius to pixels first, so transformations and cache keys work in pixels. TopRound is a
 * custom Glide transformation: it crops to the target size, then paints rounded top corners and
 * square bottom corners.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide图片加载
 */
public class ImageLoaderUtils {

    /** src: 网址/路径 String 或 drawable id */
    public static void LoadImage(Context context, Object src, ImageView imageView) {
        Glide.with(context).load(src).into(imageView);
    }

    /**
     * Loads into a custom target rather than an ImageView, so the caller decides what happens with
     * the drawable.
     */
    public static void LoadImage(Context context, String url, DrawableImageViewTarget target) {
        Glide.with(context).load(url).into(target);
    }

    /** 上方两角圆角, radius 单位 dp */
    public static void LoadTopRoundImage(Context context, String url, ImageView imageView, float radius) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new TopRound(DisplayUtils.dip2px(context, radius))))
                .into(imageView);
    }

    /** 四角圆角, radius 单位 dp */
    public static void LoadAllRoundImage(Context context, String url, ImageView imageView, float radius) {
        // CenterCrop is listed before RoundedCorners, so the corners are cut from the cropped
        // image and land on the visible edges.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dip2px(context, radius))))
                .into(imageView);
    }

    // 居中裁剪后只给上边两个角画圆角
    private static class TopRound extends BitmapTransformation {
        /**
         * Stored in pixels; it takes part in equality and in the disk cache key.
         */
        private final int radius;

        TopRound(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Crops first, so the source already has the output size and the shader maps it one
            // pixel to one pixel.
            Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            // Taken from Glide's pool so the bitmap can be reused; Glide owns it from here.
            Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Canvas canvas = new Canvas(result);
            // Paints the whole image with all four corners rounded.
            canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
            // Repaints the lower half as a plain rectangle, which squares the bottom corners again
            // and leaves only the top two rounded.
            canvas.drawRect(0, outHeight / 2f, outWidth, outHeight, paint);
            return result;
        }

        /**
         * Glide compares transformations when it matches requests, so two TopRound objects with
         * the same radius count as the same transformation.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof TopRound && ((TopRound) o).radius == radius;
        }

        /**
         * Kept in line with equals: the same radius gives the same hash.
         */
        @Override
        public int hashCode() {
            return ("TopRound" + radius).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Writes the radius into the disk cache key, so images rounded at 8px and 16px are
            // cached apart.
            messageDigest.update(("TopRound" + radius).getBytes(Charset.forName("UTF-8")));
        }
    }
}
