/*
 * Binds a sample screen to a SampleViewModel: messageView's text stays in two-way sync with
 * dataLiveData, imageView loads from imgUrl, and clicks on actionButton go to click. It uses a
 * dirty-bit scheme: 0x1 dataLiveData changed, 0x2 imgUrl changed, 0x4 view model replaced, 0x8
 * full rebind. The setter and the LiveData callbacks set these bits under the lock on this and
 * request a rebind, and executeBindings then takes and clears them. inputListener feeds edits of
 * messageView back into dataLiveData, whose change returns as bit 0x1.
 */
package com.ixvafen.smartschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.base.bindingadapter.ImageViewBindingAdapter;
import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.smartschool.sample.SampleViewModel;

public class ActivitySampleBindingImpl extends ActivitySampleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // All four slots (the root and three views) carry binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * Created on the first pass that sees a non-null view model, then reused with the current
     * model set on it.
     */
    public com.ixvafen.smartschool.databinding.ActivitySampleBindingImpl.SampleClickListener clickListener;
    /**
     * Runs when messageView's text changes, once setTextWatcher in executeBindings has installed
     * it, and writes the text into viewModel.dataLiveData; a null model or null LiveData makes it
     * do nothing.
     */
    public androidx.databinding.InverseBindingListener inputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dataLiveData.getValue()
            java.lang.String dataLiveDataGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageView);
            // viewModel
            com.ixvafen.smartschool.sample.SampleViewModel viewModel = mViewModel;
            // viewModel.dataLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> dataLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataLiveData != null
            boolean viewModelDataLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                dataLiveData = viewModel.getDataLiveData();

                viewModelDataLiveDataJavaLangObjectNull = (dataLiveData) != (null);
                if (viewModelDataLiveDataJavaLangObjectNull) {

                    dataLiveData.setValue(((java.lang.String) (dataLiveDataGetValue)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 dataLiveData, 0x2 imgUrl, 0x4 view model, 0x8 everything. The
     * constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView messageView;
    @NonNull
    public final android.widget.ImageView imageView;

    public ActivitySampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 4-slot bindings array: 0 root, 1 actionButton, 2 messageView, 3 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers dataLiveData (id 0) and imgUrl (id 1).
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view by its tag, so the tag is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which installs the text watcher and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so it forces all reads and the watcher
                // setup.
                mDirtyFlags = 0x8L;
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
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.ixvafen.smartschool.sample.SampleViewModel) variable);
        }
        else {
            // Any id other than 5 returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvafen.smartschool.sample.SampleViewModel ViewModel) {
        // Sets bit 0x4 so the listener and both LiveData are re-read, notifies observers of
        // bindable 5 and schedules a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is dataLiveData and 1 is imgUrl, matching the updateLiveDataRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a change of the whole value only; any other fieldId returns false.
     */
    public final boolean onChangeViewModelDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDataLiveData, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so that only the image is reloaded; any other fieldId returns false.
     */
    public final boolean onChangeViewModelImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImgUrl = null;
        SampleViewModel viewModel = mViewModel;
        com.ixvafen.smartschool.databinding.ActivitySampleBindingImpl.SampleClickListener viewModelClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataLiveData = null;
        java.lang.String viewModelImgUrlGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Only a new view model (0x4) or a full rebind (0x8) rebuilds the click listener.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                        // read a new click listener and check viewModel
                        if (this.clickListener == null) {
                                this.clickListener = new com.ixvafen.smartschool.databinding.ActivitySampleBindingImpl.SampleClickListener();
                        }
                    viewModelClickAndroidViewViewOnClickListener = this.clickListener.setViewModel(viewModel);
                }
            }
            // Example: an imgUrl change alone gives 0x2, which fails 0xd and 0xc but passes 0xe,
            // so the message text and the listener are left as they are and only the image
            // reloads.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.dataLiveData
                            viewModelDataLiveData = viewModel.getDataLiveData();
                    }
                    // Observes the current dataLiveData under id 0, or nothing when it is null.
                    updateLiveDataRegistration(0, viewModelDataLiveData);

                    if (viewModelDataLiveData != null) {
                            // read viewModel.dataLiveData.getValue()
                            viewModelDataLiveDataGetValue = viewModelDataLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.imgUrl
                            viewModelImgUrl = viewModel.getImgUrl();
                    }
                    // Observes the current imgUrl under id 1, so its changes come back as
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelImgUrl);

                    if (viewModelImgUrl != null) {
                            // read viewModel.imgUrl.getValue()
                            viewModelImgUrlGetValue = (java.lang.String) viewModelImgUrl.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, the button receives null in place of a listener.
            ViewStateBindingAdapter.setClickListener(this.actionButton, viewModelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelDataLiveDataGetValue);
        }
        // The watcher is installed only on full rebinds, not on every text update.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the URL to the project's loadImage adapter, with null for its two remaining
            // arguments.
            ImageViewBindingAdapter.loadImage(this.imageView, viewModelImgUrlGetValue, null, null);
        }
    }
    // Listener Stub Implementations
    public static class SampleClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to; each binding pass replaces it.
         */
        public SampleViewModel value;
        public SampleClickListener setViewModel(SampleViewModel value) {
            this.value = value;
            // Null for a null model, so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to SampleViewModel.click.
            value.click(arg0);
        }
    }
}
