/*
 * Builds the single Retrofit-backed DimmoApi. One static OkHttpClient adds the stored token to
 * every outgoing request, and the base address is read at the moment provideDimmoApi runs.
 */
package com.obnevia.dimmo.component;

import com.obnevia.dimmo.common.DimmoConstants;
import com.obnevia.dimmo.network.ApiConstants;
import com.obnevia.dimmo.network.DimmoApi;
import com.obnevia.dimmo.network.DimmoApiService;
import com.obnevia.dimmo.utils.PreUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client on ApiConstants.mDimmoApi, or on the address that the system property
 * "dimmo.api" names. The stored token is sent as the Authorization header.
 */
@Module
public class ApplicationModule {

    public static final String KEY_API = "dimmo.api";

    /**
     * Static, so the API and UpdateHttpHelper share one connection pool and the same header rule.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        // Read on each request rather than once, so a token saved after login takes effect without
        // rebuilding the client.
        String token = PreUtils.getString(DimmoConstants.KEY_USER_TOKEN, "");
        if (!token.equals("")) {
            String type = PreUtils.getString(DimmoConstants.KEY_USER_TOKEN_TYPE, "");
            // Example: type "Bearer" and token "abc" give "Bearer abc", while an empty type gives
            // " abc", which trim turns into "abc". header replaces any Authorization value already
            // on the request.
            request = request.newBuilder()
                    .header("Authorization", (type + " " + token).trim()).build();
        }
        return chain.proceed(request);
    }).build();

    public static String baseUrl() {
        // Retrofit rejects a base URL whose path does not end in '/', so the property's value must
        // follow that form too.
        return System.getProperty(KEY_API, ApiConstants.mDimmoApi);
    }

    /**
     * The one HTTP client of the app, shared by the API and the update check.
     */
    public static OkHttpClient client() {
        return CLIENT;
    }

    @Provides
    @Singleton
    DimmoApi provideDimmoApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return DimmoApi.getInstance(retrofit.create(DimmoApiService.class));
    }
}
