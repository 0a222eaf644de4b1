/*
 * Lets the image picker library draw images through Glide. Both display methods treat path as a
 * local file, turn it into a file Uri and cache all variants on disk. The list version also shows
 * a default drawable while loading and on error; the preview version shows none.
 */
package com.obnevia.dimmo.ui.mine.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.obnevia.dimmo.R;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ic_default_image);
        options.placeholder(R.drawable.ic_default_image);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .apply(options)                          //异常时候显示的图片
                .into(imageView);                        //要显示的imageview
    }

    @Override
    public void clearMemoryCache() {

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)                             //配置上下文
                .load(Uri.fromFile(new File(path)))      //设置图片路径
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);                        //要显示的imageview
    }
}
