/*
 * Declares reactive HTTP calls to arbitrary URLs: a GET returning the body as text, a form POST,
 * and an upload of a request body.
 */
package com.weldemex.cloud.core.biz;

import java.util.Map;

import retrofit2.http.Url;

import rx.Observable;

import okhttp3.RequestBody;

public interface CommonService {
    Observable<String> getUrl(@Url String url);

    Observable<Map<String, String>> postUrl(String url, Map<String, String> paramsMap);

    Observable<Map<String, String>> upload(@Url String url, RequestBody body);
}
