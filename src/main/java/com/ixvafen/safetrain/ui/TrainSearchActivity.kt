/*
 * Runs a course search screen. A key typed into the editor or a tapped history tag goes to
 * doSearch, which hides the history panel, asks the view model for the first page and stores the
 * key in lastKey so that load-more requests fetch later pages for that same key. Search history is
 * one comma-separated string in MMKV, with every entry followed by a comma, and the flow-layout
 * adapter shows the same entries. The view model's hasMore LiveData decides how the refresh layout
 * ends each load. Clearing the editor text shows the history panel again.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseInfo
import com.ixvafen.safetrain.databinding.ActivityTrainSearchBinding
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.viewmodel.TrainSearchViewModel
import app.search.adapter.HistoryAdapter
import kotlin.concurrent.thread

class TrainSearchActivity: BaseMvvmActivity<ActivityTrainSearchBinding, TrainSearchViewModel>(R.layout.activity_train_search) {
    private var lastKey = ""; private lateinit var historyAdapter: HistoryAdapter<String>

    override fun enableLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the search layout sits in a LinearLayout; its top margin becomes the
        // status bar height so the bar starts below the status bar.
        val lp = binding.searchLayout.layoutParams as LinearLayout.LayoutParams
        lp.setMargins(0, CommonUtils.getStatusBarHeight(this), 0, 0)
        binding.searchLayout.layoutParams = lp

        // Ignore repeated clicks within one second
        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check, so every click on one gets through.
            if (currentTimeMillis - ivBack.lastClickTime > 1000L || ivBack is Checkable) {
                ivBack.lastClickTime = currentTimeMillis
                finish()
            }
        }
        historyAdapter = HistoryAdapter(this)
        binding.flowHistory.adapter = historyAdapter
        // Unlike the keyboard search action, a tapped tag always searches, even when it matches
        // lastKey.
        binding.flowHistory.setOnTagClickListener { parent, _, position ->
            val key = parent.adapter.getItem(position) as String
            binding.etSearch.setText(key)
            doSearch(key)
        }

        val historys = MMKVUtil.decodeString("key_train_search_history") ?: ""
        if(historys.isNotEmpty()) {
            // For a stored value "a,b," the split gives [a, b, ""], and removing the last element
            // leaves [a, b].
            val data = ArrayList(historys.split(","))
            // History is stored with a trailing comma, so the last part is empty
            data.removeAt(data.size - 1)
            historyAdapter.addAll(data)
        }
        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // Clearing both the adapter and the stored string keeps them in step; an empty stored
            // string skips the loading branch on the next launch.
            historyAdapter.replaceAll(java.util.ArrayList())
            MMKVUtil.encode("key_train_search_history", "")
        }

        // The 300 ms wait runs on a background thread, and the keyboard call goes back to the UI
        // thread because views may only be touched there.
        thread{
            Thread.sleep(300)
            runOnUiThread{
                showSoftKeyboard()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text changes only ever show the history panel; only doSearch hides it.
                if(s.toString().isEmpty()) binding.innerLayout.visibility = View.VISIBLE
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.etSearch.text.toString().trim()
                // Repeating the same trimmed query while its results are shown does nothing.
                // Returning false leaves the editor's default action handling in place.
                if(key.isNotEmpty() && (key != lastKey || binding.innerLayout.visibility == View.VISIBLE)) doSearch(key)
            }
            false
        }

        binding.srlTrainSearch.setOnLoadMoreListener {
            // Load-more uses lastKey, not the editor text, so pages keep following the last
            // searched key even after the text is edited.
            viewModel.getStudyList(false, lastKey)
        }

        // A false value marks the list as fully loaded; otherwise the layout ends whichever of
        // refresh or load-more is running.
        viewModel.hasMore.observe(this) { hasMore ->
            if(!hasMore) binding.srlTrainSearch.finishLoadMoreWithNoMoreData()
            else if(binding.srlTrainSearch.isRefreshing) binding.srlTrainSearch.finishRefresh()
            else binding.srlTrainSearch.finishLoadMore()
        }
        viewModel.listAdapter.setOnItemClickListener { adapter, view, position ->
            val course = adapter.getItem(position) as CourseInfo
            CourseDetail2Activity.startIntent(this, course.id.toString(), course.attachmentAddress,
                course.courseType, course.source)
        }
    }

    /**
     * Hides history, loads the first page, then records the key so later load-more pages use it.
     * The key is appended to stored history only if it is not already one of the stored entries.
     */
    private fun doSearch(key: String) {
        binding.innerLayout.visibility = View.GONE
        // A new key may have more pages than the last one had.
        binding.srlTrainSearch.setNoMoreData(false)
        viewModel.getStudyList(true, key)
        lastKey = key
        // Example: stored "a,b," and key "c" split to [a, b, ""]; "c" is absent, so "a,b,c," is
        // saved and "c" becomes a new tag. A repeated key changes nothing.
        val historys = MMKVUtil.decodeString("key_train_search_history") ?: ""
        if(!historys.split(",").contains(key)) {
            MMKVUtil.encode("key_train_search_history", "$historys${key},")
            historyAdapter.addAll(java.util.ArrayList<String>().apply{ add(key) })
        }
    }
}
