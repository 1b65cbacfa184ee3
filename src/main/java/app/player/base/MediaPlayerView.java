package app.player.base;

/**
 * A view that plays media for ResourcePlayer. Positions are milliseconds; startPlayback takes
 * seconds.
 */
public interface MediaPlayerView {
    long currentPosition();

    void startPlayback(int startOffset);
}
