/*
 * Retrofit service for resource endpoints relative to the Retrofit base URL, covering deletion,
 * upload completion and play data lookup.
 */
package com.weldemex.cloud.core.data.api;

import com.weldemex.cloud.core.entity.PlayResource;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ResourceApi {
    /**
     * Retrofit URL-encodes no before putting it in the path, so a slash in it adds no path
     * segment.
     */
    @DELETE("resources/{no}")
    Observable<String> delete(@Path("no") String no);

    @POST("upload/test/finish")
    @FormUrlEncoded
    Observable<String> uploadFinish(@Field("no") String no);

    /**
     * Each value goes into the query string, and Retrofit leaves out any parameter whose value is
     * null.
     */
    @GET("sdk_api/play")
    Observable<PlayResource> getPlayResource(@Query("resNo") String resNo,
                                          @Query("token") String token,
                                          @Query("version") String version,
                                          @Query("sdkType") String sdkType,
                                          @Query("userId") String userId,
                                          @Query("userName") String userName);
}
