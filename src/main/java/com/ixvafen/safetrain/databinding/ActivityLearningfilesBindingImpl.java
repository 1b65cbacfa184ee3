/*
 * Binds the learning-files screen: it finds twelve views in the inflated layout, then fills four
 * summary text views and the list adapter from a LearningFilesViewModel. Calling setViewModel, or
 * an update to the view model's totalSummary LiveData, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views those bits affect. The chart, toolbar and date views found here are handed to the
 * parent class, but no binding code in this class writes them.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.R;

import com.ixvafen.safetrain.BR;

public class ActivityLearningfilesBindingImpl extends ActivityLearningfilesBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views with no binding expression to slots 6 to 11 of the bindings
        // array; slots 1 to 5 hold the bound views, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_learning, 6);
        sViewsWithIds.put(R.id.tvData, 7);
        sViewsWithIds.put(R.id.tvDay, 8);
        sViewsWithIds.put(R.id.tvMonth, 9);
        sViewsWithIds.put(R.id.tvDate, 10);
        sViewsWithIds.put(R.id.barChart, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTotalStudyTime;
    @NonNull
    public final android.widget.TextView tvMonthStudyTime;
    @NonNull
    public final android.widget.TextView tvTrainingCount;
    @NonNull
    public final android.widget.TextView tvExamCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLearningFiles;

    public ActivityLearningfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: slot 0 for the root and slots 1 to 11 for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLearningfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the totalSummary LiveData,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.ixvafen.base.widget.CompatToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.ixvafen.base.widget.RoundTextView) bindings[8]
            , (com.ixvafen.base.widget.RoundTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared here because it only held the marker mapBindings used
        // to find that view.
        this.rootLayout.setTag(null);
        this.tvTotalStudyTime = (android.widget.TextView) bindings[1];
        this.tvTotalStudyTime.setTag(null);
        this.tvMonthStudyTime = (android.widget.TextView) bindings[2];
        this.tvMonthStudyTime.setTag(null);
        this.tvTrainingCount = (android.widget.TextView) bindings[3];
        this.tvTrainingCount.setTag(null);
        this.tvExamCount = (android.widget.TextView) bindings[4];
        this.tvExamCount.setTag(null);
        this.rvLearningFiles = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvLearningFiles.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and requests a rebind, so the first executeBindings fills every
        // view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but both masks in executeBindings (0x7 and 0x6) include it,
                // so every view is refreshed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixvafen.safetrain.viewmodel.LearningFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.safetrain.viewmodel.LearningFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; both masks include it, so the summary texts and the
            // adapter are both read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the totalSummary LiveData registered through
                // updateLiveDataRegistration(0, ...); no other field id is observed, so other ids
                // return false.
                return onTotalSummaryChange((androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.RecordTotalSummaryResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onTotalSummaryChange(androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.RecordTotalSummaryResponse> TotalSummary, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and returning true tells the base
        // class that a rebind is needed.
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
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalSummaryMonthStudyTimeString = null;
        com.ixvafen.base.base.DataBindingAdapter viewModelAdapter = null;
        com.ixvafen.safetrain.viewmodel.LearningFilesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.RecordTotalSummaryResponse> viewModelTotalSummary = null;
        int viewModelTotalSummaryTrainingCount = 0;
        java.lang.String viewModelTotalSummaryTotalStudyTimeString = null;
        int viewModelTotalSummaryExamCount = 0;
        java.lang.String viewModelTotalSummaryMonthStudyTimeStringViewModelTotalSummaryTrainingCount = null;
        com.ixvafen.safetrain.bean.RecordTotalSummaryResponse viewModelTotalSummaryGetValue = null;
        java.lang.String viewModelTotalSummaryTotalStudyTimeStringViewModelTotalSummaryExamCount = null;

        // The mask 0x7 covers the summary, the view model and full invalidation, so any one of
        // them reads totalSummary again and redraws the four texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalSummary
                    viewModelTotalSummary = viewModel.getTotalSummary();
                }
                // The registration is renewed on every pass, so a new view model moves observation
                // to its own LiveData; null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelTotalSummary);


                if (viewModelTotalSummary != null) {
                    // read viewModel.totalSummary.getValue()
                    viewModelTotalSummaryGetValue = viewModelTotalSummary.getValue();
                }


                if (viewModelTotalSummaryGetValue != null) {
                    // read viewModel.totalSummary.getValue().monthStudyTimeString
                    viewModelTotalSummaryMonthStudyTimeString = viewModelTotalSummaryGetValue.getMonthStudyTimeString();
                    // read viewModel.totalSummary.getValue().trainingCount
                    viewModelTotalSummaryTrainingCount = viewModelTotalSummaryGetValue.getTrainingCount();
                    // read viewModel.totalSummary.getValue().totalStudyTimeString
                    viewModelTotalSummaryTotalStudyTimeString = viewModelTotalSummaryGetValue.getTotalStudyTimeString();
                    // read viewModel.totalSummary.getValue().examCount
                    viewModelTotalSummaryExamCount = viewModelTotalSummaryGetValue.getExamCount();
                }
                // the counts are shown as text, 0 when there is no summary
                viewModelTotalSummaryMonthStudyTimeStringViewModelTotalSummaryTrainingCount = java.lang.String.valueOf(viewModelTotalSummaryTrainingCount);
                // A summary with examCount 3 gives the text "3", while the two study-time strings
                // stay null when there is no summary value.
                viewModelTotalSummaryTotalStudyTimeStringViewModelTotalSummaryExamCount = java.lang.String.valueOf(viewModelTotalSummaryExamCount);
        }
        // The mask 0x6 leaves out bit 0x1, so a totalSummary update alone does not read the
        // adapter again; only a new view model or full invalidation does.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // The four texts are written together from the values gathered above, after all the reads
        // are done.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalStudyTime, viewModelTotalSummaryTotalStudyTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthStudyTime, viewModelTotalSummaryMonthStudyTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingCount, viewModelTotalSummaryMonthStudyTimeStringViewModelTotalSummaryTrainingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamCount, viewModelTotalSummaryTotalStudyTimeStringViewModelTotalSummaryExamCount);
        }
        // When the view model is null, a null adapter is passed through as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.rvLearningFiles, viewModelAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSummary
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
