/*
 * Writes a bitmap as a PNG into the public Pictures folder and asks the media scanner to index it
 * so galleries show it. The second method adds a toast that reports the result.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存到系统相册(Pictures)
 */
public class DownloadUtils {

    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name + ".png");
        // Creates the folder if it is missing, before the stream opens; otherwise opening the file
        // would fail.
        dir.mkdirs();
        // try-with-resources closes the file even when compress throws. A file with the same name
        // is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Returns before the scan, so a failed write is never indexed.
            return false;
        }
        // 通知相册刷新
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return true;
    }

    /**
     * Same result as saveBitmap, plus a toast that tells the user whether the save worked.
     */
    public static boolean saveInviteBitmap(Context context, Bitmap bitmap, String name) {
        boolean saved = saveBitmap(context, bitmap, name);
        ToastUtils.showShort(context, saved ? "图片已保存到相册" : "图片保存失败");
        return saved;
    }
}
