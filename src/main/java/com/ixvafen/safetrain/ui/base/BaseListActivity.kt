/*
 * Shows a paged, pull-to-refresh list screen whose subclass supplies the adapter, the page loader
 * and the title. onCreate builds the toolbar and the list, then runs the first load with the
 * loading indicator shown. Later loads come from the swipe layout: a refresh refills the adapter
 * from page 1, and a load-more appends the next page. pageNo is shared by all loads, and a short
 * page tells the swipe layout that no more data follows.
 */
package com.ixvafen.safetrain.ui.base

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.network.launch
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityListBaseBinding

abstract class BaseListActivity<T, VB : ViewDataBinding> : BaseActivity(), OnItemClickListener {
    lateinit var binding: ActivityListBaseBinding
    /**
     * A page with fewer rows than this counts as the last page.
     */
    val pageSize = 10
    /**
     * Page number for the next request; only the third block in requestNetwork sets it, and only a
     * failed load-more steps it back.
     */
    var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.toolbarListBase.title = getToolbarTitle()
        // navigationEvent runs before finish(), so a subclass hook still sees a live activity.
        binding.toolbarListBase.setOnNavigationClickListener { navigationEvent(); finish() }
        binding.rvList.adapter = getAdapter()
        if (whiteBackground()) binding.rvList.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        if (addItemDecoration()) binding.rvList
            .addItemDecoration(
                RecyclerViewDivider(
                    this@BaseListActivity,
                    0,
                    3,
                    ContextCompat.getColor(this, R.color.c_background),
                )
            )
        binding.srlList.setOnRefreshListener {
            requestNetwork(false, true)
        }
        binding.srlList.setOnLoadMoreListener {
            requestNetwork(false, false)
        }
        // The activity is the click target, so subclasses handle taps in onItemClick.
        getAdapter().setOnItemClickListener(this)
        requestNetwork(true, true)
    }


    fun refreshData() {
        requestNetwork(false, true)
    }

    /**
     * showLoading only controls the loading indicator, and isRefresh picks between replacing rows
     * from page 1 and appending the next page.
     */
    fun requestNetwork(showLoading: Boolean, isRefresh: Boolean) {
        launch({
            val listData = getListData(pageNo, pageSize)
            if (isRefresh) {
                // The empty view is added only on a refresh, so an empty first page shows it.
                if (!getAdapter().hasEmptyView()) {
                    getAdapter().setEmptyView(R.layout.layout_empty)
                }
                getAdapter().setNewInstance(listData)
                // Example: with pageSize 10, a page of 7 ends paging, while a page of exactly 10
                // leaves load-more open even if it was the last page.
                if (listData.size < pageSize) {
                    binding.srlList.finishRefreshWithNoMoreData()
                } else {
                    binding.srlList.finishRefresh()
                }
            } else {
                getAdapter().addData(listData)
                if (listData.size < pageSize) {
                    binding.srlList.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlList.finishLoadMore()
                }
            }
        }, {
            if (isRefresh) {
                binding.srlList.finishRefresh(false)
            } else {
                binding.srlList.finishLoadMore(false)
                // Takes back the step made by the third block, so the next load-more asks for the
                // same page again.
                pageNo--
            }
        }, {
            if (showLoading) {
                this@BaseListActivity.showLoading()
            }
            if (isRefresh) {
                // A refresh always starts again from page 1, whatever page the list had reached.
                pageNo = 1
            } else {
                pageNo++
            }
        }, {
            // Hides the loading indicator even when showLoading was false.
            this@BaseListActivity.hideLoading()
        })
    }

    abstract fun getAdapter(): DataBindingAdapter<T, VB>

    /**
     * Gets the page number and size the request should use, and returns that page's rows.
     */
    abstract suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<T>

    abstract fun getToolbarTitle(): String

    /**
     * Rows are split by a divider unless a subclass returns false.
     */
    open fun addItemDecoration(): Boolean = true

    /**
     * The list lies on white unless a subclass returns false, which leaves the layout's background.
     */
    open fun whiteBackground(): Boolean = true

    /**
     * Runs when the toolbar's back arrow is tapped, just before the screen finishes.
     */
    open fun navigationEvent() {}


}
