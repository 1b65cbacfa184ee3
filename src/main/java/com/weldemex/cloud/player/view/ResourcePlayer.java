/*
 * Plays one resource inside a FrameLayout: load() builds a PlayResourceLoader and either streams a
 * completed offline m3u8 download through a local DownloadTask server, or fetches the resource
 * online and sends it by type to a video, audio or web page view. Video events pass through
 * PlayerEventForwarder, which adds the watermark and fingerprint overlays on the first ready state
 * and saves the position at the end before handing events to the caller's listener. The control
 * methods act on whichever media or page view exists, casting mMediaPlayerView to
 * ExoVideoPlayerView and mPresenter to PlayResourceLoader. The singleton PlayerDownloadManager's
 * server and refCount are shared by every player: playOffline takes a count, and release gives it
 * back and shuts the server down at zero. Positions and durations are exposed in seconds,
 * converted from milliseconds.
 */
package com.weldemex.cloud.player.view;

import app.player.view.ExoVideoPlayerView;
import app.player.view.WebPagePlayerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.offline.server.DownloadTask;
import app.offline.server.DownloadUrlSource;
import app.offline.server.PlayerDownloadManager;
import app.player.presenter.PlayResourceLoader;
import app.player.presenter.PlayerPresenter;
import app.player.playback.PlaylistSubscriber;
import app.player.base.MediaPlayerView;
import app.player.base.PagePlayerView;

import ext.listener.event.base.defaults.PlayerEventDefaults;

