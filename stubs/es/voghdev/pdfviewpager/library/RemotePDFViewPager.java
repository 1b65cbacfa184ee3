// Stand-in for PDFViewPager's RemotePDFViewPager (PDFViewPager is not served here): a ViewPager that, when
// made, downloads the PDF at the URL into the cache dir under FileUtil.extractFileNameFromURL(url) and
// reports progress, success and failure to the listener on the main thread; the caller then sets a
// PDFPagerAdapter on it.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new DownloadFileUrlConnectionImpl(new Handler(Looper.getMainLooper()), listener)
                .download(pdfUrl, destination.getAbsolutePath());
    }
}
