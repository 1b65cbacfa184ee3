/*
 * Base binding for the study list page. It holds final references to a RecyclerView and a
 * SmartRefreshLayout, plus a bindable PageStudyViewModel that a subclass reads the list adapter
 * from.
 */
package com.ixvafen.safetrain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixvafen.safetrain.viewmodel.PageStudyViewModel;

public abstract class PageStudylistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This stays null until a view model is set, and a subclass must handle that case when
     * binding.
     */
    @Bindable
    public PageStudyViewModel mViewModel;

    public PageStudylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
