// Stand-in for the Aliyun player's AliPlayerFactory (the Aliyun player and its VOD service are not served
// here): creates a player that keeps its source, state and listeners and plays a silent video of
// DURATION_MS that renders nothing. prepare() reports onPrepared (or onError without vid or play auth), then
// a BufferedPosition info of the whole length; while started it reports its CurrentPosition each second
// and onCompletion at the end. Calls come back on the main looper.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidAuth;

public class AliPlayerFactory {
    /** Length of the video that the stand-in plays, in milliseconds. */
    public static final long DURATION_MS = 60_000L;

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements AliPlayer, Runnable {
        private enum State { IDLE, PREPARING, PREPARED, STARTED, PAUSED, STOPPED, COMPLETED }

        private final Handler handler = new Handler(Looper.getMainLooper());
        private State state = State.IDLE;
        private VidAuth source;
        private Surface surface;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private boolean autoPlay;
        private String traceId;
        private long duration;
        private long position;
        private long lastTick;
        private OnPreparedListener onPrepared;
        private OnCompletionListener onCompletion;
        private OnErrorListener onError;
        private OnInfoListener onInfo;
        private OnLoadingStatusListener onLoading;

        @Override
        public void setDataSource(VidAuth vidAuth) {
            source = vidAuth;
        }

        /**
         * Contacts no VOD service, so any non-empty vid and play auth pass and every video lasts
         * DURATION_MS, whereas the Aliyun player fetches the video's real play info with them.
         */
        @Override
        public void prepare() {
            handler.removeCallbacks(this);
            state = State.PREPARING;
            position = 0;
            handler.post(() -> {
                if (state != State.PREPARING) return;
                if (source == null || TextUtils.isEmpty(source.getVid()) || TextUtils.isEmpty(source.getPlayAuth())) {
                    state = State.STOPPED;
                    ErrorInfo error = new ErrorInfo();
                    error.setCode(-1);
                    error.setMsg("the source has no vid or play auth");
                    if (onError != null) onError.onError(error);
                    return;
                }
                // onLoadingBegin and onLoadingEnd come back to back, and onLoadingProgress is
                // never called, unlike the Aliyun player, which reports loading progress while it
                // buffers.
                if (onLoading != null) onLoading.onLoadingBegin();
                duration = DURATION_MS;
                state = State.PREPARED;
                if (onLoading != null) onLoading.onLoadingEnd();
                if (onPrepared != null) onPrepared.onPrepared();
                info(InfoCode.BufferedPosition, duration);
                if (autoPlay && state == State.PREPARED) start();
            });
        }

        @Override
        public void start() {
            if (state == State.COMPLETED) position = 0;
            if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) return;
            state = State.STARTED;
            lastTick = SystemClock.uptimeMillis();
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000);
        }

        /** One clock tick while started: advances the position and reports it, or completes. */
        @Override
        public void run() {
            if (state != State.STARTED) return;
            long now = SystemClock.uptimeMillis();
            position = Math.min(duration, position + now - lastTick);
            lastTick = now;
            info(InfoCode.CurrentPosition, position);
            if (state != State.STARTED) return;
            if (position >= duration) {
                state = State.COMPLETED;
                if (onCompletion != null) onCompletion.onCompletion();
            } else {
                handler.postDelayed(this, 1000);
            }
        }

        @Override
        public void pause() {
            if (state != State.STARTED) return;
            run();
            if (state == State.STARTED) state = State.PAUSED;
            handler.removeCallbacks(this);
        }

        @Override
        public void stop() {
            handler.removeCallbacks(this);
            if (state != State.IDLE) state = State.STOPPED;
            position = 0;
        }

        @Override
        public void release() {
            stop();
            state = State.IDLE;
            handler.removeCallbacksAndMessages(null);
            source = null;
            surface = null;
            onPrepared = null;
            onCompletion = null;
            onError = null;
            onInfo = null;
            onLoading = null;
        }

        @Override
        public void seekTo(long position) {
            if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED && state != State.COMPLETED) return;
            this.position = Math.max(0, Math.min(duration, position));
            lastTick = SystemClock.uptimeMillis();
            if (state == State.COMPLETED && this.position < duration) state = State.PAUSED;
            info(InfoCode.CurrentPosition, this.position);
        }

        private void info(InfoCode code, long value) {
            if (onInfo == null) return;
            InfoBean bean = new InfoBean();
            bean.setCode(code);
            bean.setExtraValue(value);
            onInfo.onInfo(bean);
        }

        @Override public long getDuration() { return duration; }

        @Override public void setSurface(Surface surface) { this.surface = surface; }

        /**
         * Does nothing here, while the Aliyun player uses this call to fit its output to a resized
         * surface.
         */
        @Override public void surfaceChanged() { }

        @Override public ScaleMode getScaleMode() { return scaleMode; }

        /**
         * Only stored and read back here; the Aliyun player scales its rendered picture by this
         * mode.
         */
        @Override public void setScaleMode(ScaleMode scaleMode) { this.scaleMode = scaleMode; }

        @Override public boolean isAutoPlay() { return autoPlay; }

        @Override public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

        @Override public void setTraceId(String traceId) { this.traceId = traceId; }

        @Override public void setOnPreparedListener(OnPreparedListener listener) { onPrepared = listener; }

        @Override public void setOnCompletionListener(OnCompletionListener listener) { onCompletion = listener; }

        @Override public void setOnErrorListener(OnErrorListener listener) { onError = listener; }

        @Override public void setOnInfoListener(OnInfoListener listener) { onInfo = listener; }

        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener listener) { onLoading = listener; }
    }
}
