// Stand-in for the update-app library: a small working replacement written from the app's calls.
package com.vector.update;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/** The app's HTTP client as the update manager uses it. Callbacks may come on any thread. */
public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** progress runs from 0 to 1; total is the length in bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
