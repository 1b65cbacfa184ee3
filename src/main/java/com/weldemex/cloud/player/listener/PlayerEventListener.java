package com.weldemex.cloud.player.listener;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;

import ext.listener.event.base.defaults.PlayerEventDefaults;

import java.util.List;
import java.util.Map;

/**
 * Callbacks from the player to the host app. For video, ResourcePlayer wraps this listener in
 * PlayerEventForwarder, so onPlayerStateChanged reaches it only after the watermark, fingerprint
 * and saved-position handling.
 */
public interface PlayerEventListener {

    /**
     * 资源在线播放，资源准备完成回到
     * @param resHeaderInfo resource信息
     */
    default void onPrepared(String resHeaderInfo) { PlayerEventDefaults.onPrepared(this, resHeaderInfo); }

    /**
     * 文档播放，页面切换回到
     * @param currentPage 当前页
     * @param durationPage 页总数
     */
    default void onPageChanged(int currentPage, int durationPage) { PlayerEventDefaults.onPageChanged(this, currentPage, durationPage); }

    /**
     * 视频播放器改变时回调
     * @param playWhenReady 是否在加载完毕时就开始播放。
     * @param playbackState 播放器状态
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    /**
     * 视频资源准备完毕
     * @param definitions
     * @param definitionUrls
     */
    void onVideoPrepared(List<ResourceDefinition> definitions, Map<String, String> definitionUrls);

    /**
     * 切换播放列表准备完毕
     * @param streams 播放列表类型
     */
    default void onSwitchPlaylistPrepared(String streams) { PlayerEventDefaults.onSwitchPlaylistPrepared(this, streams); }

    /**
     * 播放失败
     * @param e 错误信息
     */
    default void onError(ResourceError e) { PlayerEventDefaults.onError(this, e); }

}
