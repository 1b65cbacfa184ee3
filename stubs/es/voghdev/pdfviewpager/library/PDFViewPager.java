// Stand-in for PDFViewPager's PDFViewPager (PDFViewPager is not served here): a ViewPager for the pages of a
// PDF (see adapter.PDFPagerAdapter), placed in layouts.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
