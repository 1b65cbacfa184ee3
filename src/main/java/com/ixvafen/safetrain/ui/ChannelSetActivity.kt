/*
 * Shows a type picker made of two lists and sends the chosen type on to a test screen. The left
 * list follows the right list's scroll position. onCreate asks the view model to load the main
 * types, then observes testChannel. Each emission starts Testing2Activity or TestStartActivity
 * with subtype, maintype and a testType that depends on the "title" extra, then closes this
 * screen. Tapping a left item scrolls the right list to the same position, and scrolling the right
 * list moves the left selection back. Both lists therefore assume their positions line up one to
 * one.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.logd
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.ActivityChannelSetBinding
import com.ixvafen.safetrain.viewmodel.StudyChannelViewModel

class ChannelSetActivity : BaseMvvmActivity<ActivityChannelSetBinding, StudyChannelViewModel>(R.layout.activity_channel_set) {
    private var rightLinearLayoutManager: LinearLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()
        binding.toolbar.title = "选择类型"
        // entryTitle decides the target: "挑战答题" gives Testing2Activity with testType 1, "专项练习"
        // gives Testing2Activity with testType 4, and any other value, null included, gives
        // TestStartActivity with testType 5.
        val entryTitle = intent.getStringExtra("title")
        viewModel.getMainType()
        viewModel.testChannel.observe(this){
            if ("挑战答题" == entryTitle) {
                val intent = Intent(this,Testing2Activity::class.java)
                intent.putExtra("subtype",it.subtype)
                intent.putExtra("maintype",it.maintype)
                intent.putExtra("testType",1)
                startActivity(intent)
            } else if ("专项练习" == entryTitle) {
                val intent = Intent(this,Testing2Activity::class.java)
                intent.putExtra("subtype",it.subtype)
                intent.putExtra("maintype",it.maintype)
                intent.putExtra("testType",4)
                startActivity(intent)
            }else{
                val intent = Intent(this,TestStartActivity::class.java)
                intent.putExtra("subtype",it.subtype)
                intent.putExtra("maintype",it.maintype)
                intent.putExtra("testType",5)
                startActivity(intent)
            }
            // Finishing after the launch removes the picker from the back stack, so leaving the
            // test does not return here.
            finish()
        }
        val layoutManager = binding.rightList.layoutManager
        // The cast requires the layout to give rightList a LinearLayoutManager; any other manager,
        // or none, throws here.
        rightLinearLayoutManager = layoutManager as LinearLayoutManager
        viewModel.leftAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
             viewModel.leftAdapter.selection = position
            // An offset of 0 pins the item to the top of the right list; the scroll events this
            // causes then pass through the listener below.
            rightLinearLayoutManager!!.scrollToPositionWithOffset(
                position, 0
            )
        }
        binding.rightList.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                logd("dy=$dy")
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisiblePosition =
                    linearLayoutManager!!.findFirstVisibleItemPosition()
                // && binds tighter than ||, so the test is (dy > 0 && first >= selection) || dy <
                // 0. For example, after a tap selects 3, scrolling down with first visible 2 keeps
                // 3, while scrolling up always follows the first visible item.
                if (dy > 0 && firstVisiblePosition >= viewModel.leftAdapter.selection || dy < 0) {
                    viewModel.leftAdapter.selection = firstVisiblePosition
                }
            }
        })
    }
}
