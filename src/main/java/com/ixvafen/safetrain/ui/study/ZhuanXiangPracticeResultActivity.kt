/*
 * Shows the outcome of a finished practice session: wrong, right and unanswered counts plus an
 * elapsed-time string come from intent extras, while the title and description are fixed text. One
 * button starts TestingActivity with the same question list and isTest false, then closes this
 * screen. The other button only closes it. Both handlers keep a per-view lastClickTime to drop
 * rapid repeat clicks.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.databinding.ActivityZhuanxiangResultBinding
import com.ixvafen.safetrain.ui.TestingActivity

class ZhuanXiangPracticeResultActivity : BaseActivity() {
    private lateinit var binding: ActivityZhuanxiangResultBinding
    private val examErrorTotal by intentExtras("examErrorTotal", 0)
    private val examRightTotal by intentExtras("examRightTotal", 0)
    private val examNotDoneTotal by intentExtras("examNotDoneTotal", 0)
    private val timeCount by intentExtras("timeCount", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZhuanxiangResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        // Null when the sender put no "questions" extra; the list is forwarded unchanged to
        // TestingActivity.
        val questions = intent.getParcelableArrayListExtra<Parcelable>("questions")
        binding.toolbarPracticeResult.setTitle("专项练习")
        binding.tvDesc.text = "答题结束"
        binding.timeCount.text = timeCount
        binding.tvCountError.text = examErrorTotal.toString()
        binding.tvCountRight.text = examRightTotal.toString()
        binding.tvCountUndo.text = examNotDoneTotal.toString()
        //防重复点击：与上次点击间隔超过1000毫秒才响应
        val checkQuestionButton: View = binding.btnCheckQuestion
        checkQuestionButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes only if more than 1000 ms have passed since the last accepted click,
            // or whenever the view implements Checkable. For example, accepted at t=5000, a tap at
            // t=5800 is ignored because 800 is not greater than 1000.
            if (currentTimeMillis - checkQuestionButton.lastClickTime > 1000L || checkQuestionButton is Checkable) {
                // Only accepted clicks move the timestamp, so the window counts from the last
                // handled click, not the last tap.
                checkQuestionButton.lastClickTime = currentTimeMillis
                startActivity(Intent(this, TestingActivity::class.java).apply {
                    putExtra("isTest", false)
                    putParcelableArrayListExtra("questions", questions)
                })
                // Finishing after the launch means Back from TestingActivity skips this result
                // screen.
                finish()
            }
        }
        val toStudyButton: View = binding.btnToStudy
        toStudyButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - toStudyButton.lastClickTime > 1000L || toStudyButton is Checkable) {
                toStudyButton.lastClickTime = currentTimeMillis
                finish()
            }
        }
    }
}
