/*
 * Shows the daily quiz result using counts of wrong, right and unanswered questions taken from the
 * launching intent, each 0 when absent. Each of the two buttons ignores a repeat tap within 1
 * second by comparing against a click time stored on the view itself. The first button opens
 * Testing2Activity with testType 0 and isTest false to look at the questions, and the second only
 * closes. Both finish this screen, so going back does not return to it.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.databinding.ActivityDailyResultBinding
import com.ixvafen.safetrain.ui.Testing2Activity

/** 每日答题结果 */
class DailyResultActivity : BaseActivity() {
    private val examErrorTotal: Int by intentExtras(name = "examErrorTotal", defaultValue = 0)//回答错误的题目数量
    private val examRightTotal: Int by intentExtras(name = "examRightTotal", defaultValue = 0)//回答正确的题目数量
    private val examNotDoneTotal: Int by intentExtras(name = "examNotDoneTotal", defaultValue = 0)//未做的题目数量

    private lateinit var binding: ActivityDailyResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initNavigationClickListener()

        binding.toolbarPracticeResult.title = "每日答题"
        binding.tvDesc.text = "已完成每日答题"//完成每日答题
        binding.tvCountError.text = examErrorTotal.toString()
        binding.tvCountRight.text = examRightTotal.toString()
        binding.tvCountUndo.text = examNotDoneTotal.toString()
        val btnCheckQuestion = binding.btnCheckQuestion
        btnCheckQuestion.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //1秒内的重复点击不处理
            if (currentTimeMillis - btnCheckQuestion.lastClickTime > 1000L || btnCheckQuestion is Checkable) {
                btnCheckQuestion.lastClickTime = currentTimeMillis
                //查看题目
                val intent = Intent(this@DailyResultActivity, Testing2Activity::class.java)
                // These are the same extras FunctionPage1 sends for the daily quiz when the stored
                // date flag is today.
                intent.putExtra("testType", 0)
                intent.putExtra("isTest",false)
                startActivity(intent)
                // Removes the result screen once the question screen has been started.
                finish()
            }
        }
        val btnToStudy = binding.btnToStudy
        btnToStudy.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //1秒内的重复点击不处理
            if (currentTimeMillis - btnToStudy.lastClickTime > 1000L || btnToStudy is Checkable) {
                btnToStudy.lastClickTime = currentTimeMillis
                //返回
                finish()
            }

        }
    }


}
