/*
 * Keeps a login screen's username and password EditTexts in two-way sync with two LiveData of a
 * LoginViewModel, and sends clicks on clearImage and loginButton to it. Changes arrive through
 * four routes, and each ORs a bit into mDirtyFlags under the lock on this and then asks for a
 * rebind: setViewModel sets 0x4, the username LiveData sets 0x1, the password LiveData sets 0x2,
 * and invalidateAll sets 0x8. executeBindings later takes the flags, clears them and refreshes
 * only the views whose mask matches. In the other direction, the two InverseBindingListeners copy
 * typed text back into the LiveData, and that change returns as a dirty bit.
 */
package com.ixvafen.smartschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.smartschool.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; these views have no expressions and fill
        // slots 5 to 13, while slots 0 to 4 hold the root and the four views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297150, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131296704, 7);
        sViewsWithIds.put(2131297376, 8);
        sViewsWithIds.put(2131296705, 9);
        sViewsWithIds.put(2131296666, 10);
        sViewsWithIds.put(2131296706, 11);
        sViewsWithIds.put(2131296421, 12);
        sViewsWithIds.put(2131297238, 13);
    }
    /**
     * Both listeners are created on the first pass that sees a non-null view model and are then
     * reused, with each pass pointing them at the current model.
     */
    public com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.LoginClickListener loginListener;
    public com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.ClearClickListener clearListener;
    /**
     * Runs when the password EditText's text changes, once setTextWatcher in executeBindings has
     * installed it, and pushes the text into viewModel.password; a null view model or null
     * LiveData makes it do nothing. The setValue call makes the password LiveData fire, which sets
     * dirty bit 0x2 and rebinds the EditText from the new value.
     */
    public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String passwordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewModel
            com.ixvafen.smartschool.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> password = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                password = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, and the EditText's text
                    // callbacks arrive on that thread.
                    password.setValue(((java.lang.String) (passwordGetValue)));
                }
            }
        }
    };
    /**
     * Works like passwordWatcher, but for the username EditText and viewModel.username, whose
     * change sets dirty bit 0x1.
     */
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            java.lang.String usernameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // viewModel
            com.ixvafen.smartschool.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> username = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                username = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (username) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    username.setValue(((java.lang.String) (usernameGetValue)));
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 username LiveData changed, 0x2 password LiveData changed, 0x4 view
     * model replaced, 0x8 rebind everything. It starts at -1, and invalidateAll in the constructor
     * resets it to 0x8; the methods read and write it under the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills a 14-slot array (indexes 0 to 13), finding bound views by
     * their tags and the rest through sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 covers the username and password LiveData registrations, ids 0
     * and 1. Each slot is cast to the type the base class expects in that argument position.
     */
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ixvafen.base.widget.CompatToolbar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // captured.
        this.clearImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.password.setTag(null);
        this.loginButton.setTag(null);
        this.username.setTag(null);
        // Marks the root with this binding so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Schedules the first full pass, which also installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it and the
                // text-watcher step tests only that bit.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting; executeBindings clears all of them at once.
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
            setViewModel((com.ixvafen.smartschool.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any id other than 5 returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x4 so the next pass re-reads both listeners and both
     * LiveData. It then notifies observers of bindable 5 and schedules a rebind. A null model
     * makes the next pass hand null listeners and null text to the adapters.
     */
    public void setViewModel(@Nullable com.ixvafen.smartschool.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local id given to updateLiveDataRegistration (0 is
        // username, 1 is password) and returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 so the next pass re-reads only the username; any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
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
     * Sets bit 0x2 so the next pass re-reads only the password; any other fieldId returns false.
     */
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.ClearClickListener viewModelClearAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        LoginViewModel viewModel = mViewModel;
        com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.LoginClickListener viewModelLoginAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means a new view model or a full rebind; the listeners depend on nothing else.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                        // read a new click listener and check viewModel
                        if (this.loginListener == null) {
                                this.loginListener = new com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.LoginClickListener();
                        }
                        // setViewModel returns the listener itself, or null for a null model.
                        viewModelLoginAndroidViewViewOnClickListener = this.loginListener.setViewModel(viewModel);

                        // read a new click listener and check viewModel
                        if (this.clearListener == null) {
                                this.clearListener = new com.ixvafen.smartschool.databinding.ActivityLoginBindingImpl.ClearClickListener();
                        }
                        viewModelClearAndroidViewViewOnClickListener = this.clearListener.setViewModel(viewModel);
                }
            }
            // 0xd means a username change, a new view model or a full rebind. For example, a
            // username update alone gives 0x1, which passes 0xd but not 0xc or 0xe, so only the
            // username text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.getUsername();
                    }
                    // Registering under id 0 moves observation to the current LiveData, or to none
                    // when it is null, so later changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelUsername);

                    if (viewModelUsername != null) {
                            // read viewModel.username.getValue()
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // 0xe means a password change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                    }
                    // Registering under id 1 routes later password changes to onFieldChange case
                    // 1.
                    updateLiveDataRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, both views receive null in place of a listener.
            ViewStateBindingAdapter.setClickListener(this.clearImage, viewModelClearAndroidViewViewOnClickListener);
            ViewStateBindingAdapter.setClickListener(this.loginButton, viewModelLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        // The watchers are installed only on full rebinds: once after construction and again after
        // any later invalidateAll, never on plain value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to; each binding pass replaces it.
         */
        public com.ixvafen.smartschool.viewmodel.LoginViewModel value;
        public LoginClickListener setViewModel(com.ixvafen.smartschool.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null for the view's
            // listener, not a listener with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to LoginViewModel.login.
            value.login(arg0);
        }
    }
    /**
     * Works like LoginClickListener but calls clear; executeBindings attaches it to clearImage.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        public com.ixvafen.smartschool.viewmodel.LoginViewModel value;
        public ClearClickListener setViewModel(com.ixvafen.smartschool.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clear(arg0);
        }
    }
}
