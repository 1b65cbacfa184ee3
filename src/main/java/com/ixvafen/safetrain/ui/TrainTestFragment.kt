/*
 * Builds the training and test menu, where each entry starts another screen or shows a message.
 * Three entries open ChannelSetActivity, and only the title extra tells them apart. The
 * daily-question entry opens Testing2Activity and decides the isTest flag from a stored timestamp.
 * Two entries open the wrong-answer summary and test history screens. Five items only show the
 * same toast and ignore repeated clicks within one second.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Checkable
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.FragmentTraintestBinding
import com.ixvafen.safetrain.ui.study.WrongSummaryActivity
import com.ixvafen.safetrain.viewmodel.TrainTestViewModel

class TrainTestFragment: BaseMvvmFragment<FragmentTraintestBinding, TrainTestViewModel>(R.layout.fragment_traintest) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mockExam.setOnClickListener {
            val intent = Intent(requireContext(), ChannelSetActivity::class.java)
            // ChannelSetActivity gets no extra other than this title, so the title string is all
            // that separates mock exam, special practice and challenge.
            intent.putExtra("title", "模拟考试")
            startActivity(intent)
        }
        binding.specialPractice.setOnClickListener {
            val intent = Intent(requireContext(), ChannelSetActivity::class.java)
            intent.putExtra("title", "专项练习")
            startActivity(intent)
        }
        binding.everydayQuestion.setOnClickListener {
            val intent = Intent(requireContext(), Testing2Activity::class.java)
            // This fragment only reads the timestamp and never writes it.
            val lastTime = MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")
            intent.putExtra("testType", 0)
            // isTest is true unless the stored time falls on today; for example, a timestamp from
            // yesterday gives true and one from this morning gives false.
            intent.putExtra("isTest", !DateUtils.isToday(lastTime!!))
            startActivity(intent)
        }
        binding.challenge.setOnClickListener {
            val intent = Intent(requireContext(), ChannelSetActivity::class.java)
            intent.putExtra("title", "挑战答题")
            startActivity(intent)
        }
        binding.wrongSummary.setOnClickListener {
            startActivity(Intent(requireContext(), WrongSummaryActivity::class.java))
        }
        binding.history.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryTestActivity::class.java))
        }
        // Each of the following ignores repeated clicks within one second
        val item1 = binding.item1
        // lastClickTime is kept per view, so each item has its own one-second window, and a
        // Checkable item would skip the check.
        item1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - item1.lastClickTime > 1000L || item1 is Checkable) {
                item1.lastClickTime = currentTimeMillis
                toast("敬请期待")
            }
        }
        val item2 = binding.item2
        // Same throttled toast as item1, with its own window.
        item2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - item2.lastClickTime > 1000L || item2 is Checkable) {
                item2.lastClickTime = currentTimeMillis
                toast("敬请期待")
            }
        }
        val item3 = binding.item3
        // Same throttled toast as item1, with its own window.
        item3.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - item3.lastClickTime > 1000L || item3 is Checkable) {
                item3.lastClickTime = currentTimeMillis
                toast("敬请期待")
            }
        }
        val item4 = binding.item4
        // Same throttled toast as item1, with its own window.
        item4.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - item4.lastClickTime > 1000L || item4 is Checkable) {
                item4.lastClickTime = currentTimeMillis
                toast("敬请期待")
            }
        }
        val item5 = binding.item5
        // Same throttled toast as item1, with its own window.
        item5.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - item5.lastClickTime > 1000L || item5 is Checkable) {
                item5.lastClickTime = currentTimeMillis
                toast("敬请期待")
            }
        }
    }
}
