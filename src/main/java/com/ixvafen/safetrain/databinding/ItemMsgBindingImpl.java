/*
 * Binds a message-summary row to a MessageSummary: the main title, the title and the badge text
 * come from the summary, and the badge is shown only while unreadCount is above zero. setMessage,
 * or setVariable with BR.item, stores the summary, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock, reads the getters once and writes the
 * views. The icon and time views only have ids and are never written here.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.MessageSummary;

import com.ixvafen.base.bindingadapter.ViewStateBindingAdapter;
import com.ixvafen.safetrain.BR;

/**
 * 数据绑定消息摘要条目
 **/
public class ItemMsgBindingImpl extends ItemMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ivMsg and tvTime have ids but no bound expressions, so they are mapped into slots 4 and
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMsg, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }

    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;
    
    public ItemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 6 holds the root in slot 0, the three bound views in slots 1–3, and the two
        // id-only views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    public ItemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parameters of ItemMsgBinding: 4 is the icon, 2 is the title, 5 is
        // the time, 1 is the main title and 3 is the badge.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (RoundTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views that mapBindings found by tag have their tag cleared. Views found by id
        // carry no such tag.
        this.tvTitle.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings checks, so the next pass
                // refreshes all four outputs.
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
        // Returns false for any id other than BR.item. A non-null object of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setMessage((MessageSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable MessageSummary Message) {
        this.mMessage = Message;
        // Together with notifyPropertyChanged and requestRebind, this bit makes the next pass read
        // the new summary.
        synchronized(this) {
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
        // Snapshot-and-clear under the lock, so an update that lands during the pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageCount = null;
        String messageMainTilte = null;
        String messageMessageTitle = null;
        MessageSummary Message = mMessage;
        boolean messageUnreadCountJavaLangInteger0 = false;
        int messageUnreadCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary the texts stay null and unreadCount stays 0.
                if (Message != null) {
                    // read Message.count
                    messageCount = Message.getCount();
                    // read Message.MainTilte
                    messageMainTilte = Message.getMainTilte();
                    // read Message.unreadCount
                    messageUnreadCount = Message.getUnreadCount();
                    // read Message.messageTitle
                    messageMessageTitle = Message.getmessageTitle();
                }


                // read Message.unreadCount > 0
                messageUnreadCountJavaLangInteger0 = (Integer.valueOf(messageUnreadCount)) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag is true only for a positive count. For example, unreadCount 3 gives true,
            // while 0 or a null summary gives false. The badge text is set separately from
            // getCount.
            ViewStateBindingAdapter.setVisible(this.tvCount, messageUnreadCountJavaLangInteger0);
            TextViewBindingAdapter.setText(this.tvCount, messageCount);
            TextViewBindingAdapter.setText(this.tvMainTitle, messageMainTilte);
            TextViewBindingAdapter.setText(this.tvTitle, messageMessageTitle);
        }
    }
}
