/*
 * Binds a NoticeData to a notice row. setNotice or setVariable with BR.item stores the notice,
 * sets the 0x1 dirty bit and requests a rebind. executeBindings then writes the title, publisher
 * name and creation time into three text views. All four views come from tagged slots of a
 * mapBindings array, and this class keeps them as its own fields because the parent has none.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.bean.NoticeData;

import com.ixvafen.safetrain.BR;

public class ItemGovernmentDocBindingImpl extends ItemGovernmentDocBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so all four slots of the bindings array are filled from
        // tagged views.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout TAG_LAYOUT_ROOT;
    @NonNull
    public final TextView publisherView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    // 0x1: bound variable changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemGovernmentDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then the title, publisher and time views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemGovernmentDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views, so every view is cast and stored here.
        super(bindingComponent, root, 0);
        this.TAG_LAYOUT_ROOT = (LinearLayout) bindings[0];
        this.TAG_LAYOUT_ROOT.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.publisherView = (TextView) bindings[2];
        this.publisherView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three texts are set, to null, before any notice is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so a pending 0x1 bit becomes 0x2; both fall under the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value that is not a NoticeData
        // throws ClassCastException.
        if (BR.item == variableId) {
            setNotice((NoticeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotice(@Nullable NoticeData notice) {
        // The notice is written before the dirty bit, so a pass that sees the bit reads this
        // notice.
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; a setNotice during the pass
            // re-marks the binding and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String noticeCreateTime = null;
        java.lang.String noticeTitle = null;
        java.lang.String noticePublisherName = null;
        com.ixvafen.safetrain.bean.NoticeData notice = this.notice;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the three shown fields are read; with a null notice all three stay null and
                // empty their text views.
                if (notice != null) {
                    // read notice.createTime
                    noticeCreateTime = notice.getCreateTime();
                    // read notice.publisherName
                    noticePublisherName = notice.getPublisherName();
                    // read notice.noticeTitle
                    noticeTitle = notice.getNoticeTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherView, noticePublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, noticeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing ever reacts here.
        return false;
    }
}
