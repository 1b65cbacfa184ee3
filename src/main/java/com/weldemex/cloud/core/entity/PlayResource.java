/*
 * Describes what to play as a resource type plus an argument bundle. It is Serializable so it can
 * be passed whole, with its nested Args and Subtitle, wherever Java serialization is used. Gson
 * reads the JSON key type into type, and toString writes the object back out as JSON. getArgs
 * never returns null, which lets callers read argument fields without a null check.
 */
package com.weldemex.cloud.core.entity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayResource implements Serializable {
    @SerializedName(value = "type")
    public ResourceType type;
    public Args args;

    /**
     * A missing args yields a new empty Args that is not stored in the field, so values set on it
     * are lost. Its ints read 0, isPreview reads false and its references are null.
     */
    public Args getArgs() {
        if (args == null) {
            return new Args();
        }
        return args;
    }

    public ResourceType getType() {
        return type;
    }

    public void setArgs(Args args) {
        this.args = args;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }


    /**
     * Gson omits null fields by default, so an instance with neither type nor args set prints as
     * {}.
     */
    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class Args implements Serializable {
        public String playlist;
        public String webViewUrl;
        public String followToken;
        public List<String> images;
        public String playlistType;
        public String watermarkUrl;
        public int headLength;
        /**
         * Gson serializes by field name, so the JSON key is isPreview, while Java callers use
         * isPreview() and setPreview().
         */
        public boolean isPreview;
        public List<Subtitle> subtitles;

        public String getFollowToken() {
            return followToken;
        }

        public int getHeadLength() {
            return headLength;
        }

        public List<String> getImages() {
            return images;
        }

        public String getPlaylist() {
            return playlist;
        }

        public String getPlaylistType() {
            return playlistType;
        }

        public List<Subtitle> getSubtitles() {
            return subtitles;
        }

        public String getWatermarkUrl() {
            return watermarkUrl;
        }

        public String getWebViewUrl() {
            return webViewUrl;
        }

        public boolean isPreview() {
            return isPreview;
        }

        public void setFollowToken(String followToken) {
            this.followToken = followToken;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setPlaylist(String playlist) {
            this.playlist = playlist;
        }

        public void setPlaylistType(String playlistType) {
            this.playlistType = playlistType;
        }

        public void setPreview(boolean preview) {
            isPreview = preview;
        }

        public void setSubtitles(List<Subtitle> subtitles) {
            this.subtitles = subtitles;
        }

        public void setWatermarkUrl(String watermarkUrl) {
            this.watermarkUrl = watermarkUrl;
        }

        public void setWebViewUrl(String webViewUrl) {
            this.webViewUrl = webViewUrl;
        }
    }

    /**
     * A named subtitle link; the same type is held, unpersisted, in M3U8Resource.subtitleUrls.
     */
    public static class Subtitle implements Serializable {
        public String name;
        public String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
