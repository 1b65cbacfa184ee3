/*
 * Turns changes in an activity window's visible height into keyboard show and hide callbacks.
 * setListener builds one listener on the decor view and installs the callback through the private
 * setter. Each global layout reads the visible display frame and compares it with a stored
 * baseline height. It reports only changes of more than 200 pixels, and it moves the baseline only
 * when it reports.
 */
package app.util.keyboard.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of an activity's window: a drop of more than 200 pixels is taken as
 * the soft keyboard showing, a rise of as much as the keyboard hiding.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * The baseline height. It is 0 until the first layout, which only records the height and
     * reports nothing.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleFrame = new Rect();
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleHeight = visibleFrame.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: the baseline is 1920 and the keyboard opens, so the visible height
                // falls to 1100. 1920 - 1100 = 820 > 200, so keyBoardShow(820) runs and the
                // baseline becomes 1100. Going back to 1920 gives keyBoardHide(820). A change of
                // 200 or less, such as 1920 to 1800, is ignored and leaves the baseline at 1920.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Private, so a callback can only be attached through setListener. Until it is set, changes
     * still move the baseline but reach no one.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }
}
