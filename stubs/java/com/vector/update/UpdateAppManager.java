// Stand-in for the update-app library: a small working replacement written from the app's calls.
package com.vector.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.vector.update.listener.ExceptionHandler;
import com.vector.update.listener.IUpdateDialogFragmentListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Asks the update URL through the app's HttpManager, and offers and downloads a newer apk. */
public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    /** Callbacks run on the main thread, whatever thread the HttpManager answers on. */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        builder.httpManager.asyncGet(builder.updateUrl, builder.params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                builder.activity.runOnUiThread(() -> {
                    updateApp = null;
                    try {
                        updateApp = callback.parseJson(result);
                    } catch (Exception e) {
                        if (builder.exceptionHandler != null) {
                            builder.exceptionHandler.onException(e);
                        }
                    }
                    if (updateApp != null && updateApp.isUpdate()) {
                        callback.hasNewApp(updateApp, UpdateAppManager.this);
                    } else {
                        callback.noNewApp("没有新版本");
                    }
                    callback.onAfter();
                });
            }

            @Override
            public void onError(String error) {
                builder.activity.runOnUiThread(() -> {
                    callback.noNewApp(error);
                    callback.onAfter();
                });
            }
        });
    }

    /** Shows the new version; cancel tells the listener, update downloads with progress. */
    public void showDialogFragment() {
        final Activity activity = builder.activity;
        final TextView message = new TextView(activity);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad / 2, pad, 0);
        message.setText("新版本：" + updateApp.getNewVersion() + "\n新版本大小：" + updateApp.getTargetSize()
                + "\n\n" + updateApp.getUpdateDefDialogTitle() + "\n" + updateApp.getUpdateLog());
        // Cancel is always offered, whereas the update-app library's dialog hides its close button
        // for an update marked as forced.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setView(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("升级", null)
                .setCancelable(false)
                .show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (builder.dialogListener != null) {
                builder.dialogListener.onUpdateNotifyDialogCancel(updateApp);
            }
            dialog.dismiss();
        });
        final Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            update.setEnabled(false);
            File dir = activity.getExternalFilesDir(null);
            if (dir == null) {
                dir = activity.getCacheDir();
            }
            String url = updateApp.getApkFileUrl();
            // The download runs in this activity's callbacks, whereas the update-app library
            // downloads through a service that shows progress in a notification.
            builder.httpManager.download(url, dir.getAbsolutePath(), url.substring(url.lastIndexOf('/') + 1), new HttpManager.FileCallback() {
                @Override
                public void onBefore() {
                    activity.runOnUiThread(() -> message.setText("正在下载……"));
                }

                @Override
                public void onProgress(float progress, long total) {
                    activity.runOnUiThread(() -> message.setText("正在下载 " + Math.round(progress * 100) + "%"));
                }

                @Override
                public void onError(String error) {
                    activity.runOnUiThread(() -> {
                        message.setText("下载失败：" + error);
                        update.setEnabled(true);
                    });
                }

                // Only reports where the file was saved, whereas the update-app library opens the
                // system installer for the apk once the download ends.
                @Override
                public void onResponse(File file) {
                    activity.runOnUiThread(() -> {
                        dialog.dismiss();
                        Toast.makeText(activity, "已下载到 " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                    });
                }
            });
        });
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private ExceptionHandler exceptionHandler;
        private Map<String, String> params = new HashMap<>();
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
