// Stand-in for PDFViewPager's DownloadFile (PDFViewPager is not served here): downloads a URL to a file and
// tells its Listener of the progress and the result.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
