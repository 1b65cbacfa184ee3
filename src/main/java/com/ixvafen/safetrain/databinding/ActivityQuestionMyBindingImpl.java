/*
 * Connects a QuestionViewModel to the views of its layout. The constructor maps the view tree into
 * an eight-slot array, picks views out of it and schedules a first bind. Setting the view model
 * marks a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the object's lock and, if a relevant bit is set, installs the view model's list adapter on
 * the RecyclerView. No observable fields are watched, so only setter calls or invalidateAll lead
 * to a rebind.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityQuestionMyBindingImpl extends ActivityQuestionMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.flow_histroy, 6);
        sViewsWithIds.put(R.id.srl_train_search, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final HeaderSearchHistoryBinding searchHistoryBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityQuestionMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count; the constructor reads indices 0 through 7 from the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityQuestionMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 may be empty, in which case searchHistoryBinding stays null and callers must
        // check it before use.
        this.searchHistoryBinding = bindings[3] != null ? com.ixvafen.safetrain.databinding.HeaderSearchHistoryBinding.bind((android.view.View) bindings[3]) : null;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets the
        // adapter even if no view model was ever set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            // Returns false for any id other than viewModel so the caller knows this binding has
            // no such variable.
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding registers no observable fields (local field count 0), so no
        // field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter that runs during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvafen.safetrain.adapter.QuestionAdapter viewModelGetListAdapter = null;
        com.ixvafen.safetrain.viewmodel.QuestionViewModel viewModel = mViewModel;

        // 0x3 covers both bits; flags of 0x1 after setViewModel, or 0x2 after invalidateAll, both
        // pass, while 0 skips the adapter call.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelGetListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, viewModelGetListAdapter);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
