/*
 * Generated data binding for the question screen: the constructor maps eleven layout slots to
 * views, passes most of them to the base class, binds an included search-history header if present
 * and schedules a first bind. Assigning the view model sets a dirty bit and requests a rebind;
 * executeBindings reads and clears the bits under the lock, then gives the view model's question
 * adapter to the RecyclerView.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;
import com.ixvafen.safetrain.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are filled by looking up these plain ids; slots 0 to 3, the root, header
        // layout, list and header include, are not listed here.
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.my_question, 7);
        sViewsWithIds.put(R.id.flow_histroy, 8);
        sViewsWithIds.put(R.id.srl_train_search, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final com.ixvafen.safetrain.databinding.HeaderSearchHistoryBinding headerSearchHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public long pendingFlags = -1L;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not the slot numbers, e.g.
        // searchEdit comes from slot 6 and headerLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            );
        this.headerLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The header is bound only when slot 3 was filled, so headerSearchHistory stays null if
        // the layout has no such view.
        this.headerSearchHistory = (bindings[3] != null) ? com.ixvafen.safetrain.databinding.HeaderSearchHistoryBinding.bind((View) bindings[3]) : null;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the full-rebind bit, before requesting a
                // pass.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.QuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it is ORed in so a pending full rebind is
            // kept.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets a fresh bit for the next one.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        com.ixvafen.safetrain.adapter.QuestionAdapter viewModelListAdapter = null;
        com.ixvafen.safetrain.viewmodel.QuestionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set, e.g. flags 0x2 after construction or 0x1 after
            // setViewModel; a null view model leaves the adapter null.
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelListAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
