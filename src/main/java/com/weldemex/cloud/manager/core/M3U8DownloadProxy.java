/*
 * Downloads HLS resources as many segment files into a per-resource folder under
 * Utils.getDownloadDirectory(1), and keeps progress and status through M3U8FileService. enqueue
 * fetches the playlist, stores it and calls startDownload. startDownload requests the key files,
 * schedules the segments, then requests the subtitles. Segments are driven one at a time by a 200
 * ms Observable.interval loop that reads the stored status on each tick. cancel writes PAUSE into
 * that stored status, which ends the loop. mResourceFileDirectory is shared state set by
 * initResourceDirectory and read when segment tasks are built, so it must be set for the same
 * resource before downloadM3U8Segments or getM3U8TaskStatus run.
 */
package com.weldemex.cloud.manager.core;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.weldemex.cloud.core.biz.CommonService;
import com.weldemex.cloud.core.biz.CommonServiceImpl;
import com.weldemex.cloud.core.biz.M3U8FileService;
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.core.entity.PlayResource;
import com.weldemex.cloud.core.http.SubscriberProcessor;
import com.weldemex.cloud.core.utils.FileIOUtils;
import com.weldemex.cloud.core.utils.FileUtils;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.core.utils.WebvttParser;
import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.DownloadStatusUtils;
import com.weldemex.cloud.manager.M3U8ResourceStatusListener;
import com.weldemex.cloud.manager.ResourceTask;
import com.weldemex.cloud.manager.core.listener.ProxyListener;
import com.weldemex.cloud.manager.core.listener.ResourceListener;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused"})
public class M3U8DownloadProxy implements ProxyListener {

    // Holds the folder of the resource most recently passed to initResourceDirectory;
    // downloadM3U8Segments and getM3U8TaskStatus build their segment tasks against it.
    public File mResourceFileDirectory;
    public M3U8FileService mM3U8FileService;
    public CommonService mCommonService;

    public boolean mIsCancel;

    // Throws a RuntimeException when the parent download folder is neither found nor created.
    public M3U8DownloadProxy() {
        if (!FileUtils.createOrExistsDir(getDownloadParentFile())) {
            throw new RuntimeException("can not create resource download file!");
        }

        mM3U8FileService = new M3U8FileServiceImpl();
        mCommonService = new CommonServiceImpl();
    }

    @Override
    public void enqueue(ResourceTask task, ResourceListener resourceListener) {
        // If the service reports the stored resource complete, taskEnd fires at once and nothing
        // is fetched.
        M3U8Resource existedM3U8Resource = mM3U8FileService.getM3U8Resource(task.getNo());
        if (mM3U8FileService.isComplete(existedM3U8Resource)) {
            resourceListener.taskEnd(task);
            return;
        }
        mM3U8FileService.getM3U8FileContent(task.getNo(), task.getToken(), task.getResourceDefinition())
                .subscribe(new SubscriberProcessor<M3U8Resource>() {
                    @Override
                    public void onNext(M3U8Resource resource) {
                        // The fresh playlist replaces the stored record, but the earlier download
                        // offset is carried over so that progress survives a restart.
                        if (existedM3U8Resource != null) {
                            resource.setDownloadOffset(existedM3U8Resource.getDownloadOffset());
                        }
                        mM3U8FileService.insert(resource);
                        startDownload(task, resource, resourceListener);

                    }
                });
    }

    @Override
    public void cancel(ResourceTask task) {
        M3U8Resource m3U8Resource = mM3U8FileService.getM3U8Resource(task.getNo());
        if (m3U8Resource == null) {
            Log.d("flag--", "cancel: task is not exist ");
            return;
        }
        // The stored status changes here and queued or running segment tasks are cancelled. The
        // 200 ms polling loop in downloadM3U8Segments reads the status and stops. An unknown task
        // is only logged.
        m3U8Resource.setStatus(DownloadInfo.Status.PAUSE.ordinal());
        mM3U8FileService.update(m3U8Resource);
        // Tasks are rebuilt from the stored playlist with the same url and folder as in
        // downloadM3U8Segments, so the cancel matches the tasks okdownload already holds.
        File segmentDirectory = new File(getResourceFilePath(task.getNo()));
        for (String url : mM3U8FileService.parseM3U8Elements(m3U8Resource.getContent()).getSegmentUrls()) {
            downloadTaskBuild(url, segmentDirectory).cancel();
        }
    }

