package com.weldemex.cloud.core.biz;

import java.util.Map;

import l.y.y;

import m.d_2;

import okhttp3.RequestBody;

/**
 * Requests to URLs given by the caller; postUrl and upload return the reply as a string map.
 */
public interface CommonService {
    d_2<String> getUrl(@y String url);

    d_2<Map<String, String>> postUrl(String url, Map<String, String> paramsMap);

    d_2<Map<String, String>> upload(@y String url, RequestBody body);
}
