// Stand-in for PDFViewPager's FileUtil (PDFViewPager is not served here): the file name at the end of a URL.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** "http://host/docs/a.pdf?x=1" gives "a.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
