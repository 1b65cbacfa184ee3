// Stand-in for the Aliyun player's AliPlayer (the Aliyun player is not served here): a player of a VOD
// video named by its vid and play auth.
package com.aliyun.player;

import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {
    void setDataSource(VidAuth vidAuth);
}
