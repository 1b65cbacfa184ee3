/*
 * Binds a news row to a NoticeData, loading its image into ivNotice and writing the title,
 * publisher and time into three text views. setNotice, or setVariable with BR.item, stores the
 * notice, sets dirty bit 0x1 and requests a rebind. invalidateAll, which the constructor calls,
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then reads the notice
 * once when either bit is set.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.adapter.SafeImageBindingAdapter;
import com.ixvafen.safetrain.bean.NoticeData;

import com.ixvafen.safetrain.BR;

/**
 * 新闻条目的 data binding impl
 **/
public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every child view carries a binding expression, so each one is found by its
     * layout tag instead of its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;
    
    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 holds the root and four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parameters of ItemNewsBinding: 1 is the image, 3 is the
        // publisher, 2 is the title and 4 is the time.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the layout tag that mapBindings used to locate the image view.
        this.ivNotice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublisher.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind on the next pass, even before any notice is set.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setNotice((NoticeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable NoticeData Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the change is picked up by the
            // current pass or the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Any bit set after this snapshot starts a new pass rather than being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int noticeDefaultImg = 0;
        String noticePublisherName = null;
        String noticeNoticeImg = null;
        String noticeTime = null;
        String noticeNoticeTitle = null;
        NoticeData Notice = mNotice;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice, the image URL and texts stay null and defaultImg stays 0.
                if (Notice != null) {
                    // read Notice.defaultImg
                    noticeDefaultImg = Notice.getDefaultImg();
                    // read Notice.publisherName
                    noticePublisherName = Notice.getPublisherName();
                    // read Notice.noticeImg
                    noticeNoticeImg = Notice.getNoticeImg();
                    // read Notice.time
                    noticeTime = Notice.getTime();
                    // read Notice.noticeTitle
                    noticeNoticeTitle = Notice.getNoticeTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // defaultImg is passed as both of the last two arguments of loadSafeImage.
            SafeImageBindingAdapter.loadSafeImage(this.ivNotice, noticeNoticeImg, noticeDefaultImg, noticeDefaultImg);
            TextViewBindingAdapter.setText(this.tvNoticeTitle, noticeNoticeTitle);
            TextViewBindingAdapter.setText(this.tvPublisher, noticePublisherName);
            TextViewBindingAdapter.setText(this.tvTime, noticeTime);
        }
    }
}
