/*
 * Each downloadFile call starts its own thread, streams the response into the public Movies
 * directory while reporting progress, then triggers a media scan. Nothing is shared between calls
 * except the application context.
 */
package com.obnevia.dimmo.download;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载到系统 Movies 目录, 下载完成后通知相册
 */
public class DownloadHelper {

    private Context mContext;

    public DownloadHelper(Context context) {
        // Keeps the application context, so a passed Activity is not held by the download thread
        // after it closes.
        mContext = context.getApplicationContext();
    }

    public void downloadFile(final String url, final DownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Listeners that touch views must post to the main thread themselves.
                listener.onStart();
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                // The file name is the URL's last path segment, so two URLs ending in the same
                // name write to the same file, replacing it.
                File file = new File(dir, Uri.parse(url).getLastPathSegment());
                HttpURLConnection conn = null;
                try {
                    dir.mkdirs();
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.onFailure("下载失败: " + conn.getResponseCode());
                        return;
                    }
                    // getContentLength is -1 when the server sends no length; then total > 0 fails
                    // and no progress is reported.
                    long total = conn.getContentLength();
                    long done = 0;
                    int percent = -1;
                    byte[] buffer = new byte[8192];
                    int len;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Reports only when the whole percent changes. Example: with total
                            // 100000, after 8192 bytes 819200 / 100000 = 8, so onProgress(8) fires
                            // once and not again until the count reaches 9.
                            if (total > 0 && done * 100 / total != percent) {
                                percent = (int) (done * 100 / total);
                                listener.onProgress(percent);
                            }
                        }
                    }
                } catch (Exception e) {
                    listener.onFailure("下载失败");
                    return;
                } finally {
                    // Runs on every path, including the non-200 return inside the try.
                    if (conn != null) conn.disconnect();
                }
                // Reached only when the copy finished without an exception.
                MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
                listener.onSuccess(file.getAbsolutePath());
            }
        }).start();
    }
}
