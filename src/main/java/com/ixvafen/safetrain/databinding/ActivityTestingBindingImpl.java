/*
 * Connects the testing screen's layout to a TestingViewModel: the view model's index adapter feeds
 * the rvIndex list, and its currentIndex LiveData feeds the tvCurrentIndex text. Changes are
 * recorded as bits in mDirtyFlags under a lock, and requestRebind schedules executeBindings.
 * executeBindings takes a snapshot of the bits, clears them, and reapplies only the bindings whose
 * bits were set. setViewModel marks the whole view model dirty, while a currentIndex change marks
 * only the text. The LiveData is observed through registration slot 0, which routes its changes
 * back to onFieldChange.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityTestingBindingImpl extends ActivityTestingBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 (root, current-index
        // text and index list) are not in this map and are assigned in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_testing, 3);
        sViewsWithIds.put(R.id.vp_testing, 4);
        sViewsWithIds.put(R.id.shadowView, 5);
        sViewsWithIds.put(R.id.ll_index, 6);
        sViewsWithIds.put(R.id.rl_index, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.llSummary, 10);
        sViewsWithIds.put(R.id.tvRightCount, 11);
        sViewsWithIds.put(R.id.tvErrorCount, 12);
        sViewsWithIds.put(R.id.tv_timer, 13);
        sViewsWithIds.put(R.id.ll_index_p, 14);
        sViewsWithIds.put(R.id.tv_question_total, 15);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final android.widget.TextView tvCurrentIndex;

    public ActivityTestingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, covering slots 0 to 15; 15 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityTestingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 1 is the number of observed local fields; the only one is slot 0, the currentIndex
        // LiveData, which onFieldChange handles. The casts that follow hand each slot to the
        // superclass as its view type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.ixvafen.base.widget.CompatToolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.ixvafen.base.widget.CountDownTextView) bindings[13]
            , (com.ixvafen.safetrain.widget.ReaderViewPager) bindings[4]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each view that carries a binding, once mapBindings has read it.
        this.coordinatorRoot.setTag(null);
        this.tvCurrentIndex = (android.widget.TextView) bindings[1];
        this.tvCurrentIndex.setTag(null);
        this.rvIndex.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs as soon as it is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 by itself falls inside both the 0x7 and
                // 0x6 masks in executeBindings, so every binding is reapplied whatever else was
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value.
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
            setViewModel((com.ixvafen.safetrain.viewmodel.TestingViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false and leaves the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.TestingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 stands for the view model itself, so the next pass re-reads both the index
            // adapter and currentIndex.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCurrentIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentIndex, int fieldId) {
        // Only BR._all sets bit 0x1. Returning true tells the caller that the change needs a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the lock, so a change that arrives while the
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMCurrentIndexGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vMCurrentIndex = null;
        com.ixvafen.base.base.DataBindingAdapter vMIndexAdapterT = null;
        com.ixvafen.safetrain.viewmodel.TestingViewModel vM = mViewModel;
        java.lang.Integer vMCurrentIndexGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is re-read only when the view model changed or everything was
                // invalidated; a currentIndex change alone (0x1) skips this step.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vM != null) {
                            // read vM.indexAdapter
                            vMIndexAdapterT = vM.getIndexAdapter();
                    }
                }

                if (vM != null) {
                    // read vM.currentIndex
                    vMCurrentIndex = vM.getCurrentIndex();
                }
                // Observes the current LiveData, or drops the observer when vM or its currentIndex
                // is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, vMCurrentIndex);


                if (vMCurrentIndex != null) {
                    // read vM.currentIndex.getValue()
                    vMCurrentIndexGetValue = vMCurrentIndex.getValue();
                }

                // A null at any step leaves the string null, so a missing view model or an unset
                // LiveData clears tvCurrentIndex. A value of 3 becomes the text "3".
                if (vMCurrentIndexGetValue != null) {
                    // read vM.currentIndex.getValue().toString()
                    vMCurrentIndexGetValueToString = vMCurrentIndexGetValue.toString();
                }
        }
        // The text is set for any dirty bit, because each of the three bits can change it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentIndex, vMCurrentIndexGetValueToString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // vMIndexAdapterT is null here when vM is null, so the list receives a null adapter.
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.rvIndex, vMIndexAdapterT);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vM.currentIndex
        flag 1 (0x2L): vM
        flag 2 (0x4L): null
    flag mapping end*/
}