import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.core.entity.PlayResource;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.core.http.SubscriberProcessor;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.player.R;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.entity.WatermarkLocation;
import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class ResourcePlayer extends FrameLayout{

    /**
     * Stored by every constructor; used to build child views, toasts and the loader.
     */
    public Context mContext;
    public ImageView ivWatermark;//水印

    /**
     * Replaced by each load(); every use casts it to PlayResourceLoader, so methods that reach it
     * need load() to have run first.
     */
    public PlayerPresenter mPresenter;
    /**
     * One view shared by the online, offline and audio paths; created on first use and set to null
     * by release(), so the next load builds a fresh one.
     */
    public MediaPlayerView mMediaPlayerView;
    /**
     * Document view; initDocument creates a new one on every call.
     */
    public PagePlayerView mPagePlayerView;
    public TextView tvFingerprint;
    /**
     * The pending fingerprint timer. repeat() only starts another round while this is non-null, so
     * release() stops the loop by clearing it.
     */
    public Subscription mSubscription;
    /**
     * True from switchPlaylist() until the next load(); while it is true, initVideoView leaves the
     * play position alone instead of setting an initial one.
     */
    public boolean isSwitchPlaylist = false;
    // Set while this player holds a count on the offline server.
    public boolean playingOffline = false;

    public ResourcePlayer(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public ResourcePlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ResourcePlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 获取当前播放位置
     * @return
     */
    public long getCurrentPosition() {
        long position = 0;
        if (mMediaPlayerView != null) {
            // Milliseconds are truncated to whole seconds, e.g. 12999 ms gives 12.
            position = mMediaPlayerView.currentPosition() / 1000 ;
        }
        return position;
    }

    /**
     * 获取当前已缓冲位置
     * @return
     */

    public long getBufferedPosition() {
        long position = 0;
        if (mMediaPlayerView != null) {
            Player player = ((ExoVideoPlayerView) mMediaPlayerView).player;
            if (player != null) {
                // ExoPlayer reports milliseconds; the result stays 0 when the view has no player
                // yet.
                position = player.getBufferedPosition();
            }
            position = position / 1000 ;
        }
        return position;
    }

    /**
     * 获取视频总时长
     * @return
     */
    public long getDuration() {
        long duration = 0;
        if (mMediaPlayerView != null) {
            ExoVideoPlayerView playerView = (ExoVideoPlayerView) mMediaPlayerView;
            Player player = playerView.player;
            if (player != null) {
                // The raw millisecond value is also cached on the view. While the duration is
                // unknown, ExoPlayer reports C.TIME_UNSET, which stays negative after the
                // division.
                duration = player.getDuration();
                playerView.duration = duration;
            }
            duration = duration / 1000 ;
        }
        return duration;
    }

    /**
     * 当前是否在播放
     * @return
     */
    public boolean isPlaying() {
        // False when there is no view or no player.
        boolean isPlaying = false;
        if (mMediaPlayerView != null) {
            Player player = ((ExoVideoPlayerView) mMediaPlayerView).player;
            if (player != null) {
                isPlaying = player.isPlaying();
            }
        }
        return isPlaying;
    }

    public void load(PlayerParam playerParam) {
        // A null param or an empty resource number shows a toast and returns without touching any
        // state.
        if (playerParam == null || TextUtils.isEmpty(playerParam.getResNo())) {
            Toast.makeText(mContext, "播放器参数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        mPresenter = new PlayResourceLoader(mContext, playerParam);
        isSwitchPlaylist = false;
        String resNo = playerParam.getResNo();
        // Offline storage is looked up by resource number before any network request.
        M3U8Resource m3U8Resource = ((PlayResourceLoader) mPresenter).m3u8FileService.getM3U8Resource(resNo);
        // 未下载完成的资源不做离线播放
        if (m3U8Resource == null || !m3U8Resource.isComplete()) {
            m3U8Resource = null;
        }
        // The offline path returns here, so a completed download never reaches the online loader.
        if (m3U8Resource != null) {
            playOffline(m3U8Resource, playerParam);
            return;
        }
        ((PlayResourceLoader) mPresenter).loadPlayResource()
                .subscribe(new SubscriberProcessor() {
                    @Override
                    public void onError(ResourceError e) {
                        ((PlayResourceLoader) mPresenter).playerParam.getPlayerEventListener().onError(e);
                    }

                    @Override
                    public void onNext(Object playResource) {
                        PlayResource resource = (PlayResource)playResource;
                        ((PlayResourceLoader) mPresenter).playerParam.getPlayerEventListener().onPrepared(new Gson().toJson(resource));
                        // VIDEO uses the forwarder and so gets overlays and position saving.
                        // DOCUMENT and PPT use the web page view. AUDIO gives the caller's
                        // listener to the view directly. Any other type does nothing.
                        switch (resource.getType()) {
                            case VIDEO:
                                playOnline(resource, playerParam);
                                break;
                            case DOCUMENT:
                            case PPT:
                                initDocument(resource, playerParam);
                                break;
                            case AUDIO:
                                initAudio(resource, playerParam);
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 初始化音频播放器
     * @param resource
     * @param playerParam
     */
    private void initAudio(PlayResource resource, PlayerParam playerParam) {
        // 获取 PlayerView
        if (mMediaPlayerView == null) {
            mMediaPlayerView = new ExoVideoPlayerView(mContext);
        }

        // The shared view may already be a child from an earlier load, and adding a view that
        // already has a parent throws, so it is only added when it is missing.
        if (!isContainView((View) mMediaPlayerView)) {
            this.addView((View) mMediaPlayerView);
        }

        // 设定 监听器
        // 设定 播放位置
        // 设定 url
        initAudioView(resource, playerParam);
    }

    /**
     * The audio path has no forwarder: initPos is used as given, with no fallback to a remembered
     * position, and the playlist is a single URL.
     */
    private void initAudioView(PlayResource resource, PlayerParam playerParam) {
        ((ExoVideoPlayerView) mMediaPlayerView).eventListener = playerParam.getPlayerEventListener();
        ((ExoVideoPlayerView) mMediaPlayerView).setInitialPosition(playerParam.getInitPos());
        ((ExoVideoPlayerView) mMediaPlayerView).setUrls(new String[]{resource.getArgs().getPlaylist()});
    }

    /**
     * 初始化在线 m3u8 视频播放器
     * @param playerParam
     * @return
     */
    private PlayerEventListener initVideoView(PlayResource resource, PlayerParam playerParam){
        // 获取 PlayerView
        if (mMediaPlayerView == null) {
            // The view is added only when it is created, so a reused view keeps its place among
            // the children.
            mMediaPlayerView = new ExoVideoPlayerView(mContext);
            this.addView((View) mMediaPlayerView);
        }

        // 创建代理监听器，当前代理通知原监听器
        // 准备就绪时添加水印和数字指纹，播放结束时保存播放位置
        PlayerEventForwarder proxy = new PlayerEventForwarder(playerParam, resource);
        ExoVideoPlayerView playerView = (ExoVideoPlayerView) mMediaPlayerView;
        // A new forwarder on every call, so overlaysAdded starts false again after a playlist
        // switch.
        playerView.eventListener = proxy;

        //获取播放位置
        if (!isSwitchPlaylist) {
            PlayResourceLoader loader = (PlayResourceLoader) mPresenter;
            // An explicit initPos of 0 or more wins; otherwise the stored position is used if
            // rememberLastPos is set, else 0. For example, initPos -1 with rememberLastPos true
            // seeks to whatever resourceService saved for this resource number.
            playerView.setInitialPosition(loader.playerParam.getInitPos() >= 0 ? loader.playerParam.getInitPos()
                    : loader.playerParam.isRememberLastPos() ? loader.resourceService.getPosition(loader.context, loader.playerParam.getResNo())
                    : 0);
            isSwitchPlaylist = false;
        }
        // Returned so playOnline can report definitions through the same forwarder.
        return proxy;
    }

    /**
     * Sits between the video view and the caller's listener and adds this player's own handling of
     * ready and ended states.
     */
    public final class PlayerEventForwarder implements PlayerEventListener{

        public PlayerEventListener listener;
        public PlayerParam param;
        public PlayResource resource;
        public boolean overlaysAdded;

        public PlayerEventForwarder(PlayerParam param, PlayResource resource) {
            // A video load with no listener in its params fails here at once.
            if (param.getPlayerEventListener() == null) {
                throw new RuntimeException("PlayerEventListener cannot null ！");
            }
            listener = param.getPlayerEventListener();
            this.param = param;
            this.resource = resource;
        }

        @Override
        public void onPrepared(String resHeaderInfo) {
            // This method and onPageChanged, onSwitchPlaylistPrepared and onError pass the
            // forwarder itself to PlayerEventDefaults; only the state and video-prepared events
            // call listener directly in this class.
            PlayerEventDefaults.onPrepared(this, resHeaderInfo);
        }

        @Override
        public void onPageChanged(int currentPage, int durationPage) {
            PlayerEventDefaults.onPageChanged(this, currentPage, durationPage);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Buffering returns the player to STATE_READY many times; the flag keeps the overlays
            // from being added more than once per forwarder.
            if (playbackState == Player.STATE_READY && !overlaysAdded) {
                addWatermark(param, resource);
                addFingerprint(param);
                overlaysAdded = true;
            }
            if (playbackState == Player.STATE_ENDED) {
                // Reads mPresenter at event time, so the position is saved under the resource
                // number of the current loader, in seconds.
                int position = (int) (mMediaPlayerView.currentPosition() / 1000);
                PlayResourceLoader loader = (PlayResourceLoader) mPresenter;
                loader.resourceService.savePosition(loader.context, loader.playerParam.getResNo(), position);
            }

            // Called after the overlays are in place, so the caller already sees them when it
            // learns of the ready state.
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }

        @Override
        public void onVideoPrepared(List<ResourceDefinition> definitions, Map<String, String> definitionUrls) {
            listener.onVideoPrepared(definitions, definitionUrls);
        }

        @Override
        public void onSwitchPlaylistPrepared(String streams) {
            PlayerEventDefaults.onSwitchPlaylistPrepared(this, streams);
        }

        @Override
        public void onError(ResourceError e) {
            PlayerEventDefaults.onError(this, e);
        }
    };

    /**
     * Receives the selected playlist item; PlaylistSubscriber reaches this player through it.
     */
    public class PlaylistCallback extends SubscriberProcessor {
        /**
         * Gives PlaylistSubscriber a way to reach the enclosing player from the callback it
         * receives.
         */
        public final ResourcePlayer player = ResourcePlayer.this;
    }

    /**
     * 在线播放 m3u8 视频
     * @param playerParam
     */
    private void playOnline(PlayResource resource, PlayerParam playerParam) {
        // The forwarder is installed before the playlist loads, so the view already has its
        // listener when URLs arrive.
        PlayerEventListener proxy = initVideoView(resource, playerParam);
        ((PlayResourceLoader) mPresenter).loadPlaylist().subscribe(new PlaylistCallback() {
            @Override
            public void onNext(Object item) {
                M3U8Item playlist = (M3U8Item) item;
                proxy.onVideoPrepared(((PlayResourceLoader) mPresenter).definitions, ((PlayResourceLoader) mPresenter).buildParams());
                List<PlayResource.Subtitle> subtitles = resource.getArgs().getSubtitles();
                // With subtitles and a positive head length, the subtitles are loaded and handled
                // on the main thread by PlaylistSubscriber. With subtitles but no head length, the
                // first subtitle is attached directly. With no subtitles, only the playlist URL is
                // set.
                if (subtitles != null && subtitles.size() > 0 && resource.getArgs().getHeadLength() > 0) {
                    PlayResourceLoader loader = (PlayResourceLoader) mPresenter;
                    loader.loadSubtitles(loader.resource).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PlaylistSubscriber(this, playlist));

                } else if (subtitles != null && subtitles.size() > 0) {
                    // 若不能裁剪，简单取第一个字幕
                    ((ExoVideoPlayerView) mMediaPlayerView).setUrlAndSubtitle(playlist.getUrl(), subtitles.get(0).getUrl());
                } else {
                    ((ExoVideoPlayerView) mMediaPlayerView).setUrls(new String[]{playlist.getUrl()});
                }
            }
        });
    }

    /**
     * 播放离线视频
     * @param m3U8Resource
     * @param playerParam
     */
    private void playOffline(M3U8Resource m3U8Resource, PlayerParam playerParam) {
        // 启动离线资源的本地服务
        final PlayerDownloadManager manager = PlayerDownloadManager.getInstance();
        String no = m3U8Resource.getNo();
        // A player takes at most one count however often it plays offline; release() gives that
        // count back.
        if (!playingOffline) {
            manager.refCount++;
            playingOffline = true;
        }
        // A task that an earlier offline load started is shut down first, so that the new one
        // can take the port.
        if (manager.server != null) {
            manager.server.shutdown();
        }
        // The "*" path and a DownloadUrlSource for this resource number set up the new server. It
        // is stored on the shared manager, so play() and pause() in any player reach it.
        DownloadTask.DownloadTaskConfig config = new DownloadTask.DownloadTaskConfig();
        config.path = "*";
        config.handler = new DownloadUrlSource(no);
        (manager.server = new DownloadTask(config, null)).start();
        // An empty PlayResource stands behind the forwarder here, and addWatermark later receives
        // that same object.
        initVideoView(new PlayResource(), playerParam);
        final String urlPrefix = "http://localhost:8800/playlist/";
        // The local server serves the playlist as the resource number with ".m3u8" appended to its
        // prefix.
        String url = urlPrefix + m3U8Resource.getNo() + ".m3u8";
        // Subtitles for a download live in a "subtitles" folder under that resource's own download
        // directory.
        File file = new File(Utils.getDownloadDirectory(1) + "/" + m3U8Resource.getNo() + "/subtitles");
        File realFile = null;
        if (file.exists()) {
            // The loop keeps the last non-null entry, so with several files the one used depends
            // on listFiles order, which File does not fix.
            for (File subtitle : file.listFiles()) {
                if (subtitle != null) {
                    realFile = subtitle;
                }
            }
        }

        if (realFile != null) {
            ((ExoVideoPlayerView) mMediaPlayerView).setUrlAndSubtitle(url, realFile.getAbsolutePath());
        } else {
            ((ExoVideoPlayerView) mMediaPlayerView).setUrls(new String[]{url});
        }
    }

    /**
     * 切换清晰度
     */
    public void switchDefinition(ResourceDefinition definition) {
        // A definition with no URL, or an empty one, leaves playback unchanged.
        String url = ((PlayResourceLoader) mPresenter).urlsByDefinition.get(definition);
        if (!TextUtils.isEmpty(url)) {
            ((ExoVideoPlayerView) mMediaPlayerView).setUrls(new String[]{url});
        }
    }

    /**
     * 添加数字指纹
     */
    private void addFingerprint(PlayerParam playerParam) {
        // The view is built once and starts hidden at the bottom left; later calls only restart
        // the display loop.
        if (tvFingerprint == null) {
            tvFingerprint = new TextView(mContext);
            tvFingerprint.setText(playerParam.getFingerprintName());
            tvFingerprint.setTextColor(getResources().getColor(android.R.color.white));
            tvFingerprint.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.es_finger_print));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            tvFingerprint.setLayoutParams(layoutParams);
            tvFingerprint.setBackgroundColor(mContext.getResources().getColor(R.color.es_fingerprint_bg));
            tvFingerprint.setVisibility(View.GONE);
            this.addView(tvFingerprint);
        }
        // With an empty fingerprint name, no loop is started and the view stays hidden.
        if (!TextUtils.isEmpty(playerParam.getFingerprintName())) {
            showFingerprint(tvFingerprint, playerParam.getFingerprintShowUpTime());
        }
    }

    /**
     * 添加水印
     */
    private void addWatermark(PlayerParam playerParam, PlayResource playResource) {
        // Created once and reused; release() only hides it.
        if (ivWatermark == null) {
            ivWatermark = new ImageView(mContext);
            ivWatermark.setScaleType(ImageView.ScaleType.FIT_XY);
            this.addView(ivWatermark);
        }

        ivWatermark.setVisibility(View.VISIBLE);
        // Keeps the watermark above views that were added after it, such as the video view.
        ivWatermark.bringToFront();
        // addView gave it FrameLayout.LayoutParams, which makes the cast hold.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivWatermark.getLayoutParams();
        // 自定义大小
        if (playerParam.getWatermarkWidth() > 0 && playerParam.getWatermarkHeight() > 0) {
            layoutParams.width = playerParam.getWatermarkWidth();
            layoutParams.height = playerParam.getWatermarkHeight();
        } else {
            layoutParams.width = 200;
            layoutParams.height = 80;
        }
        layoutParams.gravity = getLocation(playerParam.getLocation());

        if (!TextUtils.isEmpty(playerParam.getWatermarkUrl())) {
            // A URL is loaded with Glide; without one, the drawable from the params is used.
            com.bumptech.glide.Glide.with(mContext).load(playerParam.getWatermarkUrl()).into(ivWatermark);
        } else {
            ivWatermark.setImageDrawable(playerParam.getWatermarkDrawable());
        }
        // Setting the edited params back makes the layout change take effect.
        ivWatermark.setLayoutParams(layoutParams);

    }

    /**
     * 定时添加数字指纹(每10s~20s之间随机显示一次，显示时长为 fingerprintShowUpTime 毫秒)
     * @param tvFingerprint
     */
    private void showFingerprint(TextView tvFingerprint, int fingerprintShowUpTime) {
        // Loop: wait a random 10 to 19 s, show the fingerprint for fingerprintShowUpTime ms, hide
        // it, then call showFingerprint again. Each round replaces mSubscription, after ending the
        // one before, so only one loop runs; release() ends the current one.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // Math.random() * 10 + 10 truncated to a long gives a delay of 10 to 19 seconds.
        mSubscription = Observable.just(true) //随意值
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .delay((long) (Math.random() * 10 + 10), TimeUnit.SECONDS) // 合理随机
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor() {
                    @Override
                    public void onNext(Object aBoolean) {
                        placeFingerprint();
                    }

                    /**
                     * 在随机位置显示数字指纹，到时后隐藏并重新计时
                     */
                    public void placeFingerprint(){
                        int parentWidth = ((FrameLayout) tvFingerprint.getParent()).getWidth();
                        int parentHeight = ((FrameLayout) tvFingerprint.getParent()).getHeight();
                        // The offset keeps the view inside its parent: with a parent 1080 px wide
                        // and a view 200 px wide, x falls in 0 to 880.
                        float tx = (float) (Math.random() * (parentWidth - tvFingerprint.getWidth()));
                        float ty = (float) (Math.random() * (parentHeight - tvFingerprint.getHeight()));
                        tvFingerprint.setX(tx);
                        tvFingerprint.setY(ty);
                        tvFingerprint.setVisibility(VISIBLE);
                        // The view hides again after fingerprintShowUpTime ms, and the next round
                        // is scheduled from there.
                        tvFingerprint.postDelayed(() -> repeat(tvFingerprint, fingerprintShowUpTime), fingerprintShowUpTime);
                    }

                    private void repeat(TextView tvFingerprint, int fingerprintShowUpTime) {
                        tvFingerprint.setVisibility(GONE);
                        // release() has ended the loop.
                        if (mSubscription != null) {
                            showFingerprint(tvFingerprint, fingerprintShowUpTime);
                        }
                    }
                });
    }

    /**
     * 开始播放
     */
    public void play(){
        if (mMediaPlayerView != null) {
            ExoVideoPlayerView playerView = (ExoVideoPlayerView) mMediaPlayerView;
            Player player = playerView.player;
            if (player != null) {
                // An idle player, for example after an error, is prepared again with retry(). An
                // ended one is sent back to the default position of its current window with
                // C.TIME_UNSET so it plays from the start.
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    playerView.player.retry();
                } else if (playerView.player.getPlaybackState() == Player.STATE_ENDED) {
                    Player endedPlayer = playerView.player;
                    playerView.seekClamped(endedPlayer, endedPlayer.getCurrentWindowIndex(), C.TIME_UNSET);
                }
                playerView.player.setPlayWhenReady(true);
                playerView.onResume();
            }
        }

        // The shared offline server is resumed even when this player is streaming online.
        PlayerDownloadManager manager = PlayerDownloadManager.getInstance();
        DownloadTask task = manager.server;
        if (task != null) {
            task.paused = false;
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (mMediaPlayerView != null) {
            ExoVideoPlayerView playerView = (ExoVideoPlayerView) mMediaPlayerView;
            Player player = playerView.player;
            // Only acts when something is playing, so pausing twice is harmless.
            if (player != null && player.isPlaying()) {
                playerView.player.setPlayWhenReady(false);
                playerView.onPause();
            }
        }

        // Pauses the shared offline server, even when it was started by another player.
        PlayerDownloadManager manager = PlayerDownloadManager.getInstance();
        DownloadTask task = manager.server;
        if (task != null) {
            task.paused = true;
        }
    }

    /**
     * 上一页
     */
    public void prevPage() {
        // The page view is driven by script messages, so this does nothing until a document is
        // loaded.
        if (mPagePlayerView != null) {
            ((WebPagePlayerView) mPagePlayerView).evaluateScript("javascript:(sendToPlayer({action: 'prevPage'}))");
        }
    }

    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        if (mMediaPlayerView != null) {
            Player player = ((ExoVideoPlayerView) mMediaPlayerView).player;
            if (player != null) {
                // Only the speed is given, so the pitch stays at its default.
                player.setPlaybackParameters(new PlaybackParameters(speed));
            }
        }
    }

    /**
     * 跳转到指定位置
     */
    public void seekTo(int second) {
        if (mMediaPlayerView != null) {
            // Seconds become int milliseconds, which holds only below 2,147,484 seconds.
            int positionMs = second * 1000;
            ExoVideoPlayerView playerView = (ExoVideoPlayerView) mMediaPlayerView;
            Player player = playerView.player;
            if (player != null) {
                playerView.seekClamped(player, player.getCurrentWindowIndex(), positionMs);
            }
        }
    }

    /**
     * 切换音视频播放列表
     */
    public void switchPlaylist() {
        // A resource with no followToken cannot switch; a toast is shown and nothing changes.
        if (((PlayResourceLoader) mPresenter).followToken == null) {
            Toast.makeText(mContext, "不支持音视频切换", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the reload so that initVideoView keeps the current position.
        isSwitchPlaylist = true;
        ((PlayResourceLoader) mPresenter).reloadPlayResource().subscribe(new SubscriberProcessor() {
            @Override
            public void onError(ResourceError e) {
                ((PlayResourceLoader) mPresenter).playerParam.getPlayerEventListener().onError(e);
            }

            @Override
            public void onNext(Object playResource) {
                PlayResource resource = (PlayResource)playResource;
                // Installs a new forwarder for the reloaded resource and then tells the caller the
                // new playlist type; no URL is set here.
                initVideoView(resource, ((PlayResourceLoader) mPresenter).playerParam);
                ((PlayResourceLoader) mPresenter).playerParam.getPlayerEventListener().onSwitchPlaylistPrepared(resource.getArgs().getPlaylistType());
            }
        });
    }

    /**
     * 跳转到下一页
     */
    public void nextPage() {
        if (mPagePlayerView != null) {
            ((WebPagePlayerView) mPagePlayerView).evaluateScript("javascript:(sendToPlayer({action: 'nextPage'}))");
        }
    }

    /**
     * 设置当前页
     */
    public void setCurrentPage(int page) {
        if (mPagePlayerView != null) {
            // Callers count pages from 1 and the view counts from 0, so page 1 becomes 0.
            mPagePlayerView.setCurrentPage(page - 1);
        }
    }

    /**
     * 页面销毁
     */
    public void release(){
        if (mMediaPlayerView != null) {
            // The position is saved in seconds before the view and player are torn down.
            int position = (int) (mMediaPlayerView.currentPosition() / 1000);
            PlayResourceLoader loader = (PlayResourceLoader) mPresenter;
            loader.resourceService.savePosition(loader.context, loader.playerParam.getResNo(), position);
            this.removeView((View) mMediaPlayerView);
            Player player = ((ExoVideoPlayerView) mMediaPlayerView).player;
            if (player != null) {
                player.release();
            }
            mMediaPlayerView = null;
        }
        if (mPagePlayerView != null) {
            this.removeView((View) mPagePlayerView);
            mPagePlayerView.releasePlayer();
            mPagePlayerView = null;
        }
        // Hidden only, so the next load reuses the same view.
        if (ivWatermark != null) {
            ivWatermark.setVisibility(View.GONE);
        }
        // Setting this to null is what stops a pending repeat() from starting another round.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        final PlayerDownloadManager manager = PlayerDownloadManager.getInstance();
        // Only a session that played offline gives back its count.
        if (playingOffline) {
            manager.refCount--;
            playingOffline = false;
        }
        // With two offline players, refCount goes from 2 to 1 and the server stays up, then to 0
        // and it shuts down. A player that never played offline still shuts down any server once
        // the count is 0 or below.
        if (manager.refCount <= 0) {
            DownloadTask task = manager.server;
            if (task != null) {
                task.shutdown();
            }
            manager.refCount = 0;
        }
    }

    //水印位置
    private int getLocation(WatermarkLocation location) {
        // A null location, and any value not listed, gives top right (TOP | END).
        int gravity = 0;
        if (location != null) {
            switch (location) {
                case TOP_LEFT:
                    gravity = Gravity.TOP | Gravity.START;
                    break;
                case BOTTOM_LEFT:
                    gravity = Gravity.BOTTOM | Gravity.START;
                    break;
                case BOTTOM_RIGHT:
                    gravity = Gravity.BOTTOM | Gravity.END;
                    break;
                default:
                    gravity = Gravity.TOP | Gravity.END;
                    break;
            }
        } else {
            gravity = Gravity.TOP | Gravity.END;
        }
        return gravity;
    }

    /**
     * Compares references against direct children only.
     */
    private boolean isContainView(View view) {
        boolean isContain = false;
        for (int i = 0; i < this.getChildCount(); i++) {
            if (this.getChildAt(i) == view) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }

    /**
     * Each call creates a new page view with the caller's listener, builds its URL from the web
     * view URL, user id and user name, and initializes it before adding it.
     */
    private void initDocument(PlayResource resource, PlayerParam playerParam) {
        mPagePlayerView = new WebPagePlayerView(mContext);
        ((WebPagePlayerView) mPagePlayerView).eventListener = playerParam.getPlayerEventListener();
        ((WebPagePlayerView) mPagePlayerView).buildUrl(resource.getArgs().getWebViewUrl(), playerParam.getUserId(), playerParam.getUserName());
        mPagePlayerView.initPlayer();
        this.addView((WebPagePlayerView) mPagePlayerView);
    }
}
