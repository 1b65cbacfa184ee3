/*
 * Downloads a URL into a local file on a new background thread per call, reading 1024 bytes at a
 * time. Progress, success and failure are posted through the Handler, so the callback runs on that
 * Handler's thread. With a null Handler, no callback fires.
 */
package app.net.download;

import android.content.Context;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadTask implements Downloader {

    /**
     * Replaced by the constructor's argument.
     */
    public Callback listener = new NoOpCallback();

    public Context context;
    public Handler handler;

    public DownloadTask(Context context, Handler handler, Callback listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void download(final String url, final String path) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream downloadFileOutputStream = null;
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    File downloadFile = new File(path);
                    // The target file is opened, and truncated, before the URL is parsed, so a
                    // failed download still leaves a file at path.
                    downloadFileOutputStream = new FileOutputStream(downloadFile);
                    // 打开链接
                    URL downloadUrl = new URL(url);
                    conn = (HttpURLConnection) downloadUrl.openConnection();
                    //得到文件的大小
                    int contentLength = conn.getContentLength();
                    byte dataBuffer[] = new byte[1024];
                    int readBytes = 0;
                    int downloadProgress = 0;
                    // 自上次通知进度以来读取的字节数
                    int unreportedBytes = 0;
                    // 得到输入流
                    is = new BufferedInputStream(conn.getInputStream());
                    // read returns -1 at end of stream, which ends the loop.
                    while ((readBytes = is.read(dataBuffer)) > 0) {
                        downloadFileOutputStream.write(dataBuffer, 0, readBytes);
                        downloadProgress += readBytes;
                        unreportedBytes += readBytes;
                        // Reports once more than 153600 bytes have arrived since the last report.
                        // With full 1024-byte reads, that happens on every 151st read, at 154624
                        // bytes. Bytes after the last report are never sent as progress, only as
                        // success.
                        if (listener != null && unreportedBytes > 1024 * 150) {
                            dispatchProgress(downloadProgress, contentLength);
                            unreportedBytes = 0;
                        }
                    }
                    // 关闭连接
                    conn.disconnect();
                    // If this close throws, failure is reported instead of success.
                    downloadFileOutputStream.close();
                    dispatchSuccess(url, path);
                } catch (MalformedURLException e) {
                    dispatchFailure(e);
                } catch (IOException e) {
                    dispatchFailure(e);
                } finally {
                    // Closes the streams and the connection again when the try block threw.
                    // closeQuietly swallows errors from a second close.
                    closeQuietly(is);
                    closeQuietly(downloadFileOutputStream);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public void dispatchFailure(final Exception e) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(e);
            }
        });
    }

    public final void dispatchProgress(final int downloadProgress, final int contentLength) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(downloadProgress, contentLength);
            }
        });
    }

    public void dispatchSuccess(final String url, final String path) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(url, path);
            }
        });
    }

    /**
     * Default listener that ignores every event.
     */
    public class NoOpCallback implements Callback {

        @Override
        public void onSuccess(String url, String path) {

        }

        @Override
        public void onFailure(Exception exception) {

        }

        @Override
        public void onProgressUpdate(int current, int total) {

        }
    }
}
