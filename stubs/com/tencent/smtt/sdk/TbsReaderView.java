// Stand-in for TBS's TbsReaderView: the served tbssdk 44286 keeps the class but its constructor
// always throws ("Current SDK not support TbsReaderView."), and its reader core is downloaded at run
// time. This one (first on the class path, before the jar) takes the document types the reader takes
// and shows the opened file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final List<String> TYPES =
            Arrays.asList("doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt", "epub");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public boolean preOpen(String fileExt, boolean isForce) {
        return fileExt != null && TYPES.contains(fileExt.toLowerCase(Locale.ROOT));
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath", ""));
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(file.getName() + "\n" + file.length() / 1024 + " KB");
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStop() {
        removeAllViews();
    }
}
