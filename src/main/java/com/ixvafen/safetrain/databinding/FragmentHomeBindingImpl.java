/*
 * Binds the home screen to a HomeViewModel. Four RecyclerViews get the view model's news, course,
 * recommend and kaoZheng adapters. A LiveData Boolean from isSelectNewCourse decides which of two
 * images and two texts look active. Three dirty bits (LiveData change, new view model, full
 * invalidation) decide which of these parts executeBindings reapplies. Clicking tvNewCourseToggle
 * or newCourseHide goes through onCallbackClick, which writes the selection to the view model. If
 * that write changes the observed LiveData, onFieldChange sets bit 0x1 and a rebind flips the
 * active states.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.viewmodel.HomeViewModel;

import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.safetrain.BR;
import app.modules.train.generated.callback.ClickCallback;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 22 are found through this ID table, while slots 1 to 8 are not in it; slot 0
        // is the SmartRefreshLayout, 23 slots in all.
        sViewsWithIds.put(R.id.clSearch, 9);
        sViewsWithIds.put(R.id.tvSearchHome, 10);
        sViewsWithIds.put(R.id.ivMessage, 11);
        sViewsWithIds.put(R.id.tvUnreadCount, 12);
        sViewsWithIds.put(R.id.bannerHome, 13);
        sViewsWithIds.put(R.id.tvTrainApply, 14);
        sViewsWithIds.put(R.id.tvLawFunc, 15);
        sViewsWithIds.put(R.id.tvGovernmentFunc, 16);
        sViewsWithIds.put(R.id.tvSecurityConsulting, 17);
        sViewsWithIds.put(R.id.tvRank, 18);
        sViewsWithIds.put(R.id.tvKaoZheng, 19);
        sViewsWithIds.put(R.id.tvNews, 20);
        sViewsWithIds.put(R.id.tvMoreNews, 21);
        sViewsWithIds.put(R.id.tvRecommend, 22);
    }
    // views
    @NonNull
    public final RecyclerView kaoZhengRecycler;
    @NonNull
    public final RecyclerView newsRecycler;
    @NonNull
    public final ImageView ivPrimary;
    @NonNull
    public final ImageView ivSecondary;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the isSelectNewCourse LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.kaoZhengRecycler = (RecyclerView) bindings[1];
        this.kaoZhengRecycler.setTag(null);
        this.newsRecycler = (RecyclerView) bindings[2];
        this.newsRecycler.setTag(null);
        this.ivPrimary = (ImageView) bindings[4];
        this.ivPrimary.setTag(null);
        this.ivSecondary = (ImageView) bindings[6];
        this.ivSecondary.setTag(null);
        this.newCourseAllRecycler.setTag(null);
        this.newCourseHide.setTag(null);
        this.recommendRecycler.setTag(null);
        this.srlHome.setTag(null);
        this.tvNewCourseToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickCallback(this, 2);
        mCallback25 = new ClickCallback(this, 1);
        // Runs after the callbacks exist, because the first executeBindings pass installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reinstalls click listeners; it also falls inside the
                // 0x7 and 0x6 masks, so adapters and selection views refresh too.
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the adapters and the selection views, but not the click
            // listeners, which do not depend on the view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; changes reported for any other slot are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onSelectNewCourseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The return value reports whether a dirty bit was set.
     */
    public final boolean onSelectNewCourseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> selectNewCourse, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0. That flag refreshes the selection views
        // and skips the adapters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set new bits and are
            // applied on a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectNewCourse = null;
        com.ixvafen.base.base.DataBindingAdapter mViewModelNewsAdapter = null;
        boolean selectNewCourseValue = false;
        com.ixvafen.base.base.DataBindingAdapter mViewModelCourseAdapter = null;
        com.ixvafen.base.base.DataBindingAdapter mViewModelRecommendAdapter = null;
        java.lang.Boolean viewModelIsSelectNewCourseGetValue = null;
        boolean selectNewCourseValueSafeUnbox = false;
        com.ixvafen.base.base.DataBindingAdapter mViewModelKaoZhengAdapter = null;

        // Mask 0x7 covers every bit, so any change recomputes the selection values.
        if ((dirtyFlags & 0x7L) != 0) {


                // Adapters are refetched only for a new view model or a full invalidation (0x6); a
                // LiveData change alone (0x1) leaves them as they were.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newsAdapter
                            mViewModelNewsAdapter = viewModel.getNewsAdapter();
                            // read viewModel.courseAdapter
                            mViewModelCourseAdapter = viewModel.getCourseAdapter();
                            // read viewModel.recommendAdapter
                            mViewModelRecommendAdapter = viewModel.getRecommendAdapter();
                            // read viewModel.kaoZhengAdapter
                            mViewModelKaoZhengAdapter = viewModel.getKaoZhengAdapter();
                        }
                }
                // The LiveData is reread on every pass and re-registered in slot 0, so the binding
                // observes the current view model's instance; a null view model registers null.
                if (viewModel != null) {
                    // read viewModel.isSelectNewCourse()
                    viewModelIsSelectNewCourse = viewModel.isSelectNewCourse();
                }

                updateLiveDataRegistration(0, viewModelIsSelectNewCourse);


                if (viewModelIsSelectNewCourse != null) {
                    // read viewModel.isSelectNewCourse().getValue()
                    viewModelIsSelectNewCourseGetValue = viewModelIsSelectNewCourse.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectNewCourse().getValue())
                selectNewCourseValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectNewCourseGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectNewCourse().getValue())
                selectNewCourseValue = !selectNewCourseValueSafeUnbox;
        }
        // With no view model every adapter variable is still null, so all four RecyclerViews
        // receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.kaoZhengRecycler, mViewModelKaoZhengAdapter);
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.newsRecycler, mViewModelNewsAdapter);
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.newCourseAllRecycler, mViewModelCourseAdapter);
            com.ixvafen.base.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recommendRecycler, mViewModelRecommendAdapter);
        }
        // Worked through: a null or false LiveData value unboxes to false, so ivPrimary and
        // tvNewCourseToggle are set inactive. ivSecondary and newCourseHide get the negation,
        // true, and are set active. A value of true swaps all four.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewStateBindingAdapter.setImageActive(this.ivPrimary, selectNewCourseValueSafeUnbox);
            ViewStateBindingAdapter.setImageActive(this.ivSecondary, selectNewCourseValue);
            ViewStateBindingAdapter.setTextActive(this.newCourseHide, selectNewCourseValue);
            ViewStateBindingAdapter.setTextActive(this.tvNewCourseToggle, selectNewCourseValueSafeUnbox);
        }
        // Only a full invalidation reinstalls the listeners: tvNewCourseToggle gets source 1 and
        // newCourseHide gets source 2.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewStateBindingAdapter.setOnClick(this.newCourseHide, this.mCallback26);
            ViewStateBindingAdapter.setOnClick(this.tvNewCourseToggle, this.mCallback25);
        }
    }
    // callback impls
    // source 1 selects the new courses, source 2 deselects them
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg) {
        // The view model is read when the click happens, not at binding time; with no view model
        // the click has no effect.
        switch (sourceId) {
            case 1: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectNewCourse(true);
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setSelectNewCourse(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectNewCourse
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
