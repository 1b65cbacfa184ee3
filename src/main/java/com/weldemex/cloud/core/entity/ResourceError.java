package com.weldemex.cloud.core.entity;

/**
 * An error for the host: the "error" object of a cloud API error body (read by Gson), or an
 * upload failure.
 */
public class ResourceError {
    public String message;

    public ResourceError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
