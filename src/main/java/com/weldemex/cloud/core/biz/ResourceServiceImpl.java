/*
 * Implements ResourceService over HTTP and SharePrefUtils. Network methods create API objects from
 * one HttpUtils instance made in the constructor and apply RxUtils.switch2Main. Uploads go through
 * a CommonServiceImpl, whose upload call applies that transformer itself. Positions are stored as
 * ints in the RESOURCE_POSITION table, keyed by id.
 */
package com.weldemex.cloud.core.biz;

import android.content.Context;

import com.weldemex.cloud.core.data.api.CommonApi;
import com.weldemex.cloud.core.data.api.ResourceApi;
import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.entity.PlayResource;
import com.weldemex.cloud.core.http.HttpUtils;
import com.weldemex.cloud.core.utils.RxUtils;
import com.weldemex.cloud.core.utils.SharePrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ResourceServiceImpl implements ResourceService {
    public HttpUtils httpUtils;

    public String TABLE_NAME = "RESOURCE_POSITION";

    public CommonService mCommonService;

    public ResourceServiceImpl() {
        httpUtils = HttpUtils.newInstance();
        mCommonService = new CommonServiceImpl();
    }

    @Override
    public Observable<PlayResource> getPlayResource(String resNo, String token, String userId, String userName) {
        // Sends fixed version and platform values along with the caller's arguments.
        return httpUtils.createApi(ResourceApi.class)
                .getPlayResource(resNo, token, "1.0.1", "android", userId, userName)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<M3U8Item>> getPlaylist(String playlistUrl, boolean json) {
        // Appends with "&", so playlistUrl must already carry a query string; e.g. "x?a=1" with
        // json true becomes "x?a=1&json=1".
        String url = playlistUrl + "&json=" + (json ? "1" : "0");
        return httpUtils.createApi(CommonApi.class)
                .getUrl(url)
                .flatMap(this::parsePlaylist)
                .compose(RxUtils.switch2Main());
    }

    private Observable<List<M3U8Item>> parsePlaylist(String playlist) {
        // The anonymous TypeToken subclass keeps the generic List<M3U8Item> type for Gson.
        // Malformed JSON makes fromJson throw, which fails the stream.
        List<M3U8Item> items = new Gson().fromJson(playlist, new TypeToken<List<M3U8Item>>() {
        }.getType());
        return Observable.just(items);
    }

    @Override
    public int getPosition(Context context, String id) {
        return SharePrefUtils.getInstance(context).open(TABLE_NAME).getInt(id);
    }

    @Override
    public void savePosition(Context context, String id, int position) {
        SharePrefUtils.getInstance(context).open(TABLE_NAME).putInt(id,position);
    }

    @Override
    public void setHost(String host) {
        httpUtils.setHost(host);
    }

    @Override
    public Observable<String> uploadFinish(String mediaId) {
        return httpUtils.createApi(ResourceApi.class)
                .uploadFinish(mediaId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Map<String, String>> uploadResource(String url, Map<String, String> params, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        return mCommonService.upload(url, builder.build());
    }

}
