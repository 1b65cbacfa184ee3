/*
 * Holds what one download needs: either a cloud resource number, token and definition, or a plain
 * file URL. DownloadProxyFactory uses this to choose between the m3u8 and the file download.
 * Builder fills a single ResourceTask and build returns that same object, so setters called after
 * build still change the task already handed out.
 */
package com.weldemex.cloud.manager;

import com.weldemex.cloud.core.entity.ResourceDefinition;

/**
 * One download: a cloud resource (number, token and definition) or a file URL.
 */
public class ResourceTask {
    public String no;
    public String token;
    public ResourceDefinition resourceDefinition;
    /**
     * A null or empty URL makes the task an m3u8 download of no, token and resourceDefinition.
     */
    public String url;

    public String getNo() {
        return no;
    }

    public String getToken() {
        return token;
    }

    public ResourceDefinition getResourceDefinition() {
        return resourceDefinition;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        public ResourceTask task = new ResourceTask();

        public Builder setNo(String no) {
            task.no = no;
            return this;
        }

        public Builder setToken(String token) {
            task.token = token;
            return this;
        }

        public Builder setResourceDefinition(ResourceDefinition resourceDefinition) {
            task.resourceDefinition = resourceDefinition;
            return this;
        }

        public Builder setUrl(String url) {
            task.url = url;
            return this;
        }

        public ResourceTask build() {
            return task;
        }
    }
}
