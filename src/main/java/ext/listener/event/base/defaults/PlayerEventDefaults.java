package ext.listener.event.base.defaults;

import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.player.listener.PlayerEventListener;

/**
 * The bodies of PlayerEventListener's default methods: a listener that does not override an event
 * ignores it.
 */
public final class PlayerEventDefaults {
    private PlayerEventDefaults() {
    }

    public static void onPrepared(PlayerEventListener listener, String resHeaderInfo) {
    }

    public static void onPageChanged(PlayerEventListener listener, int currentPage, int durationPage) {
    }

    public static void onSwitchPlaylistPrepared(PlayerEventListener listener, String streams) {
    }

    public static void onError(PlayerEventListener listener, ResourceError e) {
    }
}
