/*
 * Shows one of two ranking lists in a RecyclerView, with the adapter chosen by isJifen, and gets
 * its data from the host PaiHangActivity. The fragment only triggers loads, through
 * getData(isJifen), on its first visible moment and on pull-to-load-more. The activity then pushes
 * results back with setJifenData or setShichangData, and closes the load-more state with
 * setLoadMoreState. The flags isViewCreate, isLazyLoaded and userVisibleHint together decide when
 * the first request may go out.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.widget.RecyclerViewDivider
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.adapter.PaihangJifenAdapter
import com.ixvafen.safetrain.adapter.PaihangShichangAdapter
import com.ixvafen.safetrain.bean.IntegralSummaryBean
import com.ixvafen.safetrain.bean.XueShiSummaryBean

class PaiHangFragment: BaseFragment() {
    private val jifenAdapter by lazy { PaihangJifenAdapter(R.layout.item_paihang) }
    private val shichangAdapter by lazy { PaihangShichangAdapter(R.layout.item_paihang) }
    private var mRoot: View? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Read through intentExtras under the key "isJifen", defaulting to false; newInstance writes
     * the same key into the fragment arguments.
     */
    private val isJifen: Boolean by intentExtras("isJifen", false)
    private var isLazyLoaded: Boolean = false
    private var isViewCreate = false


    /**
     * Sends the first request at most once, and only after the view exists and the fragment is
     * visible. It is called from both onViewCreated and setUserVisibleHint because either can
     * happen first. For example, if the hint turns true before the view exists, this returns early
     * and the later onViewCreated call sends the request.
     */
    private fun lazyLoad() {
        if (!isViewCreate || !userVisibleHint || isLazyLoaded) {
            return
        }
        // Set before the request so that later visibility changes do not load again.
        isLazyLoaded = true
        (requireActivity() as PaiHangActivity).getData(isJifen)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in mRoot so that onViewCreated can look up the views.
        mRoot = inflater.inflate(R.layout.fragment_paihang, null)
        return mRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = mRoot!!.findViewById(R.id.srl_paihang)
        val recyclerView = mRoot!!.findViewById<RecyclerView>(R.id.rv_paihang)
        recyclerView.addItemDecoration(
            RecyclerViewDivider(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                1,
                ContextCompat.getColor(requireContext(), R.color.c_background)
            )
        )
        // Only the adapter matching isJifen is attached, so the other lazy adapter is never used
        // for display.
        if (isJifen) {
            recyclerView.adapter = jifenAdapter
        } else {
            recyclerView.adapter = shichangAdapter
        }
        // Load-more makes the same getData call as the first load; results return through the
        // set*Data methods and setLoadMoreState.
        refreshLayout.setOnLoadMoreListener {
            (requireActivity() as PaiHangActivity).getData(isJifen)
        }

        // Must be set before lazyLoad, otherwise its first check returns without loading.
        isViewCreate = true
        lazyLoad()
    }


    /**
     * Appends with addData rather than replacing, so each delivered page is added below the
     * earlier ones.
     */
    fun setJifenData(list: List<IntegralSummaryBean>) {
        jifenAdapter.setEmptyView(R.layout.layout_empty)
        jifenAdapter.addData(list)
    }

    /**
     * Uses refreshLayout, so it must only be called after onViewCreated; passing false stops
     * further load-more requests.
     */
    fun setLoadMoreState(hasMore: Boolean) {
        if (!hasMore) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }else{
            refreshLayout.finishLoadMore()
        }
    }


    fun setShichangData(list: List<XueShiSummaryBean>) {
        shichangAdapter.setEmptyView(R.layout.layout_empty)
        shichangAdapter.addData(list)
    }

    /**
     * A change in visibility can be what finally allows the first load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoad()
    }

    companion object {
        fun newInstance(isJifen: Boolean) = PaiHangFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isJifen", isJifen)
            }
        }
    }

}
