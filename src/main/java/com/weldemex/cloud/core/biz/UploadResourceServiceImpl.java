/*
 * Passes each upload-record call straight to the Room DAO, which is taken once at construction
 * from the ResourceDataBase singleton. If getInstance returns null at that moment, the DAO stays
 * unset for the life of this object, even if the database becomes available later.
 */
package com.weldemex.cloud.core.biz;

import com.weldemex.cloud.core.data.ResourceDataBase;
import com.weldemex.cloud.core.data.database.UploadResourceDao;
import com.weldemex.cloud.core.entity.UploadResource;

/**
 * Like M3U8FileServiceImpl, the DAO stays null while the database is not injected; the methods
 * then do nothing and return null.
 */
public class UploadResourceServiceImpl implements UploadResourceService {
    public UploadResourceDao mUploadResourceDao;

    public UploadResourceServiceImpl() {
        ResourceDataBase resourceDataBase = ResourceDataBase.getInstance();
        if (resourceDataBase != null) {
            mUploadResourceDao = resourceDataBase.uploadResourceDao();
        }
    }

    @Override
    public UploadResource getUploadResource(String gen) {
        if (mUploadResourceDao == null) {
            // A missing DAO and a key with no stored record look the same to the caller: both give
            // null.
            return null;
        }
        return mUploadResourceDao.getResource(gen);
    }

    @Override
    public void createUploadResource(UploadResource uploadResource) {
        if (mUploadResourceDao == null) {
            return;
        }
        mUploadResourceDao.insert(uploadResource);
    }

    @Override
    public void deleteUploadResource(UploadResource uploadResource) {
        if (mUploadResourceDao == null) {
            return;
        }
        mUploadResourceDao.delete(uploadResource);
    }
}
