/*
 * Abstract base screen for a paged list of training or exam items that can be filtered by type,
 * status and month. A subclass supplies the title, the adapter, the filter options and
 * getListData, which fetches one page. onCreate wires pull-to-refresh and load-more to requestData
 * and loads the first page. Each filter choice is stored in typeSelected, statusSelected or time
 * and then reloads from page 1, so subclasses can read these fields when fetching. pageNo is the
 * one piece of paging state, and only requestData changes it.
 */
package com.ixvafen.safetrain.ui.study

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.toDate
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityTrainExamListBinding
import com.ixvafen.safetrain.widget.ListFilterPopupView

/**
 * 培训考试基础列表
 */
abstract class TrainExamBaseListActivity<T, VB : ViewDataBinding> : BaseActivity(), OnItemClickListener {
    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTrainExamListBinding


    /**
     * Null until the user picks from the matching popup; subclasses may read these public fields
     * while fetching.
     */
    var typeSelected: DictBean? = null
    var statusSelected: DictBean? = null
    /**
     * Month chosen in the date picker, formatted as "yyyy-MM"; null until one is picked, and
     * nothing here clears it.
     */
    var time: String? = null


    /**
     * A page shorter than this marks the end of the data. For example, a refresh that returns 4
     * items ends with no more data, so load-more stops.
     */
    private val pageSize = 10
    /**
     * One-based page counter for the next or current request.
     */
    private var pageNo: Int = 1

    /**
     * Runs inside the coroutine that launch starts, with the pageNo already updated for this
     * request.
     */
    abstract suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<T>

    abstract val typeList: ArrayList<DictBean>
    abstract val statusList: ArrayList<DictBean>

    abstract val titile: String

    abstract val adapter: DataBindingAdapter<T, VB>


    /**
     * Passes launch four blocks: success, failure, start and finish. The start block sets pageNo
     * before getListData reads it.
     */
    private fun requestData(showLoading: Boolean, isRefresh: Boolean) {

        launch({
            val list = getListData(pageNo, pageSize)
            if (isRefresh) {
                // The empty view is attached only on a refresh and only once, so an empty first
                // page shows layout_empty.
                if (!adapter.hasEmptyView()) adapter.setEmptyView(R.layout.layout_empty)
                adapter.setNewInstance(list)
                if (list.size < pageSize) {
                    binding.srlTrainExam.finishRefreshWithNoMoreData()
                } else {
                    binding.srlTrainExam.finishRefresh()
                }
            } else {
                // Load-more appends to the existing items instead of replacing them.
                adapter.addData(list)
                if (list.size < pageSize) {
                    binding.srlTrainExam.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlTrainExam.finishLoadMore()
                }
            }

        }, {
            // A failed request ends the refresh or load-more indicator as unsuccessful; the
            // items already shown stay.
            if (isRefresh) {
                binding.srlTrainExam.finishRefresh(false)
            } else {
                pageNo--
                binding.srlTrainExam.finishLoadMore(false)
            }
        }, {
            // Only filter changes pass true; pull-to-refresh and load-more already show the
            // refresh layout's own indicator.
            if (showLoading) {
                showLoading()
            }
            // getListData reads pageNo, so this must happen before the request: refresh goes back
            // to page 1 and load-more moves to the next page. A failed load-more moves the counter
            // back.
            if (isRefresh) pageNo = 1 else pageNo++
        }, {
            // Called whether or not showLoading ran.
            hideLoading()
        })

    }

    /**
     * Opens a year-month picker; the chosen month goes to both the label and time, then the list
     * reloads from page 1 with a loading indicator.
     */
    private fun selectTime(textView: TextView) {
        CardDatePickerDialog.builder(this)
            .setTitle("请选择")
            // year and month columns
            .setDisplayType(0, 1)
            .showFocusDateInfo(false)
            .showBackNow(false)
            .setLabelText("年", "月")
            .setOnChoose {
                textView.text = it.toDate("yyyy-MM")
                time = it.toDate("yyyy-MM")
                requestData(true, true)
            }.build().show()
    }

    /**
     * Built on the first tap and reused afterwards, so only the statuses list from the first call
     * is ever shown.
     */
    private var statusPopupView: BasePopupView? = null
    private fun showStatusFilterPopup(
        statuses: ArrayList<DictBean>,
    ) {
        if (statusPopupView == null) {
            statusPopupView = XPopup.Builder(this)
                .setPopupCallback(object : XPopupCallback {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Turns the arrow back down when the popup closes, undoing the up icon set
                        // by the click handler in onCreate.
                        binding.ivSjStatus.setImageResource(R.mipmap.icon_sanjiao)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {

                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(
                        popupView: BasePopupView?,
                        height: Int
                    ) {
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                })
                .atView(binding.llFilter)
                .asCustom(
                    ListFilterPopupView(this, statuses) { status, popup ->
                        statusSelected = status
                        // Shows the chosen name in the filter bar, then reloads from page 1 with
                        // the loading indicator.
                        binding.tvStatusName.text = status.dictName
                        requestData(true, true)
                    }
                )
        }


        statusPopupView?.show()

    }

    /**
     * Cached the same way as statusPopupView; typeList is captured on the first call only.
     */
    private var typePopupView: BasePopupView? = null
    private fun showTypeFilterPopup(
        typeList: ArrayList<DictBean>,
    ) {
        if (typePopupView == null) {
            typePopupView = XPopup.Builder(this)
                .setPopupCallback(object : XPopupCallback {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Turns the type arrow back down on dismiss, matching the up icon set
                        // before the popup shows.
                        binding.ivSjType.setImageResource(R.mipmap.icon_sanjiao)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {

                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(
                        popupView: BasePopupView?,
                        height: Int
                    ) {
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                })
                .atView(binding.llFilter)
                .asCustom(
                    ListFilterPopupView(this, typeList) { type, popup ->
                        typeSelected = type
                        // Shows the chosen type in the filter bar, then reloads from page 1.
                        binding.tvTypeName.text = type.dictName
                        requestData(true, true)
                    }
                )
        }

        typePopupView?.show()
    }


    /**
     * Subclasses return false to hide the status filter. statusSelected then stays null because
     * the popup can't be opened.
     */
    open fun isVisiableStatusFilter(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainExamListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.tbTrainExam.setTitle(titile)


        // Item taps go to this activity's onItemClick, which subclasses implement.
        adapter.setOnItemClickListener(this)
        binding.rvTrainExam.setAdapter(adapter)
        binding.srlTrainExam.setOnRefreshListener { requestData(false, true) }
        // Neither gesture shows the loading dialog. A failed load-more moves pageNo back so the
        // same page can be retried.
        binding.srlTrainExam.setOnLoadMoreListener { requestData(false, false) }

        // First load uses refresh semantics: page 1, no filters yet, and no dialog.
        requestData(false, true)

        binding.llTypeFilter.singleClick {
            // The arrow points up while the popup is open; the popup's onDismiss turns it back
            // down.
            binding.ivSjType.setImageResource(R.mipmap.icon_sanjiao_up)
            showTypeFilterPopup(typeList)

        }

        // Only hides the view; the click listener below is still attached.
        if (!isVisiableStatusFilter()) {
            binding.llStatusFilter.visibility = View.GONE
        }

        binding.llStatusFilter.singleClick {
            binding.ivSjStatus.setImageResource(R.mipmap.icon_sanjiao_up)
            showStatusFilterPopup(statusList)

        }

        binding.llTimeFilter.singleClick {
            // The picker writes into tvTime and into time.
            selectTime(binding.tvTime)
        }

    }


}
