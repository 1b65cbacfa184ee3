/*
 * Binds one KaoZhengBean to a row showing its name and its strCount text. The setter and
 * invalidateAll mark dirtyFlags and request a rebind. executeBindings then swaps the flags to zero
 * under the lock, reads both strings and writes them to nameView and strCountView. A null bean
 * leaves both views with null text.
 */
package com.ixvafen.safetrain.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvafen.safetrain.BR;

public class ItemKaozhengZhuanxiangBindingImpl extends ItemKaozhengZhuanxiangBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView strCountView;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind. The initial -1 is replaced by 0x2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public ItemKaozhengZhuanxiangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots are the RelativeLayout root in 0, nameView in 1 and strCountView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    public ItemKaozhengZhuanxiangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is handed to the parent as nameView, and its tag is cleared only once that
        // assignment has happened.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strCountView = (android.widget.TextView) bindings[2];
        this.strCountView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Placed last so the first pass sees every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // Only BR.item is handled and other ids return false. A value that is not a KaoZhengBean
        // fails the cast.
        if (BR.item == variableId) {
            setKaoZhengBean((com.ixvafen.safetrain.bean.KaoZhengBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKaoZhengBean(@Nullable com.ixvafen.safetrain.bean.KaoZhengBean KaoZhengBean) {
        // The bean is stored before the flag so the scheduled pass reads it.
        this.mKaoZhengBean = KaoZhengBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setter that runs during the
            // pass from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // kaoZhengBean
        com.ixvafen.safetrain.bean.KaoZhengBean kaoZhengBean = mKaoZhengBean;
        // kaoZhengBean.name
        java.lang.String kaoZhengBeanName = null;
        // kaoZhengBean.strCount
        java.lang.String kaoZhengBeanStrCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // strCount is read as a ready-made String and shown as it is, with no number
            // formatting here.
            if (kaoZhengBean != null) {
                // read kaoZhengBean.name
                kaoZhengBeanName = kaoZhengBean.getName();
                // read kaoZhengBean.strCount
                kaoZhengBeanStrCount = kaoZhengBean.getStrCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strCountView, kaoZhengBeanStrCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, kaoZhengBeanName);
        }
    }
}
