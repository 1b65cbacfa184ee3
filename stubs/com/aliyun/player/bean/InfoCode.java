// Stand-in for the Aliyun player's InfoCode (the Aliyun player is not served here): the kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, BufferedPosition }
