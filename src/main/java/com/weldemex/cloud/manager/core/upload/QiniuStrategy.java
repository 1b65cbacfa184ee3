/*
 * Uploads one file to Qiniu in two phases. It first posts the file name, extno and any saved
 * resumeNo to the start URL. It then uploads the file in chunks with the key and token the server
 * returns. On success it posts the returned no to the finish URL, drops the local resume record
 * and reports "true" to the listener; on failure it passes the SDK error on. If the listener
 * reports cancellation mid-upload, the no is stored locally under a key derived from the file, so
 * a later upload of the same path can send it as resumeNo.
 */
package com.weldemex.cloud.manager.core.upload;

import android.util.Log;

import com.weldemex.cloud.core.biz.CommonService;
import com.weldemex.cloud.core.biz.CommonServiceImpl;
import com.weldemex.cloud.core.biz.UploadResourceService;
import com.weldemex.cloud.core.biz.UploadResourceServiceImpl;
import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.core.entity.UploadResource;
import com.weldemex.cloud.core.http.SubscriberProcessor;
import com.weldemex.cloud.manager.Uploader;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QiniuStrategy implements UploadStrategy.Listener {

    public String mStartUrl;

    public String mFinishUrl;

    public File mFile;

    public String mExtNo;

    public Uploader.OnUploadListener mOnUploadListener;

    public CommonService mCommonService = new CommonServiceImpl();

    public UploadResourceService mUploadResourceService = new UploadResourceServiceImpl();

    public QiniuStrategy(String startUrl,
                         String finishUrl,
                         String extNo,
                         File file,
                         Uploader.OnUploadListener onUploadListener) {
        mStartUrl = startUrl;
        mFinishUrl = finishUrl;
        mExtNo = extNo;
        mFile = file;
        mOnUploadListener = onUploadListener;
    }

    @Override
    public void upload() {
        mCommonService.postUrl(mStartUrl, getStartParams())
                .subscribe(new SubscriberProcessor<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> response) {
                        // Missing keys in the start response come through as null and are passed
                        // on unchecked.
                        String resKey = response.get("reskey");
                        String uploadToken = response.get("uploadToken");
                        String no = response.get("no");
                        // The chunked upload begins only here, once the start request has
                        // answered.
                        uploadByChunk(no, resKey, uploadToken, mFile, mOnUploadListener);
                    }
                });
    }

    /**
     * The SDK polls this as its cancellation signal, so the no is saved before the upload stops,
     * letting a later start request resume it.
     */
    private boolean recordIfCancelled(Uploader.OnUploadListener onUploadListener, String no){
        if (onUploadListener.isCancelled()) {
            createUploadResourceRecord(no);
        }
        return onUploadListener.isCancelled();
    }

    private void handleUploadResult(String no, Uploader.OnUploadListener onUploadListener, String key, ResponseInfo info, JSONObject res) {
        String message;
        if(info.isOK()) {
            // 在服务器上标记上传状态
            mCommonService.postUrl(mFinishUrl, getFinishParams(no)).subscribe();
            // With the record gone, the next upload of this file sends no resumeNo and starts a
            // new server upload.
            deleteUploadResourceRecord(no);
            onUploadListener.onSuccess("true");
            message = "Upload Success";
        } else {
            // The listener gets only the SDK's error text, wrapped in a ResourceError.
            ResourceError resourceError = new ResourceError(info.error);
            onUploadListener.onError(resourceError);
            message = "Upload Fail";
        }
        Log.i("qiniu", message);
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
    }

    private void uploadByChunk(final String no, String key, String token,
                               File file, final Uploader.OnUploadListener onUploadListener) {
        // UploadOptions here means no extra params, no MIME type and no CRC check, plus a progress
        // handler and the cancellation signal.
        QiniuUploadManager.getInstance().put(
                file,
                key,
                token,
                (s, responseInfo, jsonObject) ->
                        handleUploadResult(no, onUploadListener, s, responseInfo, jsonObject)
                ,new UploadOptions(null,null,false,
                        (s, percent) -> onUploadListener.progress(percent),
                        () -> recordIfCancelled(onUploadListener, no)));
    }

    private Map<String, String> getStartParams() {
        // The same key is used by the create and delete record methods, so all three find one
        // record per file.
        String gen = getGenByFile(mFile);
        UploadResource uploadResource = mUploadResourceService.getUploadResource(gen);
        Map<String, String> params = new HashMap<>();
        params.put("name", mFile.getName());
        params.put("extno", mExtNo);
        if(uploadResource != null) {
            params.put("resumeNo", uploadResource.getNo());
        }
        return params;
    }

    private Map<String, String> getFinishParams(String no) {
        Map<String, String> params = new HashMap<>();
        params.put("no", no);
        return params;
    }

    private String getGenByFile(File file) {
        // Only mFile is used for the hash, and every caller passes mFile; hash 123 and name a.mp4
        // give "123_._a.mp4".
        return mFile.hashCode() + "_._" + file.getName();
    }


    private void createUploadResourceRecord(String no) {
        String gen = getGenByFile(mFile);
        UploadResource uploadResource = mUploadResourceService.getUploadResource(gen);
        // An existing record is left alone, so repeated cancels keep the first no saved for this
        // file.
        if(uploadResource == null) {
            uploadResource = new UploadResource();
            uploadResource.setGen(gen);
            uploadResource.setNo(no);
            mUploadResourceService.createUploadResource(uploadResource);
        }
    }

    private void deleteUploadResourceRecord(String no) {
        String gen = getGenByFile(mFile);
        UploadResource uploadResource = mUploadResourceService.getUploadResource(gen);
        if(uploadResource != null) {
            // Deletion is given a new object carrying the key and this upload's no, not the one
            // just looked up.
            uploadResource = new UploadResource();
            uploadResource.setGen(gen);
            uploadResource.setNo(no);
            mUploadResourceService.deleteUploadResource(uploadResource);
        }

    }
}
