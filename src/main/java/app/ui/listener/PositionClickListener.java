/*
 * Click listener that forwards a position fixed at construction, along with the clicked view, to a
 * callback. If the item moves, a new listener is needed.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener2 callback;
    public final int position;

    public PositionClickListener(OnItemClickListener2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, View v);
    }
}
