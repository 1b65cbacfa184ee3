/*
 * Binds one ClassInfo to a row of text views and a progress bar. The constructor maps the inflated
 * layout into a 12-slot array, hands some slots to the base class and keeps the rest as fields. It
 * then clears tags and calls invalidateAll, so a first bind is pending before any item is set.
 * setClassInfo stores the item, sets bit 0x1 of mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the flags under the lock on this, copies seven values out of the item and
 * writes them to the views. mDirtyFlags is the state the setters and the bind pass share.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.ClassInfo;

import com.ixvafen.safetrain.BR;

public class ItemRecentlyStudyBindingImpl extends ItemRecentlyStudyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the bindings
        // array. Here that is slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDot, 8);
        sViewsWithIds.put(R.id.llInfo1, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvState, 11);
    }
    // views
    @NonNull
    public final com.ixvafen.base.widget.RoundLinearLayout rootLayout;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvDutyUser;

    public ItemRecentlyStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count. Slots 0 to 7 are found by their binding tags and 8 to 11 by the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRecentlyStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 9, 7, 10, 8, 11, 2, 3 and 1 in that order. Slots 0 and 4
        // to 6 stay as fields of this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[10]
            , (com.ixvafen.base.widget.RoundTextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (com.ixvafen.base.widget.RoundLinearLayout) bindings[0];
        // Each view found by tag has that tag cleared once it is held in a field, and the same is
        // done for the views below.
        this.rootLayout.setTag(null);
        // tvDate2, tvClassName and tvDutyUser are slots 4, 5 and 6.
        this.tvDate2 = (TextView) bindings[4];
        this.tvDate2.setTag(null);
        this.tvClassName = (TextView) bindings[5];
        this.tvClassName.setTag(null);
        this.tvDutyUser = (TextView) bindings[6];
        this.tvDutyUser.setTag(null);
        this.pbProgress.setTag(null);
        this.tvDate.setTag(null);
        this.tvHours.setTag(null);
        this.tvCount.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The field initialiser has set mDirtyFlags to all ones. invalidateAll narrows it to 0x2
        // and schedules the first bind, which runs even if setClassInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so a pending 0x1 is absorbed. Nothing is lost,
                // because executeBindings treats both bits alike through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            // A null item passes the cast; an object of another type under BR.item throws
            // ClassCastException.
            setClassInfo((ClassInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassInfo(@Nullable ClassInfo Info) {
        // Only the flag update is synchronized; the field itself is written before taking the
        // lock.
        this.classInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, flags are 0x2 after construction and 0x3 after
            // this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed fields exist to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        com.ixvafen.safetrain.bean.ClassInfo Info = classInfo;
        java.lang.String infoClassName = null;
        java.lang.String infoDate = null;
        int infoProgressInt = 0;
        java.lang.String infoName = null;
        java.lang.String infoPlanDutyUserName = null;
        java.lang.String infoDeadLine = null;
        java.lang.String infoPlanModeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the progress stays 0, and the views
                // below are still written with those defaults.
                if (Info != null) {
                    // read info.className
                    infoClassName = Info.getClassName();
                    // read info.date
                    infoDate = Info.getDate();
                    // read info.name
                    infoName = Info.getName();
                    // read info.planDutyUserName
                    infoPlanDutyUserName = Info.getPlanDutyUserName();
                    // read info.getProgressInt()
                    infoProgressInt = Info.getProgressInt();
                    // read info.deadLine
                    infoDeadLine = Info.getDeadLine();
                    // read info.planModeName
                    infoPlanModeName = Info.getPlanModeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairings are date to tvDate2, deadLine to tvDate, name to tvHours and
            // planModeName to tvCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate2, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, infoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDutyUser, infoPlanDutyUserName);
            // getProgressInt is applied without clamping here, so the ProgressBar's own range
            // limits it.
            this.pbProgress.setProgress(infoProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, infoDeadLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, infoPlanModeName);
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
