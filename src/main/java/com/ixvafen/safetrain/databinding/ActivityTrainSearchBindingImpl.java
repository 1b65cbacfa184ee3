/*
 * Connects a TrainSearchViewModel to the train search layout. The constructor maps the inflated
 * tree into nine view slots and passes six of them up to the base class. It then schedules a first
 * binding pass. A change to the view model sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears those bits under a lock, then sets the course list adapter from the view
 * model.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityTrainSearchBindingImpl extends ActivityTrainSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes 4 to 8 in the bindings array. Slots 0 to 3 are missing
        // from this map, so mapBindings fills them from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.flow_histroy, 7);
        sViewsWithIds.put(R.id.srl_train_search, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.ixvafen.safetrain.databinding.HeaderSearchHistoryBinding headerSearchHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;

    public ActivityTrainSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the number of slots used below, indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTrainSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.ixvafen.safetrain.widget.flowlayout.FlowTagLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Clears the binding tags that were used to locate these views, so the tags no longer hold
        // binding data once mapping is done.
        this.innerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included header is optional: it gets a binding only if its slot was filled, and
        // stays null otherwise.
        this.headerSearchHistory = bindings[3] != null ? com.ixvafen.safetrain.databinding.HeaderSearchHistoryBinding.bind((android.view.View) bindings[3]) : null;
        this.courseList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.courseList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the adapter even before any
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new view model. This assignment
                // replaces any pending bits rather than adding to them.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.viewmodel.TrainSearchViewModel) variable);
        }
        else {
            // Unknown variable ids are left alone, and the false return tells the caller the id
            // was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.TrainSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the same lock the setters use, so a change
            // made during this pass sets fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixvafen.safetrain.viewmodel.TrainSearchViewModel viewModel = this.viewModel;
        com.ixvafen.safetrain.adapter.CourseAdapter viewModelListAdapter = null;

        // Mask 0x3 covers both the view-model bit and the full-invalidation bit, so either one
        // refreshes the adapter. With a null view model, the adapter stays null and is applied as
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listAdapter
                    viewModelListAdapter = viewModel.getListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.courseList, viewModelListAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
