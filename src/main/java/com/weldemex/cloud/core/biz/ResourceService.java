/*
 * Declares resource calls: fetching play information and a JSON playlist, saving and reading a
 * playback position per id, switching the request host, uploading a file with form fields, and
 * calling uploadFinish for a media id.
 */
package com.weldemex.cloud.core.biz;

import android.content.Context;

import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.entity.PlayResource;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ResourceService {
    Observable<PlayResource> getPlayResource(String resNo, String token, String userId, String userName);

    Observable<List<M3U8Item>> getPlaylist(String playlistUrl, boolean json);

    int getPosition(Context context, String id);

    void savePosition(Context context, String id, int position);

    void setHost(String host);

    Observable<String> uploadFinish(String mediaId);

    Observable<Map<String, String>> uploadResource(String url, Map<String, String> params, File file);
}
