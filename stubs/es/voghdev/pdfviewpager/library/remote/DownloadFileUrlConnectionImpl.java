// Stand-in for PDFViewPager's DownloadFileUrlConnectionImpl (PDFViewPager is not served here): a
// DownloadFile that fetches the URL with HttpURLConnection on a background thread and calls its Listener
// on the given handler's thread (progress in bytes; the total is the byte count so far when the server
// gives no length).
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler uiThread;
    private final Listener listener;

    public DownloadFileUrlConnectionImpl(Handler uiThread, Listener listener) {
        this.uiThread = uiThread;
        this.listener = listener;
    }

    @Override
    public void download(String url, String destinationPath) {
        new Thread(() -> {
            try {
                fetch(url, new File(destinationPath));
                uiThread.post(() -> listener.onSuccess(url, destinationPath));
            } catch (Exception e) {
                uiThread.post(() -> listener.onFailure(e));
            }
        }, "DownloadFile").start();
    }

    private void fetch(String url, File destination) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int length = connection.getContentLength();
            File partial = new File(destination.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int done = 0;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int total = length > 0 ? length : done;
                    int percent = (int) (done * 100L / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final int progress = done;
                        uiThread.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                if (done == 0) uiThread.post(() -> listener.onProgressUpdate(0, 0));
            }
            if (!partial.renameTo(destination)) throw new IOException("cannot write " + destination);
        } finally {
            connection.disconnect();
        }
    }
}
