/*
 * DownloadHelper calls onStart, then onProgress while the size is known, then onSuccess or
 * onFailure.
 */
package com.obnevia.dimmo.download;

/**
 * 下载回调, 在下载线程中调用
 */
public interface DownloadListener {
    void onStart();

    /** 百分比 0..100 */
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(String errorInfo);
}
