package com.weldemex.cloud.core.entity;

import java.util.List;
import java.util.Set;

/**
 * The key URLs and the segment lines found in one m3u8 playlist.
 */
public class M3U8Elements {
    public Set<String> keyUrls;
    public List<String> segmentUrls;

    public Set<String> getKeyUrls() {
        return keyUrls;
    }

    public List<String> getSegmentUrls() {
        return segmentUrls;
    }

    public void setKeyUrls(Set<String> keyUrls) {
        this.keyUrls = keyUrls;
    }

    public void setSegmentUrls(List<String> segmentUrls) {
        this.segmentUrls = segmentUrls;
    }
}
