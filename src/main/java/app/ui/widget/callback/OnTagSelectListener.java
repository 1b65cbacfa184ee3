/*
 * Callback giving the positions currently selected in a tag layout.
 */
package app.ui.widget.callback;

import com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout;

import java.util.List;

public interface OnTagSelectListener {
    void onTagSelected(FlowTagLayout parent, List<Integer> selectedList);
}
