/*
 * Retrofit service for calls whose full URL the caller supplies, with replies read as a string or
 * a string-to-string map. A request is sent only when its Observable is subscribed.
 */
package com.weldemex.cloud.core.data.api;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

import okhttp3.RequestBody;

public interface CommonApi {
    @GET
    Observable<String> getUrl(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<HashMap<String, String>> postUrl(@Url String url, @retrofit2.http.FieldMap Map<String, String> params);

    @POST
    Observable<HashMap<String, String>> upload(@Url String url, @Body RequestBody file);
}
