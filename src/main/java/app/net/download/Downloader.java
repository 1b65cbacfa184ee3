/*
 * Contract for starting a download and receiving its progress, success or failure.
 */
package app.net.download;

public interface Downloader {

    void download(String url, String path);

    interface Callback {

        void onSuccess(String url, String path);

        void onFailure(Exception exception);

        /**
         * current is the number of bytes read so far. total is the expected length, or -1 when it
         * is unknown.
         */
        void onProgressUpdate(int current, int total);
    }
}
