/*
 * Shows video through ExoPlayer. setUrls or setUrlAndSubtitle creates the player on first use,
 * starting at positionMs, and each of them then prepares a new media source on that same player.
 * URLs can play back to back as one concatenated source, or one video can be merged with a WebVTT
 * subtitle track. buildMediaSource picks DASH, SmoothStreaming, HLS or progressive loading from
 * the URI's last path segment. State changes go to eventListener.
 */
package app.player.view;

import android.content.Context;
import android.net.Uri;

import app.player.source.BandwidthHttpDataSourceFactory;
import app.player.source.DataSourceFactory;

import app.player.base.MediaPlayerView;

import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

public class ExoVideoPlayerView extends PlayerView implements MediaPlayerView {

    @Override
    public long currentPosition() {
        // Returns 0 until startPlayback has created the player.
        return this.player != null ? this.player.getCurrentPosition() : 0;
    }

    public PlayerEventListener eventListener;

    public ExoPlayer player;

    @Override
    public void startPlayback(int startOffset) {
        this.player = new SimpleExoPlayer.Builder(getContext()).build();
        this.setPlayer(this.player);
        if (this.player != null) {
            this.player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (eventListener == null) {
                        // Throws from the first state callback if no listener was set, so
                        // eventListener must be assigned before startPlayback.
                        throw new RuntimeException("PlayerEventListener can not be null!");
                    }
                    eventListener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            });
        }
        this.setUseController(false);
        this.player.setPlayWhenReady(true);
        if (startOffset > 0) {
            // startOffset is in seconds and seekTo takes milliseconds, so 90 becomes 90000; a zero
            // or negative offset leaves the player at its start.
            this.player.seekTo(startOffset * 1000);
        }
    }

    public long positionMs;

    // The duration last read by ResourcePlayer, in milliseconds.
    public long duration;

    /**
     * Where the next playback starts, in seconds as ResourcePlayer keeps positions.
     */
    public void setInitialPosition(int second) {
        // The long literal keeps the product in long range, e.g. 75 becomes 75000.
        this.positionMs = second * 1000L;
    }

    /**
     * Plays the URLs one after another. The player is made on the first call, so a later call (another
     * definition) goes on from the current position.
     */
    public void setUrls(String[] urls) {
        if (this.player == null) {
            // Converts back to whole seconds, e.g. 75500 ms becomes 75, dropping the sub-second
            // remainder.
            startPlayback((int) (this.positionMs / 1000));
        }
        playConcatenated(urls);
    }

    public void setUrlAndSubtitle(String url, String subtitleUrl) {
        if (this.player == null) {
            startPlayback((int) (this.positionMs / 1000));
        }
        prepareWithSubtitle(url, subtitleUrl);
    }

    /**
     * The definition's m3u8 with the subtitle file that was shifted by the head length.
     */
    public void playM3U8(String url, String subtitlePath) {
        setUrlAndSubtitle(url, subtitlePath);
    }

    public ExoVideoPlayerView(Context context) {
        super(context);
    }


    /**
     * With a duration of 60000, a request for 75000 seeks to 60000 and a request for -500 seeks to
     * 0; with an unknown duration only the lower bound applies.
     */
    public final void seekClamped(Player player, int windowIndex, long positionMs) {
        // Clamp the position to the duration when the duration is known

        long durationMs = player.getDuration();
        long fixedPositionMs = positionMs;
        if (durationMs != C.TIME_UNSET) {
            fixedPositionMs = Math.min(fixedPositionMs, durationMs);
        }

        // Never seek to a position below 0
        long clampedPositionMs = Math.max(fixedPositionMs, 0);

        player.seekTo(windowIndex, clampedPositionMs);
    }


    public void prepareWithSubtitle(String url, String subtitleUrl) {
        Uri uri = Uri.parse(url);
        MediaSource videoSource = buildMediaSource(uri);
        // The subtitle is declared as a WebVTT sample selected by default, with an empty language
        // tag.
        Format textFormat = Format.createTextSampleFormat(null, MimeTypes.TEXT_VTT, C.SELECTION_FLAG_DEFAULT,
                "");
        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(new DefaultDataSourceFactory(getContext(), buildUserAgent()))
                .createMediaSource(Uri.parse(subtitleUrl), textFormat, C.TIME_UNSET);
        // Merging plays the video and the subtitle side by side on one timeline, not one after the
        // other.
        MediaSource mediaSource = new MergingMediaSource(videoSource, subtitleSource);
        // resetPosition false keeps the current position, so a later source resumes where playback
        // was; resetState true drops the previous source's timeline.
        this.player.prepare(mediaSource, false, true);
    }

    public void playConcatenated(String... urls) {
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        for (String item : urls) {
            // Sources are added and played in array order; an empty array prepares a source with
            // nothing to play.
            concatenatingMediaSource.addMediaSource(buildMediaSource(Uri.parse(item)));
        }

        this.player.prepare(concatenatingMediaSource, false, true);
    }


    /**
     * Builds a media source for the given URI by its inferred content type.
     * @return A new media source.
     */
    public final MediaSource buildMediaSource(Uri uri) {
        DataSourceFactory mediaDataSourceFactory = new DataSourceFactory(getContext(), new BandwidthHttpDataSourceFactory(buildUserAgent(), new DefaultBandwidthMeter()));
        // The type comes from the file extension of the last path segment, e.g. "index.m3u8" gives
        // HLS and "manifest.mpd" gives DASH. A segment without a known extension falls to
        // TYPE_OTHER and progressive loading.
        @C.ContentType int type = Util.inferContentType(uri.getLastPathSegment());
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            default: {
                // Reached only for a type value outside the four handled constants.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Returns the User-Agent string used for player requests.
     *
     * @return A User-Agent string for this player.
     */
    public final String buildUserAgent() {
        // Util.getUserAgent joins this name with the app's version name and platform details.
        return Util.getUserAgent(getContext(), "Cloudplay-Player-1.0.3");
    }
}
