// Stand-in for PDFViewPager's PDFPagerAdapter (PDFViewPager is not served here): one page view per page of
// the PDF at the path (a relative path is taken in the cache dir), each drawn by
// android.graphics.pdf.PdfRenderer; when the file cannot be rendered, one page that shows the file name.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private final File file;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File path = new File(pdfPath);
        file = path.isAbsolute() ? path : new File(context.getCacheDir(), pdfPath);
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Exception | LinkageError e) {
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer != null && renderer.getPageCount() > 0 ? renderer.getPageCount() : 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = renderPage(position);
        if (page == null) {
            TextView placeholder = new TextView(context);
            placeholder.setText(file.getName());
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.WHITE);
            page = placeholder;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    private View renderPage(int position) {
        if (renderer == null || position >= renderer.getPageCount()) return null;
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // A plain ImageView, so a page cannot be zoomed, unlike PDFViewPager's own adapter,
            // which attaches PhotoView zooming to each page.
            ImageView view = new ImageView(context);
            view.setImageBitmap(bitmap);
            return view;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    public void close() {
        if (renderer != null) renderer.close();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
