package com.weldemex.cloud.core.biz;

import com.weldemex.cloud.core.entity.UploadResource;

/**
 * Resume records of cancelled uploads, one per file key (gen).
 */
public interface UploadResourceService {
    UploadResource getUploadResource(String gen);

    void createUploadResource(UploadResource uploadResource);

    void deleteUploadResource(UploadResource uploadResource);
}
