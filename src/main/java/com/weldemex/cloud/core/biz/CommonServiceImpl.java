package com.weldemex.cloud.core.biz;

import com.weldemex.cloud.core.data.api.CommonApi;
import com.weldemex.cloud.core.http.HttpUtils;
import com.weldemex.cloud.core.utils.RxUtils;

import java.util.Map;

import m.d_2;

import okhttp3.RequestBody;

/**
 * Each call builds the API from httpUtils and passes the reply through RxUtils.switch2Main()
 * before handing it back.
 */
public class CommonServiceImpl implements CommonService {
    public HttpUtils httpUtils;

    /**
     * httpUtils is set once here; callers may replace it through the public field.
     */
    public CommonServiceImpl() {
        httpUtils = HttpUtils.newInstance();
    }

    @Override
    public d_2<String> getUrl(String url) {
        return httpUtils.createApi(CommonApi.class)
                .getUrl(url)
                .b(RxUtils.switch2Main());
    }

    @Override
    public d_2<Map<String, String>> postUrl(String url, Map<String, String> paramsMap) {
        return httpUtils.createApi(CommonApi.class)
                .postUrl(url, paramsMap)
                .b(RxUtils.switch2Main());
    }

    @Override
    public d_2<Map<String, String>> upload(String url, RequestBody body) {
        return httpUtils.createApi(CommonApi.class)
                .upload(url, body)
                .b(RxUtils.switch2Main());
    }
}
