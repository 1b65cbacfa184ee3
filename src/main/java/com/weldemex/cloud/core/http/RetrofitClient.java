/*
 * Builds Retrofit instances from one shared builder that is created once and reconfigured on every
 * call. Each call adds a User-Agent to the caller's header map and replaces the static
 * interceptor. It then points the builder at the requested host with a fresh OkHttpClient and
 * builds.
 */
package com.weldemex.cloud.core.http;

import android.os.Build;

import com.weldemex.cloud.core.http.interceptor.RequestInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit.Builder retrofitBuilder;
    public static RequestInterceptor mRequestInterceptor;

    public static OkHttpClient getClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(mRequestInterceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        return client;
    }

    public static Retrofit getInstance(String apiHost, Map<String, String> headers) {
        if (retrofitBuilder == null) {
            synchronized (RetrofitClient.class) {
                if (retrofitBuilder == null) {
                    retrofitBuilder = new Retrofit.Builder()
                            .addConverterFactory(ToStringConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
                }
            }
        }

        // A model of Pixel 5 on SDK 30 gives Pixel 5 Android-app 30; a null model gives null
        // Android-app 30, with two spaces.
        String userAgentString = String.format("%s%s%s", Build.MODEL == null ? "null " : Build.MODEL, " Android-app ", Build.VERSION.SDK);

        headers.put("User-Agent", userAgentString);

        // Must run before getClient below, which reads this field when it builds the client.
        mRequestInterceptor = new RequestInterceptor(headers);

        // The shared builder is re-pointed at the requested host and a client carrying the current headers.
        retrofitBuilder.baseUrl(apiHost)
                .client(getClient());

        return retrofitBuilder.build();
    }
}
