package com.weldemex.cloud.player.entity;

/**
 * Corner of the player that shows the watermark.
 */
public enum WatermarkLocation {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
