/*
 * Backs a two-pane channel picker. getMainType loads the test classifications and adds the same
 * list to both adapters. leftAdapter shows one row per main type and styles the row at its
 * selection index. rightAdapter shows each main type with a grid of its sub types. Tapping a sub
 * type posts a ToTestData with the parent and sub type ids to testChannel. The view observes
 * testChannel and sets leftAdapter.selection.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.widget.GridSpaceItemDecoration
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.Classification
import com.ixvafen.safetrain.bean.TestClassifyBean
import com.ixvafen.safetrain.bean.ToTestData
import com.ixvafen.safetrain.databinding.ItemChannelMainTypeBinding
import com.ixvafen.safetrain.databinding.ItemChannelRightBinding
import com.ixvafen.safetrain.databinding.ItemChannelSubTypeSelectBinding

class StudyChannelViewModel(application: Application) : BaseViewModel(application) {

    val leftAdapter: LeftAdapter = LeftAdapter()
    val testChannel = MutableLiveData<ToTestData>()

    fun getMainType() {
        launch {
            val beans = SafeTrainRepository.getTestClassify()
            // addData appends, so calling getMainType twice shows every classification twice in
            // both panes.
            leftAdapter.addData(beans)
            rightAdapter.addData(beans)
        }
    }

    /**
     * Built on first access, which getMainType causes at the latest.
     */
    val rightAdapter by lazy {
        DataBindingAdapter<TestClassifyBean, ItemChannelRightBinding>(R.layout.item_channel_right, {
                itemDB, item, _ ->
            itemDB.classify = item
            // A fresh child adapter and click listener are made on each bind, so a recycled row
            // never keeps the sub types of its previous item.
            val adapter = ChannelChildAdapter()
            itemDB.recyclerView.adapter = adapter
            // Recycled views keep their decorations, and without this guard the grid spacing would
            // be added again on every bind.
            if (itemDB.recyclerView.itemDecorationCount == 0) {
                itemDB.recyclerView.addItemDecoration(GridSpaceItemDecoration(spanCount = 2,
                        horizontal = 20,
                        vertical = 10))
            }
            // Copying keeps item.classificationList unchanged when the leading entry is inserted;
            // sub types [A, B] become [all, A, B].
            val subData = ArrayList(item.classificationList)
            // Leading "all" entry; id -1 means no sub type filter
            subData.add(0, Classification(id = -1, testQuestionsTypeName = "全部", testQuestionsTypeParentId = item.id))
            // For a sub type with id 7 under parent 3 this posts subtype "7" and maintype "3"; the
            // leading entry posts subtype "" and maintype "3".
            adapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as Classification
                // The leading entry sends an empty subtype. Every entry sends its parent as maintype, so
                // both filters come from this row.
                testChannel.postValue(ToTestData(
                        subtype = if (bean.id == -1) "" else "${bean.id}",
                        maintype = "${bean.testQuestionsTypeParentId}",
                        examName = ""
                ))
            }
            adapter.setNewInstance(subData)
        })
    }

    /**
     * Binds each Classification straight to the sub type cell layout, and any other work happens
     * in the rightAdapter binding.
     */
    inner class ChannelChildAdapter : BaseQuickAdapter<Classification, BaseDataBindingHolder<ItemChannelSubTypeSelectBinding>>(R.layout.item_channel_sub_type_select) {
        override fun convert(holder: BaseDataBindingHolder<ItemChannelSubTypeSelectBinding>, item: Classification) {
            holder.dataBinding?.classification = item
        }
    }

    inner class LeftAdapter : BaseQuickAdapter<TestClassifyBean, BaseDataBindingHolder<ItemChannelMainTypeBinding>>(R.layout.item_channel_main_type) {

        private var position = 0

        /**
         * Setting it redraws every row with notifyDataSetChanged. No bounds check is made, so an
         * index past the last row highlights none.
         */
        var selection: Int
            set(value) {
                this.position = value
                this.notifyDataSetChanged()
            }
            get() = this.position

        override fun convert(holder: BaseDataBindingHolder<ItemChannelMainTypeBinding>, item: TestClassifyBean) {
            // The non-null assertion depends on item_channel_main_type being a data binding
            // layout.
            val dataBinding = holder.dataBinding!!
            dataBinding.tvMainType.text = item.testQuestionsTypeName
            // The selected row shows rtvChannelType with bold text on white, and every other row
            // hides it with normal text on c_background. Both branches set all three, so recycled
            // rows never keep old styling.
            if (holder.layoutPosition == this.position) {
                dataBinding.rtvChannelType.visibility = View.VISIBLE
                dataBinding.tvMainType.typeface = Typeface.DEFAULT_BOLD
                dataBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                dataBinding.rtvChannelType.visibility = View.INVISIBLE
                dataBinding.tvMainType.typeface = Typeface.DEFAULT
                dataBinding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.c_background))
            }
        }
    }

}
