package app.player.presenter;

/**
 * What ResourcePlayer loads its resource through (PlayResourceLoader).
 */
public interface PlayerPresenter {
}
