/*
 * Implements CommonService by creating a CommonApi from one HttpUtils instance and passing each
 * resulting Observable through the RxUtils.switch2Main transformer. The HttpUtils instance comes
 * from HttpUtils.newInstance() in the constructor and is kept in a field for the service's
 * lifetime. All three methods follow the same create, call, compose sequence.
 */
package com.weldemex.cloud.core.biz;

import com.weldemex.cloud.core.data.api.CommonApi;
import com.weldemex.cloud.core.http.HttpUtils;
import com.weldemex.cloud.core.utils.RxUtils;

import java.util.Map;

import rx.Observable;

import okhttp3.RequestBody;

public class CommonServiceImpl implements CommonService {
    public HttpUtils httpUtils;

    public CommonServiceImpl() {
        httpUtils = HttpUtils.newInstance();
    }

    @Override
    public Observable<String> getUrl(String url) {
        return httpUtils.createApi(CommonApi.class)
                .getUrl(url)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Map<String, String>> postUrl(String url, Map<String, String> paramsMap) {
        return httpUtils.createApi(CommonApi.class)
                .postUrl(url, paramsMap)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Map<String, String>> upload(String url, RequestBody body) {
        return httpUtils.createApi(CommonApi.class)
                .upload(url, body)
                .compose(RxUtils.switch2Main());
    }
}
