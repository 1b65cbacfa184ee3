/*
 * Defines how HLS playlist resources are fetched, stored and tracked. It covers building a
 * resource from a task's playlist, parsing key and segment URLs, reading and writing stored rows
 * keyed by resource number, and advancing a download offset.
 */
package com.weldemex.cloud.core.biz;

import com.weldemex.cloud.core.entity.M3U8Elements;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.core.entity.ResourceDefinition;

import java.util.List;

import rx.Observable;

public interface M3U8FileService {
    /**
     * Returns the number of stored rows removed (0 or 1).
     */
    int delete(String resourceNo);

    void delete(M3U8Resource... resources);

    void deleteAll();

    Observable<M3U8Resource> getM3U8FileContent(String taskId, String token, ResourceDefinition definition);

    M3U8Resource getM3U8Resource(String resourceNo);

    List<M3U8Resource> getM3U8Resources(String[] resourceNos);

    void insert(M3U8Resource... resources);

    boolean isExist(String taskId);

    /**
     * False for a missing (null) resource.
     */
    boolean isComplete(M3U8Resource resource);

    void update(M3U8Resource... resources);

    M3U8Elements parseM3U8Elements(String taskPlaylist);

    /**
     * Adds length to the stored download offset for taskId, then returns the resulting value or a
     * negative status.
     */
    int setOffsetLength(String taskId, int length);
}
