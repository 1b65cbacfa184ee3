/*
 * Binds the comment layout to an InfoCommentViewModel by setting the view model's comment adapter
 * on rvComment. setViewModel and invalidateAll record a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and applies the adapter. No observable
 * fields are watched, so only a new view model or a full invalidation changes the list.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.InfoCommentViewModel;

import com.ixvafen.safetrain.BR;

public class FragmentInfoCommentBindingImpl extends FragmentInfoCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // srl_comment and tv_comment come from this ID table in slots 2 and 3; slot 0 is the
        // LinearLayout and slot 1 is rvComment, four slots in total.
        sViewsWithIds.put(R.id.srl_comment, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvComment;

    public FragmentInfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentInfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvComment = (RecyclerView) bindings[1];
        this.rvComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; it replaces the flags because any bit in 0x3
                // triggers the same single adapter update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; other IDs return false without touching state, and an object
        // of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InfoCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InfoCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is the view model bit; listeners on this binding are told that viewModel
            // changed before the rebind is requested.
            dirtyFlags |= 0x1L;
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
        // Reading and zeroing in one locked step means a setViewModel that lands mid-pass is not
        // lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoCommentViewModel viewModel = this.viewModel;
        com.ixvafen.base.base.DataBindingAdapter mViewModelCommentAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, so rvComment is given a null adapter.
                if (viewModel != null) {
                    // read viewModel.commentAdapter
                    mViewModelCommentAdapter = viewModel.getCommentAdapter();
                }


                // read RecyclerViewBindingAdapter.setAdapter(rvComment, viewModelCommentAdapter)
                com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.rvComment, mViewModelCommentAdapter);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
