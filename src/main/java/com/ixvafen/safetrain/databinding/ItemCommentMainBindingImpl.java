/*
 * Binds one comment row. A CommentInfo arrives through setComment or through setVariable with
 * BR.item; it is stored, marked dirty and a rebind is requested. executeBindings later reads the
 * avatar, default header, user name, message, formatted time and like count from it and pushes
 * them into the avatar image and four text views. The views come from mapBindings over the
 * inflated root, with two id-only views placed at fixed slots. Dirty bits in mDirtyFlags, guarded
 * by synchronized(this), are the only state the setters and the binding pass share.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.bean.CommentInfo;

import com.ixvafen.safetrain.BR;

public class ItemCommentMainBindingImpl extends ItemCommentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id: rvCommentChild lands in slot
        // 6 and tvCheckMorecomment in slot 7, and the constructor casts them to RecyclerView and
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCommentChild, 6);
        sViewsWithIds.put(R.id.tvCheckMorecomment, 7);
    }

    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView userNameView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView timeView;
    // 0x1: bound variable changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemCommentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold tagged views, and slots 6 and 7
        // hold the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemCommentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6, 7 and 5 go to the parent's view fields in that order, so the casts must
        // match the view types in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1],
                (RecyclerView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5]);
        // Only the tagged views have their tags cleared; the id-mapped views in slots 6 and 7 are
        // skipped.
        this.ivAvatar.setTag(null);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view is filled even if no comment is ever set; the
        // texts are then null and the like count is "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2;
            // executeBindings treats both the same through its 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 left by the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.item id is accepted and every other id returns false. A value that is not a
        // CommentInfo throws ClassCastException, while null passes the cast and blanks the row on
        // the next pass.
        if (BR.item == variableId) {
            setComment((CommentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentInfo comment) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new comment.
        this.comment = comment;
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTime = null;
        java.lang.String likeCount = null;
        com.ixvafen.safetrain.bean.CommentInfo comment = this.comment;
        java.lang.String commentContent = null;
        java.lang.String commetUserName = null;
        int headPortrait = 0;
        int location = 0;
        java.lang.String commentUserAvatar = null;

        // Either bit triggers a full re-read. With a null comment every string stays null and
        // headPortrait and location stay 0, so likeCount becomes "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.formatTime
                    commentTime = comment.getFormatTime();
                    // read comment.commentMessage
                    commentContent = comment.getCommentMessage();
                    // read comment.defaultHeader
                    headPortrait = comment.getDefaultHeader();
                    // read comment.likeCounts
                    location = comment.getLikeCounts();
                    // read comment.commentUserName
                    commetUserName = comment.getCommentUserName();
                    // read comment.commentUserAvatar
                    commentUserAvatar = comment.getCommentUserAvatar();
                }


                // location holds getLikeCounts(); for example 15 becomes "15".
                likeCount = java.lang.String.valueOf(location);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // headPortrait is passed for both trailing arguments of loadSafeImage.
            com.ixvafen.safetrain.adapter.SafeImageBindingAdapter.loadSafeImage(this.ivAvatar, commentUserAvatar, headPortrait, headPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, commetUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentTime);
            // tvTime receives the like-count text, and commentTime goes to timeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, likeCount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is never a field change to handle.
        return false;
    }
}
