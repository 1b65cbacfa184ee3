package com.weldemex.cloud.core.entity;

/**
 * Definition levels of a video playlist ("level" of each playlist item).
 */
public enum ResourceDefinition {
    SD,
    HD,
    SHD
}
