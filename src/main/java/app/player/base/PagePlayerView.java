package app.player.base;

/**
 * A view that shows a paged document for ResourcePlayer.
 */
public interface PagePlayerView {
    void initPlayer();

    void releasePlayer();

    void setCurrentPage(int pageNo);
}
