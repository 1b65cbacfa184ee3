/*
 * Callback for a click on one tag, with its view and position.
 */
package app.ui.widget.callback;

import android.view.View;

import com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout;

public interface OnTagClickListener {
    void onTagClick(FlowTagLayout parent, View view, int position);
}