    @Override
    public void cancel(ResourceTask[] tasks) {

    }

    @Override
    @NonNull
    public DownloadInfo getStatus(ResourceTask task) {
        // Sets mResourceFileDirectory first because getM3U8TaskStatus builds its segment tasks
        // against it.
        initResourceDirectory(task.getNo());

        // A resource with no stored record reports zero progress and NONE.
        M3U8Resource m3U8Resource = mM3U8FileService.getM3U8Resource(task.getNo());
        if (m3U8Resource == null) {
            return new DownloadInfo(0, 0, DownloadInfo.Status.NONE);
        }
        return new DownloadInfo(
                m3U8Resource.getDownloadOffset(),
                m3U8Resource.getDownloadLength(),
                wrapperStatus(getM3U8TaskStatus(m3U8Resource)));
    }

    @Override
    public void enqueue(ResourceTask[] tasks, ResourceListener listener) {

    }

    @Override
    public void delete(ResourceTask[] tasks) {

    }

    @Override
    public int delete(ResourceTask task) {
        // Returns the number of stored records removed. The folder is removed only when at least
        // one record was, and any exception becomes -1.
        try {
            int deletedCount = this.mM3U8FileService.delete(task.getNo());
            if (deletedCount > 0) {
                FileUtils.delete(this.getResourceFilePath(task.getNo()));
            }
            return deletedCount;
        } catch (Exception ex) {
            return -1;
        }

    }

    @Override
    public void deleteAll() {
        ProxyListener.super.deleteAll();
    }

