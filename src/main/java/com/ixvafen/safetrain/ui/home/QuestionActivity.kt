/*
 * Runs a searchable question list that asks the view model for data through getQuestionList. It
 * passes true from start, search and resume, and false from load-more. The keyword in effect lives
 * in lastKey, which only doSearch sets, so load-more and onResume keep using the last searched
 * term. The hasMore observer closes whichever refresh or load-more state the refresh layout is in.
 * The add and my-question entries and the list items open other screens, and an item passes only
 * its id.
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.RelativeLayout
import com.ixvafen.base.extension.getLastClickTime
import com.ixvafen.base.extension.setLastClickTime
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.QuestionInfo
import com.ixvafen.safetrain.databinding.ActivityQuestionBinding
import com.ixvafen.safetrain.viewmodel.QuestionViewModel
import kotlin.concurrent.thread

class QuestionActivity :
    BaseMvvmActivity<ActivityQuestionBinding, QuestionViewModel>(R.layout.activity_question) {

    /**
     * Keyword of the last search. It starts empty, so the first loads are unfiltered, and clearing
     * the search box never resets it.
     */
    private var lastKey = ""

    /**
     * Hides the header while keyword results are shown, requests the list with true and records
     * the keyword for later load-more and resume calls.
     */
    private fun doSearch(keyword: String) {
        binding.headerLayout.visibility = View.GONE
        viewModel.getQuestionList(true, keyword)
        lastKey = keyword
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the search bar's parent is a RelativeLayout; its top margin becomes the
        // status bar height returned by CommonUtils.
        val params = binding.searchLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, CommonUtils.getStatusBarHeight(this), 0, 0)
        binding.searchLayout.layoutParams = params

        // Clicks within 1000 ms of the previous one are ignored
        val backIcon = binding.backIcon
        backIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the interval test, and the stored time is kept per view, so
            // each clickable is debounced on its own.
            if (currentTimeMillis - backIcon.getLastClickTime() > 1000L || backIcon is Checkable) {
                backIcon.setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        // Waits 300 ms off the main thread, then opens the keyboard back on the UI thread, giving
        // the screen time to come up first.
        thread {
            Thread.sleep(300L)
            runOnUiThread { showSoftKeyboard() }
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty box only brings the header back; lastKey keeps the old keyword, so a
                // later resume or load-more still filters by it.
                if (s.toString().isEmpty()) {
                    binding.headerLayout.visibility = View.VISIBLE
                }
            }
        })

        viewModel.getQuestionList(true, "")
        binding.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Example: typing "  fire  " searches "fire"; pressing search again with "fire"
                // does nothing because it equals lastKey, and blank input is ignored.
                val key = binding.searchEdit.text.toString().trim()
                if (key.isNotEmpty() && key != lastKey) {
                    doSearch(key)
                }
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }

        val addIcon = binding.addIcon
        addIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - addIcon.getLastClickTime() > 1000L || addIcon is Checkable) {
                addIcon.setLastClickTime(currentTimeMillis)
                startActivity(Intent(this, QuestionAddActivity::class.java))
            }
        }

        val myQuestionLayout = binding.myQuestionLayout
        myQuestionLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - myQuestionLayout.getLastClickTime() > 1000L || myQuestionLayout is Checkable) {
                myQuestionLayout.setLastClickTime(currentTimeMillis)
                startActivity(Intent(this, QuestionMyActivity::class.java))
            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getQuestionList(false, lastKey)
        }

        viewModel.hasMore.observe(this) { isHasMore ->
            if (!isHasMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        viewModel.listAdapter.setOnItemClickListener { adapter, view, position ->
            val question = adapter.getItem(position) as QuestionInfo
            startActivity(
                Intent(this, QuestionDetailActivity::class.java)
                    .putExtra("questionId", question.id)
            )
        }
    }

    /**
     * Reloads the first page for the latest keyword every time the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getQuestionList(true, lastKey)
    }

    override fun enableLightMode(): Boolean = true
}
