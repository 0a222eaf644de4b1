/*
 * Implements the update library's HttpManager with OkHttp calls. Every GET, POST and download goes
 * through url, which may move it to the API's host, and then through the shared client, so the
 * stored token header is added too. Results reach the callbacks on OkHttp's worker threads, not on
 * the main thread.
 */
package com.obnevia.dimmo.network;

import android.support.annotation.NonNull;

import com.obnevia.dimmo.component.ApplicationModule;
import com.vector.update.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The update check's HTTP client, on the app's OkHttp. When the "dimmo.api" setting points the API
 * elsewhere, the update address goes to that host too.
 */
public class UpdateHttpHelper implements HttpManager {

    /**
     * Only scheme, host and port are replaced; path and query stay. Example: an update path on one
     * host, with the property set to an address on another host at port 8080, keeps its path but
     * is sent to that host and port. HttpUrl.get throws IllegalArgumentException for a malformed
     * address.
     */
    private static HttpUrl.Builder url(String url) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        String api = System.getProperty(ApplicationModule.KEY_API);
        if (api != null) {
            HttpUrl base = HttpUrl.get(api);
            // When the property's address has no explicit port, port() gives the scheme default:
            // 80 for http and 443 for https.
            builder.scheme(base.scheme()).host(base.host()).port(base.port());
        }
        return builder;
    }

    private static void enqueue(Request request, final HttpManager.Callback callBack) {
        ApplicationModule.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body and closes it; non-2xx answers pass on only the
                // status message.
                if (response.isSuccessful()) {
                    callBack.onResponse(response.body().string());
                } else {
                    callBack.onError(response.message());
                }
            }
        });
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, HttpManager.Callback callBack) {
        HttpUrl.Builder builder = url(url);
        // Parameters are percent-encoded into the query; a null params map fails here with a
        // NullPointerException.
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, HttpManager.Callback callBack) {
        // POST sends the same parameters as a form-encoded body instead of a query.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        enqueue(new Request.Builder().url(url(url).build()).post(body.build()).build(), callBack);
    }

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        // Called on the caller's thread, before the request is queued.
        callback.onBefore();
        ApplicationModule.client().newCall(new Request.Builder().url(url(url).build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!response.isSuccessful()) {
                    callback.onError(response.message());
                    // Closes the unread body so the connection is released.
                    response.close();
                    return;
                }
                File file = new File(path, fileName);
                // contentLength is -1 when unknown, and progress is then reported as 0. Example:
                // 8192 of 32768 bytes gives 0.25.
                long total = response.body().contentLength();
                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        callback.onProgress(total > 0 ? (float) done / total : 0, total);
                    }
                    callback.onResponse(file);
                } catch (IOException e) {
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
