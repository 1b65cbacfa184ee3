/*
 * Binds a medal row to a MedalBean by loading one image into the ImageView at slot 1, while the
 * three text views are only exposed as fields and never written here. setMedal, or setVariable
 * with BR.item, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings picks
 * medalGetImg when it is non-empty and otherwise medalImg, then passes that URL and the bean's
 * defaultUrl to SafeImageBindingAdapter.loadSafeImage. Bits 0x4 and 0x8 exist only inside one
 * binding pass and record which image branch was chosen.
 */
package com.ixvafen.safetrain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.base.widget.RoundRelativeLayout;
import com.ixvafen.safetrain.R;
import com.ixvafen.safetrain.adapter.SafeImageBindingAdapter;
import com.ixvafen.safetrain.bean.MedalBean;

import com.ixvafen.safetrain.BR;

/**
 * 勋章的 data binding impl
 **/
public class ItemMedalBindingImpl extends ItemMedalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The text views have ids but no binding expressions, so these entries place them into
        // slots 2, 3 and 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_standard, 2);
        sViewsWithIds.put(R.id.tv_gettime, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks invalidateAll. Bits 0x4 and 0x8 are set only on
     * the local copy during executeBindings and are never stored here.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final RoundRelativeLayout mboundView0;

    @NonNull
    public final ImageView mboundView1;
    
    public ItemMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 holds the root, the image and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public ItemMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the constructor parameters of ItemMedalBinding: slot 3 is tvGetTime,
        // slot 2 is tvStandard and slot 4 is tvTime.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which falls inside the 0x3 mask, so the next
                // pass rebinds the image.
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
            // Any variable id other than BR.item returns false and changes nothing. A wrong
            // non-null type throws ClassCastException.
            setMedal((MedalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable MedalBean Medal) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new bean.
        this.mMedal = Medal;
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
        // The flags are copied and cleared under the lock. The branch bits added below go only
        // into the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MedalDefaultUrl = 0;
        MedalBean Medal = mMedal;
        String MedalMedalImg = null;
        String MedalMedalGetImg = null;
        boolean MedalMedalGetImgLengthMedalMedalGetImgLengthJavaLangStringLength0 = false;
        String mboundView1Android_urlAndroidStringMedalMedalGetImgMboundView1AndroidStringAndroidStringMedalMedalImgJavaLangString = null;

        // With a null bean, defaultUrl stays 0 and medalGetImg stays null, so the test below is
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Medal != null) {
                    // read Medal.defaultUrl
                    MedalDefaultUrl = Medal.getDefaultUrl();
                    // read Medal.medalGetImg
                    MedalMedalGetImg = Medal.getMedalGetImg();
                }


                // read Medal.medalGetImg.length() > 0
                MedalMedalGetImgLengthMedalMedalGetImgLengthJavaLangStringLength0 = (((MedalMedalGetImg) != (null)) ? (((MedalMedalGetImg != null) ? MedalMedalGetImg.length() : 0) > (0)) : false);
            // Records the chosen branch: 0x8 when medalGetImg is non-empty, and 0x4 when it is
            // null or empty. For medalGetImg "a.png" the length 5 > 0 gives 0x8. For "" the length
            // is 0, which gives 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(MedalMedalGetImgLengthMedalMedalGetImgLengthJavaLangStringLength0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Medal.medalImg is only read when there is no medalGetImg
        if ((dirtyFlags & 0x4L) != 0) {
                // Reached only on the 0x4 branch. For a null bean, medalImg stays null, so the
                // image call gets a null URL and 0 for both default arguments.
                if (Medal != null) {
                    // read Medal.medalImg
                    MedalMedalImg = Medal.getMedalImg();
                }
        }
        // Chooses the URL: medalGetImg when it is non-empty, otherwise medalImg. The value is null
        // when neither was read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Medal.medalGetImg.length() > 0 ? Medal.medalGetImg : Medal.medalImg
                mboundView1Android_urlAndroidStringMedalMedalGetImgMboundView1AndroidStringAndroidStringMedalMedalImgJavaLangString = ((MedalMedalGetImgLengthMedalMedalGetImgLengthJavaLangStringLength0) ? (MedalMedalGetImg) : (MedalMedalImg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same defaultUrl value is passed as both of the last two arguments of
            // loadSafeImage.
            SafeImageBindingAdapter.loadSafeImage(this.mboundView1, mboundView1Android_urlAndroidStringMedalMedalGetImgMboundView1AndroidStringAndroidStringMedalMedalImgJavaLangString, MedalDefaultUrl, MedalDefaultUrl);
        }
    }
}
