package com.weldemex.cloud.core.http.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers (the User-Agent among them) to every request of the cloud API client.
 */
public class RequestInterceptor implements Interceptor {
    public Map<String, String> headers;

    public RequestInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
