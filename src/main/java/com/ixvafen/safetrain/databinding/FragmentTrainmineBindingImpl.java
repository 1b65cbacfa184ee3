/*
 * Binds a view model's statistic LiveData to four text views. Setting the view model sets bit 0x2
 * and requests a rebind. executeBindings then reads statisticData, registers it as local field 0
 * so its changes reach onFieldChange, and writes study time, training count, exam count and points
 * into mboundView1 to 4. When the LiveData changes, onChangeStatisticData sets bit 0x1, which
 * leads to another pass.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.MineTrainViewModel;

import com.ixvafen.safetrain.BR;

public class FragmentTrainmineBindingImpl extends FragmentTrainmineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 hold views known only by id. Slots 0 to 4 are the tagged bound views: the
        // ScrollView root and four TextViews. The id img_header maps to slot 6, which the
        // constructor hands to ivAvatar.
        sViewsWithIds.put(R.id.rlPerson, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tvPost, 8);
        sViewsWithIds.put(R.id.tvMedalCount, 9);
        sViewsWithIds.put(R.id.siLearningFile, 10);
        sViewsWithIds.put(R.id.siFavorites, 11);
        sViewsWithIds.put(R.id.siJifen, 12);
        sViewsWithIds.put(R.id.siXunzhang, 13);
        sViewsWithIds.put(R.id.siHistory, 14);
        sViewsWithIds.put(R.id.siSet, 15);
    }

    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Dirty bits: 0x1 statisticData changed, 0x2 viewModel and 0x4 invalidate-all. The starting -1
     * is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentTrainmineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: five tagged views plus eleven views known by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentTrainmineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which executeBindings fills with the
        // statisticData LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixvafen.base.widget.SettingItem) bindings[11]
            , (com.ixvafen.base.widget.SettingItem) bindings[14]
            , (com.ixvafen.base.widget.SettingItem) bindings[12]
            , (com.ixvafen.base.widget.SettingItem) bindings[10]
            , (com.ixvafen.base.widget.SettingItem) bindings[15]
            , (com.ixvafen.base.widget.SettingItem) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L sets only the invalidate-all bit. It lies inside the 0x7 mask, so the next
                // pass refreshes every text.
                mDirtyFlags = 4L;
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
        // viewModel is the only variable accepted here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MineTrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineTrainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The LiveData is not observed yet at this point. Registration happens in
            // executeBindings when the view model is read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot return false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticData((androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.MineStatisticData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatisticData(androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.MineStatisticData> StatisticData, int fieldId) {
        // Only the BR._all id marks the statistic data dirty. Returning true tells the base class
        // that a rebind is needed.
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
            // Taking and clearing the flags in one locked step keeps a change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatisticDataGetValueSumIntegral1 = 0;
        java.lang.String viewModelStatisticDataGetValueSumIntegral = null;
        java.lang.String viewModelStatisticDataGetTotalStudyTimeString = null;
        java.lang.String viewModelStatisticDataGetValueTrainingCount = null;
        java.lang.String viewModelStatisticDataGetValueExamCount = null;
        com.ixvafen.safetrain.viewmodel.MineTrainViewModel viewModel = mViewModel;
        int viewModelStatisticDataGetValueExamCount1 = 0;
        com.ixvafen.safetrain.bean.MineStatisticData viewModelStatisticDataGetValue = null;
        int viewModelStatisticDataGetValueTrainingCount1 = 0;
        androidx.lifecycle.MutableLiveData<com.ixvafen.safetrain.bean.MineStatisticData> viewModelStatisticData = null;

        // 0x7 covers all three bits, so a new view model, a new LiveData value or invalidate-all
        // each recompute every text. Even with only 0x1 set, the data is read again starting from
        // the view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read mViewModel.statisticData
                    viewModelStatisticData = viewModel.getStatisticData();
                }
            // This runs even when viewModelStatisticData is null, so a view model with no
            // LiveData, or a null view model, drops the observer on the old LiveData. A different
            // LiveData replaces the old one in slot 0.
            updateLiveDataRegistration(0, viewModelStatisticData);


                if (viewModelStatisticData != null) {
                    // read mViewModel.statisticData.getValue()
                    viewModelStatisticDataGetValue = viewModelStatisticData.getValue();
                }


                // If the LiveData holds null, the ints stay 0 and the study-time string stays
                // null. The three counts then render as "0", and the study-time view is given
                // null.
                if (viewModelStatisticDataGetValue != null) {
                    // read mViewModel.statisticData.getValue().sumIntegral
                    viewModelStatisticDataGetValueSumIntegral1 = viewModelStatisticDataGetValue.getSumIntegral();
                    // read mViewModel.statisticData.getValue().totalStudyTimeString
                    viewModelStatisticDataGetTotalStudyTimeString = viewModelStatisticDataGetValue.getTotalStudyTimeString();
                    // read mViewModel.statisticData.getValue().trainingCount
                    viewModelStatisticDataGetValueTrainingCount1 = viewModelStatisticDataGetValue.getTrainingCount();
                    // read mViewModel.statisticData.getValue().examCount
                    viewModelStatisticDataGetValueExamCount1 = viewModelStatisticDataGetValue.getExamCount();
                }


                // read String.valueOf(mViewModel.statisticData.getValue().sumIntegral)
                viewModelStatisticDataGetValueSumIntegral = java.lang.String.valueOf(viewModelStatisticDataGetValueSumIntegral1);
                // read String.valueOf(mViewModel.statisticData.getValue().trainingCount)
                viewModelStatisticDataGetValueTrainingCount = java.lang.String.valueOf(viewModelStatisticDataGetValueTrainingCount1);
                // read String.valueOf(mViewModel.statisticData.getValue().examCount)
                viewModelStatisticDataGetValueExamCount = java.lang.String.valueOf(viewModelStatisticDataGetValueExamCount1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 shows the study-time string, mboundView2 the training count, mboundView3
            // the exam count and mboundView4 the points total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStatisticDataGetTotalStudyTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatisticDataGetValueTrainingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatisticDataGetValueExamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatisticDataGetValueSumIntegral);
        }
    }
}
