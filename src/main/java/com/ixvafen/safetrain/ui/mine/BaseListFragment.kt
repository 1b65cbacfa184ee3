/*
 * Shows a paged list: a shared layout holds a pull-to-refresh container around a RecyclerView, and
 * subclasses supply the adapter and a suspend page loader. Pull-to-refresh, load-more and the
 * first view creation all go through requestData. A refresh resets pageNo to 1 and replaces the
 * rows, while load-more increments pageNo and appends rows. A page shorter than pageSize puts the
 * refresh layout into its no-more-data state.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.network.launch
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.FragmentListBaseBinding

abstract class BaseListFragment<T, VB : ViewDataBinding> : BaseFragment(), OnItemClickListener {
    lateinit var binding: FragmentListBaseBinding

    /**
     * Also the end-of-data test: a page of, say, 7 rows is fewer than 10, so no further page is
     * requested.
     */
    private val pageSize = 10
    /**
     * One-based page counter, shared by refresh and load-more and changed only inside requestData.
     */
    var pageNo = 1

    private fun requestData(showLoading: Boolean, isRefresh: Boolean) {
        launch(
            {
                val data = getListData(pageNo, pageSize)
                if (isRefresh) {
                    // The empty layout is attached once, so an empty first page shows it instead
                    // of a blank list.
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(R.layout.layout_empty)
                    }
                    adapter.setNewInstance(data)
                    if (data.size < pageSize) {
                        // 显示没有更多数据
                        binding.srlBaseRefresh.finishRefreshWithNoMoreData()
                    } else {
                        binding.srlBaseRefresh.finishRefresh()
                    }
                } else {
                    adapter.addData(data)
                    if (data.size < pageSize) {
                        // 显示没有更多数据
                        binding.srlBaseRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlBaseRefresh.finishLoadMore()
                    }
                }
            },
            {
                // A failed refresh keeps the current rows and leaves pageNo at 1.
                if (isRefresh) {
                    binding.srlBaseRefresh.finishRefresh(false)
                } else {
                    // Undoes the increment so the next load-more asks for the same page again,
                    // e.g. a failed page 3 sets pageNo back to 2.
                    pageNo--
                    binding.srlBaseRefresh.finishLoadMore(false)
                }
            },
            {
                if (showLoading)
                    this.showLoading()

                if (isRefresh) {
                    pageNo = 1
                } else {
                    pageNo++
                }
            },
            {
                hideLoading()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses receive item clicks through this fragment's own OnItemClickListener
        // implementation.
        adapter.setOnItemClickListener(this)
        binding.rvBaseList.adapter = adapter

        binding.rvBaseList.addItemDecoration(
            RecyclerViewDivider(
                requireContext(),
                0,
                3,
                ContextCompat.getColor(requireContext(), R.color.c_background)
            )
        )

        binding.srlBaseRefresh.setOnRefreshListener {
            requestData(false, true)
        }

        binding.srlBaseRefresh.setOnLoadMoreListener {
            requestData(false, false)
        }

        // The first load is a refresh, so page 1 replaces whatever the adapter holds.
        requestData(false, true)
    }

    abstract val adapter: DataBindingAdapter<T, VB>

    /**
     * A returned list shorter than pageSize ends paging for the current refresh.
     */
    abstract suspend fun getListData(pageNo: Int, pageSize: Int): ArrayList<T>
}
