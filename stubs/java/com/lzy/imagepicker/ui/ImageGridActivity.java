// Stand-in for the ImagePicker library: a small working replacement written from the app's calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lists the image files in Pictures, DCIM and the app's Pictures dir, newest first; a tap returns that one. */
public class ImageGridActivity extends Activity {
    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Folders are scanned on the UI thread instead of being queried from MediaStore as the
        // library does, so images in other folders are not listed.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Collections.sort(images, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(ImageGridActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                }
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this,
                        images.get(position).getAbsolutePath(), imageView, size, size);
                return imageView;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ImageItem item = new ImageItem();
            item.path = images.get(position).getAbsolutePath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            // Returns on the first tap even if crop was set on ImagePicker; the library in single
            // mode opens its crop screen first.
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
            finish();
        });
        setContentView(grid);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (name.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                images.add(file);
            }
        }
    }
}
