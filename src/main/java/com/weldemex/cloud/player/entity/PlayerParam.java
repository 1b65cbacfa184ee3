/*
 * Holds the settings ResourcePlayer.load reads: the resource, its token and definition, the start
 * position, an event listener, and user, debug host, watermark and fingerprint fields. Builder
 * keeps its own copy of six of these fields, and build copies them into a fresh PlayerParam. One
 * builder can therefore make several params, and later setter calls leave params already built
 * unchanged. The other fields are public and Builder does not set them, so they stay null, 0 or
 * false unless they are assigned on the PlayerParam itself.
 */
package com.weldemex.cloud.player.entity;

import android.graphics.drawable.Drawable;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.player.listener.PlayerEventListener;

/**
 * What ResourcePlayer.load plays and how. initPos is in seconds; -1 (not given) lets
 * rememberLastPos pick the saved position.
 */
public class PlayerParam {
    public String resNo;
    public String token;
    public String userId;
    public String userName;
    public String debugHost;
    public ResourceDefinition definition;
    /**
     * Both this field and Builder.initPos start at -1, so a param whose builder never had
     * setInitPos called still counts as not given.
     */
    public int initPos = -1;
    public boolean rememberLastPos;
    public PlayerEventListener playerEventListener;
    public String watermarkUrl;
    public Drawable watermarkDrawable;
    public int watermarkWidth;
    public int watermarkHeight;
    public WatermarkLocation location;
    public String fingerprintName;
    public int fingerprintShowUpTime;

    public String getResNo() {
        return resNo;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDebugHost() {
        return debugHost;
    }

    public ResourceDefinition getDefinition() {
        return definition;
    }

    public int getInitPos() {
        return initPos;
    }

    public boolean isRememberLastPos() {
        return rememberLastPos;
    }

    public PlayerEventListener getPlayerEventListener() {
        return playerEventListener;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public Drawable getWatermarkDrawable() {
        return watermarkDrawable;
    }

    public int getWatermarkWidth() {
        return watermarkWidth;
    }

    public int getWatermarkHeight() {
        return watermarkHeight;
    }

    public WatermarkLocation getLocation() {
        return location;
    }

    public String getFingerprintName() {
        return fingerprintName;
    }

    public int getFingerprintShowUpTime() {
        return fingerprintShowUpTime;
    }

    /**
     * Hosts keep one builder; each build() hands out a new PlayerParam with the values set so far.
     */
    public static class Builder {
        public String resNo;
        public String token;
        public ResourceDefinition definition;
        /**
         * Must keep the same -1 default as PlayerParam.initPos, because build copies this value
         * over unconditionally.
         */
        public int initPos = -1;
        public boolean rememberLastPos;
        public PlayerEventListener playerEventListener;

        public Builder setResNo(String resNo) {
            this.resNo = resNo;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDefinition(ResourceDefinition definition) {
            this.definition = definition;
            return this;
        }

        public Builder setInitPos(int initPos) {
            this.initPos = initPos;
            return this;
        }

        public Builder setRememberLastPos(boolean rememberLastPos) {
            this.rememberLastPos = rememberLastPos;
            return this;
        }

        /**
         * Only one listener is stored, so a second call replaces the first.
         */
        public Builder addPlayerEventListener(PlayerEventListener playerEventListener) {
            this.playerEventListener = playerEventListener;
            return this;
        }

        public PlayerParam build() {
            PlayerParam param = new PlayerParam();
            param.resNo = resNo;
            param.token = token;
            param.definition = definition;
            param.initPos = initPos;
            param.rememberLastPos = rememberLastPos;
            // The listener is copied by reference, so every param from this builder shares the
            // same listener object.
            param.playerEventListener = playerEventListener;
            return param;
        }
    }
}
