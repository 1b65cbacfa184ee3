package app.common.ui.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * The height of the display in pixels, as the resources report it.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