    @Override
    public HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resourceNos) {
        HashMap<String, DownloadInfo> allDownloadInfo = new HashMap<>();
        // Only offsets and lengths are reported here; status is always NONE, unlike getStatus. A
        // null list gives an empty map.
        List<M3U8Resource> m3U8Resources = mM3U8FileService.getM3U8Resources(resourceNos);
        if (m3U8Resources == null) {
            return allDownloadInfo;
        }
        for (M3U8Resource m3U8Resource : m3U8Resources) {
            DownloadInfo downloadInfo = new DownloadInfo(m3U8Resource.getDownloadOffset(),
                    m3U8Resource.getDownloadLength(), DownloadInfo.Status.NONE);
            allDownloadInfo.put(m3U8Resource.getNo(), downloadInfo);
        }
        return allDownloadInfo;
    }

    @Override
    public DownloadInfo.Status wrapperStatus(StatusUtil.Status status) {
        return ProxyListener.super.wrapperStatus(status);
    }

    @Override
    public File getDownloadParentFile() {
        return Utils.getDownloadDirectory(1);
    }

    // Order matters: status START is stored first, then initResourceDirectory sets
    // mResourceFileDirectory, which downloadM3U8Segments reads when it builds segment tasks.
    // Subtitles are scheduled only for a non-empty list, and the stored subtitle offset is
    // multiplied by 1000 before it reaches WebvttParser.
    private void startDownload(ResourceTask task, M3U8Resource resource, ResourceListener resourceListener) {
        resource.setStatus(DownloadInfo.Status.START.ordinal());
        mM3U8FileService.update(resource);
        initResourceDirectory(task.getNo());
        downloadM3U8Keys(resource);
        downloadM3U8Segments(task, resource, resourceListener);
        if (resource.getSubtitleUrls() != null && resource.getSubtitleUrls().size() > 0) {
            downloadM3U8Subtitles(task.getNo(), resource.getSubtitleUrls(), resource.getSubtitleOffset() * 1000);
        }
    }

    // Fetches each key url and saves the text under the name captured between "resNo=" and
    // "&token=" in that url. For example, a url ending "?resNo=k1&token=t" gives a file named k1.
    // An empty capture, or a name that resolves outside the resource folder, raises a
    // RuntimeException inside onNext and nothing is written.
    private void downloadM3U8Keys(M3U8Resource resource) {
        for (String keyUrl: resource.getKeyUrls()) {
            mCommonService.getUrl(keyUrl)
                    .subscribe(new SubscriberProcessor<String>() {
                        @Override
                        public void onNext(String keyText) {
                            // The capture is greedy, so it ends just before the last "&token=" in
                            // the url.
                            Pattern pattern = Pattern.compile("resNo=([^>]+)&token=", Pattern.DOTALL);
                            Matcher matcher = pattern.matcher(keyUrl);
                            String filename = "";
                            if (matcher.find()) {
                                filename = matcher.group(1);
                            }
                            if (TextUtils.isEmpty(filename)) {
                                throw new RuntimeException("key filename can not null!");
                            }
                            File directory = new File(getResourceFilePath(resource.getNo()));
                            File keyFile = new File(directory, filename);
                            if (!isInsideDirectory(directory, keyFile)) {
                                throw new RuntimeException("key filename is invalid!");
                            }
                            FileIOUtils.writeFileFromString(keyFile, keyText);
                        }
                    });
        }
    }

    // Subtitles go into a "subtitles" folder inside the resource folder. An entry whose name
    // resolves outside that folder is skipped, and each file is created empty before its text
    // arrives. Parsing and writing run on the io scheduler, and offset is passed to
    // WebvttParser.parse together with the text.
    private void downloadM3U8Subtitles(String resNo, List<PlayResource.Subtitle> subtitleUrls, long offset) {
        File fileDirectory = new File(getResourceFilePath(resNo) + "/" + "subtitles");
        if (!FileUtils.createOrExistsDir(fileDirectory)) {
            throw new RuntimeException("can not create subtitle directory!");
        }
        for(PlayResource.Subtitle subtitle: subtitleUrls) {
            final File subtitleFile = new File(fileDirectory.getAbsoluteFile().toString() + "/" + subtitle.getName());
            if (!isInsideDirectory(fileDirectory, subtitleFile)) {
                continue;
            }
            FileUtils.createOrExistsFile(subtitleFile);
            mCommonService.getUrl(subtitle.getUrl())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new SubscriberProcessor<String>() {
                        @Override
                        public void onNext(String subtitleText) {
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(subtitleText.getBytes());
                            String content = new WebvttParser().parse(byteArrayInputStream, offset);
                            FileIOUtils.writeFileFromString(subtitleFile, content);
                        }
                    });
        }
    }

    // Builds one task per segment url, tagged 1, 2, 3 in playlist order. It then either gives
    // fresh listeners to tasks okdownload already holds or starts the polling loop.
    private void downloadM3U8Segments(ResourceTask task, final M3U8Resource resource, final ResourceListener resourceListener) {
        List<DownloadTask> downloadTaskList = new ArrayList<>(resource.getSegmentUrls().size());
        // The folder listing is taken once, before any new segment is stored, and may be null;
        // later ticks use it only for files present at this moment.
        final String[] existsFiles = FileUtils.getFileByPath(getResourceFilePath(task.getNo())).list();
        int index = 1;
        for(String url: resource.getSegmentUrls()) {
            DownloadTask downloadTask = downloadTaskBuild(url, mResourceFileDirectory);
            downloadTask.setTag(index);
            downloadTaskList.add(downloadTask);
            index += 1;
        }

        int segmentCount = downloadTaskList.size();

        DownloadInfo.Status status = DownloadStatusUtils.getStatus(task).getStatus();
        // For RUNNING or PENDING, only tasks the dispatcher already holds get a fresh listener. No
        // polling loop starts, so those tasks finish under okdownload alone.
        boolean isRunnable = status == DownloadInfo.Status.RUNNING || status == DownloadInfo.Status.PENDING;
        if (isRunnable) {
            resourceListener.taskStart(task);
            resourceListener.infoReady(task, segmentCount);
            for (DownloadTask downloadTask: downloadTaskList) {
                DownloadListener4 listener = new M3U8ResourceStatusListener(resourceListener, task);
                DownloadTask sameTask = OkDownload.with().downloadDispatcher().findSameTask(downloadTask);
                if (sameTask != null) {
                    listener.setAlwaysRecoverAssistModelIfNotSet(true);
                    sameTask.replaceListener(listener);
                }
            }
        } else {
            resourceListener.taskStart(task);
            resourceListener.infoReady(task, segmentCount);
            // The one-element array lets the lambdas below advance a shared index; it starts at
            // the point getDownloadStartIndex picks from the listing.
            final int[] downloadIndex = {0};
            if (existsFiles != null) {
                downloadIndex[0] = getDownloadStartIndex(existsFiles);
            }
            // Every 200 ms check the pause state and handle the next segment until paused or done
                Observable.interval(200, TimeUnit.MILLISECONDS).
                        flatMap(tick -> createPauseCheckObservable(task, tick))
                        .takeWhile(paused -> !paused && downloadIndex[0] < downloadTaskList.size())
                        .subscribe(paused -> downloadNextSegment(downloadTaskList, downloadIndex, existsFiles, resourceListener, task, paused));
        }
    }

    // Emits one Boolean per tick from the stored status and never completes; flatMap passes each
    // value on to takeWhile.
    private Observable<Boolean> createPauseCheckObservable(ResourceTask task, Long tick) {
        return Observable.create(subscriber -> {
            emitPauseState(task, subscriber);
        });
    }

    private void emitPauseState(ResourceTask task, Subscriber<? super Boolean> subscriber) {
        M3U8Resource m3U8Resource = mM3U8FileService.getM3U8Resource(task.getNo());
        // True only when the stored record exists and holds PAUSE. A missing record reads as not
        // paused, so the loop keeps going.
        subscriber.onNext(m3U8Resource != null && m3U8Resource.getStatus() == DownloadInfo.Status.PAUSE.ordinal());
    }

    // Handles the segment at downloadIndex on one tick. A segment found UNKNOWN or IDLE is
    // enqueued and the index stays put, so later ticks find it running and wait. Once it reads
    // COMPLETED, the index moves on, so segments download one after another. The paused argument
    // is only logged.
    private void downloadNextSegment(
            List<DownloadTask> downloadTaskList,
            int[] downloadIndex,
            String[] existsFiles,
            ResourceListener resourceListener,
            ResourceTask task,
            Boolean paused)
    {
        // takeWhile has already checked that the index is below the list size before this runs.
        if (downloadTaskList.get(downloadIndex[0]) != null) {
            Log.i("dltrace", "is run download task, total:" + downloadTaskList.size() + ", current:" + downloadIndex[0]);
            DownloadTask downloadTask = downloadTaskList.get(downloadIndex[0]);
            StatusUtil.Status status = StatusUtil.getStatus(downloadTask);
            // A segment reads COMPLETED as soon as its last byte is stored, while okdownload is still
            // ending it; it is taken (and cancelled) only once it has ended, so that its taskEnd
            // reports COMPLETED.
            if (status == StatusUtil.Status.COMPLETED && StatusUtil.isSameTaskPendingOrRunning(downloadTask)) {
                status = StatusUtil.Status.RUNNING;
            }
            // A name found in the initial listing counts as completed, whatever status StatusUtil.getStatus
            // reports.
            if (isFileDownloaded(existsFiles, downloadTask.getUrl())) {
                status = StatusUtil.Status.COMPLETED;
            }

            Log.i("dltrace-status", "" + status.name());
            final M3U8ResourceStatusListener listener = new M3U8ResourceStatusListener(resourceListener, task);
            if (status == StatusUtil.Status.UNKNOWN || status == StatusUtil.Status.IDLE) {
                downloadTask.enqueue(listener);
            } else if(status == StatusUtil.Status.COMPLETED) {
                // The listener gets the segment index and the total count as BlockInfo's start
                // offset and length. For example, the fourth of ten segments passes 3 and 10.
                listener.blockEnd(downloadTask, downloadIndex[0], new BlockInfo(downloadIndex[0], downloadTaskList.size()), new SpeedCalculator());
                downloadTask.cancel();
                downloadIndex[0] += 1;
            }
            // After the last segment the index equals the size, and a final blockEnd goes out with
            // the count as both index and offset, for example 10 and 10. The next tick's takeWhile
            // then ends the loop.
            if (downloadIndex[0] == downloadTaskList.size()) {
                listener.blockEnd(downloadTask, downloadIndex[0], new BlockInfo(downloadIndex[0], downloadTaskList.size()), new SpeedCalculator());
            }
        }
        Log.i("dltrace-iscancel", "" + paused);
    }

    // Takes the last path part of the url, drops any query, and looks for that name in the initial
    // listing. For example, "a/b/seg_3.ts?t=1" gives "seg_3.ts". A null or empty listing gives
    // false.
    private boolean isFileDownloaded(String[] existsFiles, String url) {
        String[] items = url.split("/");
        String name = "";
        if (items != null && items.length > 0) {
            items = items[items.length - 1].split("\\?");
            if (items != null && items[0] != null) {
                name = items[0];
            }
        }
        return existsFiles != null && existsFiles.length > 0 && Arrays.asList(existsFiles).indexOf(name) >= 0;
    }

    // Searches the joined listing for "seg_<n>_" with n counting up from 0, and returns one less
    // than the first missing n, floored at 0, so that segment is fetched again. For example, seven
    // files covering seg_0_ to seg_4_ make 5 the first miss and give 4. If every n below the file
    // count is found, 0 is returned.
    private int getDownloadStartIndex(String[] fileNames) {
        if (fileNames == null) {
            return 0;
        }

        List<String> nameList = Arrays.asList(fileNames);
        for (int no = 0; no < nameList.size(); no++) {
            if (!nameList.toString().contains("seg_" + no + "_")) {
                return Math.max(no - 1, 0);
            }
        }
        return 0;
    }

    private void initResourceDirectory(String no) {
        mResourceFileDirectory = new File(getResourceFilePath(no));
        if (!mResourceFileDirectory.exists()) {
            FileUtils.createOrExistsDir(mResourceFileDirectory);
        }
    }

    // A complete resource reads COMPLETED. Otherwise segments are checked in order and the first
    // IDLE or RUNNING one decides. If none is found, the last segment's status is returned, or
    // UNKNOWN when the playlist has no segments.
    private StatusUtil.Status getM3U8TaskStatus(M3U8Resource m3U8Resource) {

        if (mM3U8FileService.isComplete(m3U8Resource)) {
            return StatusUtil.Status.COMPLETED;
        }

        StatusUtil.Status status = StatusUtil.Status.UNKNOWN;
        for (String url : mM3U8FileService.parseM3U8Elements(m3U8Resource.getContent()).getSegmentUrls()) {
            DownloadTask downloadTask = downloadTaskBuild(url, mResourceFileDirectory);
            status = StatusUtil.getStatus(downloadTask);
            if (status == StatusUtil.Status.IDLE) {
                break;
            }
            if (status == StatusUtil.Status.RUNNING) {
                break;
            }
        }
        return status;
    }

    private String getResourceFilePath(String no) {
        return getDownloadParentFile().getAbsolutePath() + "/" + no;
    }

    // Compares canonical paths, so ".." parts and symbolic links are resolved first. The folder
    // itself does not count as inside it, and any IOException gives false.
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String base = directory.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Every segment task uses one connection and reports progress at most every 100 ms. cancel and
    // getM3U8TaskStatus rebuild their tasks through this same method.
    private DownloadTask downloadTaskBuild(String url, File dir) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, dir);
        return builder.setMinIntervalMillisCallbackProcess(100).setConnectionCount(1).build();
    }
}
