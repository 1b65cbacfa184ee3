/*
 * A single-choice filter dropdown with a partial shadow that lists DictBean entries as radio rows.
 * Tapping a row clears isSelect on every bean, marks the tapped one, and redraws the list. It then
 * passes that bean and the popup to the callback and dismisses. The selection lives in the beans'
 * own isSelect flags, so the caller's beans carry the choice after the popup closes.
 */
package com.ixvafen.safetrain.widget

import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R

class ListFilterPopupView(
    context: Context,
    private val list: ArrayList<DictBean>,
    private val callback: (DictBean, ListFilterPopupView) -> Unit
) : PartShadowPopupView(context), OnItemClickListener {

    private lateinit var recyclerView: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filter_list
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.rvFilter)
        recyclerView.addItemDecoration(RecyclerViewDivider(context, 0, 1, ContextCompat.getColor(context,R.color.c_background) ) )
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setNewInstance(list)
    }

    /**
     * Created lazily on its first use in onCreate, before any click can arrive.
     */
    private val adapter: PopupFilterAdapter by lazy {
        PopupFilterAdapter()
    }

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row that is already selected does nothing: there is no callback and the
        // popup stays open.
        if (adapter.getItem(position).isSelect) return

        adapter.data.forEach {
            it.isSelect = false
        }
        adapter.getItem(position).isSelect = true
        adapter.notifyDataSetChanged()

        callback.invoke(adapter.getItem(position),this)
        dismiss()
    }

    inner class PopupFilterAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_popup_filter,null) {
        override fun convert(holder: BaseViewHolder, item: DictBean) {
            holder.getView<RadioButton>(R.id.tvFilterName).let {
                it.text = item.dictName
                it.isChecked = item.isSelect
            }
        }
    }

}
