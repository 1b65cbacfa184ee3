package com.weldemex.cloud.core.entity;

/**
 * One entry of a playlist fetched with json=1: the m3u8 URL of one definition.
 */
public class M3U8Item {
    public ResourceDefinition level;
    public String url;

    public ResourceDefinition getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }
}
