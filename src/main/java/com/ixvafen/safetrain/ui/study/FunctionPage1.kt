/*
 * Menu page whose entries open practice screens. Simulated exam, special practice and challenge
 * all open ChannelSetActivity and differ only in the "title" extra. Daily quiz opens
 * Testing2Activity directly with a flag derived from a stored date, and wrong questions opens
 * WrongSummaryActivity. The listeners are set in onViewCreated, after onCreateView has inflated
 * the binding.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.databinding.FunctionPage1Binding
import com.ixvafen.safetrain.ui.ChannelSetActivity
import com.ixvafen.safetrain.ui.Testing2Activity

/** 功能页面1 （模拟考试，...）*/
class FunctionPage1 : BaseFragment() {
    private lateinit var binding: FunctionPage1Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FunctionPage1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 模拟考试
        binding.tvSimulateTest.setOnClickListener{
            val intent= Intent(requireContext(), ChannelSetActivity::class.java)
            intent.putExtra("title","模拟考试")//模拟考试
            startActivity(intent)
        }

        // 专项练习
        binding.tvTestRandom.setOnClickListener{
            val intent= Intent(requireContext(), ChannelSetActivity::class.java)
            intent.putExtra("title","专项练习")//专项练习
            startActivity(intent)
        }

        // 每日答题
        binding.tvTestEveryday.setOnClickListener{
            val intent = Intent(requireContext(), Testing2Activity::class.java)
            //每日答题的日期标记
            val questionEveryDay = MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")
            intent.putExtra("testType", 0)
            //判断是否同一天,如果不是同一天，则为测试
            intent.putExtra("isTest",!DateUtils.isToday(questionEveryDay!!))
            startActivity(intent)
        }

        // 挑战答题
        binding.tvChallenge.setOnClickListener{
            val intent= Intent(requireContext(), ChannelSetActivity::class.java)
            intent.putExtra("title","挑战答题")//挑战答题
            startActivity(intent)
        }

        //我的错题
        binding.tvWrongCollect.setOnClickListener {
            startActivity(Intent(requireContext(),WrongSummaryActivity::class.java))
        }
    }
}
