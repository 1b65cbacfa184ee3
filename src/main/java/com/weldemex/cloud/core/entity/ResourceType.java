package com.weldemex.cloud.core.entity;

import com.google.gson.annotations.SerializedName;

/**
 * "type" of the play response. The JSON names are lower case, and hosts compare the serialized
 * resource's type with them (e.g. "video").
 */
public enum ResourceType {
    @SerializedName("video")
    VIDEO,
    @SerializedName("document")
    DOCUMENT,
    @SerializedName("ppt")
    PPT,
    @SerializedName("audio")
    AUDIO
}
