/*
 * Subscriber that takes each emitted subtitle path and starts playback of its stored playlist
 * item's url with that subtitle on the owner's player view.
 */
package app.player.playback;

import app.player.view.ExoVideoPlayerView;

import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.http.SubscriberProcessor;
import com.weldemex.cloud.player.view.ResourcePlayer;

public class PlaylistSubscriber extends SubscriberProcessor {
    public final ResourcePlayer.PlaylistCallback owner;
    public final M3U8Item item;

    public PlaylistSubscriber(
            ResourcePlayer.PlaylistCallback owner,
            M3U8Item item
    ) {
        this.owner = owner;
        this.item = item;
    }


    // Hands the loaded subtitle path for the item's url to the owning player's view
    @Override
    public void onNext(Object value) {
        // The value must be a String and the owner's player view an ExoVideoPlayerView, or onNext
        // throws ClassCastException.
        String subtitlePath = ((String) value);
        ((ExoVideoPlayerView) owner.player.mMediaPlayerView).playM3U8(item.getUrl(), subtitlePath);
    }
}
