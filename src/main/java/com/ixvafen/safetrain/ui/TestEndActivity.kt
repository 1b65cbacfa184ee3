/*
 * Shows the result of a simulated exam from the "result" extra: the score, whether the exam was
 * passed, the counts of right, wrong and unanswered questions, and the exam rules. The
 * check-questions button opens TestingActivity with isTest false and the same "questions" list,
 * then closes this screen. The other button only closes it. Both buttons are throttled through
 * their own lastClickTime.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.bean.SimulationTestResult
import com.ixvafen.safetrain.databinding.ActivityTestEndBinding

class TestEndActivity: BaseActivity() {
    private lateinit var binding: ActivityTestEndBinding


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivityTestEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        // When the extra is missing, every text view keeps its layout default.
        val simulationTestResult = intent.getParcelableExtra<SimulationTestResult>("result")
        if(simulationTestResult != null){
            binding.testScoreText.text = simulationTestResult.examScore.toString()
            // Only an examResult of exactly 1 counts as passed; any other value shows the failed
            // text.
            binding.passStateText.text = if(simulationTestResult.examResult == 1) "考试通过" else "考试未通过"
            binding.countRightText.text = simulationTestResult.examRightTotal.toString()
            binding.countErrorText.text = simulationTestResult.examErrorTotal.toString()
            binding.countUndoText.text = simulationTestResult.examNotDoneTotal.toString()
            // Built from examTime in minutes and totalNumber questions; the next two lines add the
            // total and qualifying scores and oneLevelName.
            binding.testInfoText.text = "考试标准：  " + simulationTestResult.examTime+"分钟" + "，共" + simulationTestResult.totalNumber + "题"
            binding.scoreInfoText.text = "通过标准：  总分" + simulationTestResult.totalScore + "分，" + simulationTestResult.qualifiedScore + "分合格"
            binding.testNameText.text = "出题标准：  " + simulationTestResult.oneLevelName
        }

        // Clicks within 1000 ms of the previous one are ignored, except on checkable views
        val checkQuestionButton: View = binding.checkQuestionButton
        checkQuestionButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Each button keeps its own lastClickTime, so a click on one does not block the other.
            if (currentTimeMillis - checkQuestionButton.lastClickTime > 1000L || checkQuestionButton is Checkable) {
                checkQuestionButton.lastClickTime = currentTimeMillis
                // The question list is forwarded unchanged from this activity's own intent.
                val questions =  intent.getParcelableArrayListExtra<Parcelable>("questions")
                val testingIntent = Intent(this, TestingActivity::class.java)
                testingIntent.putExtra("isTest", false)
                testingIntent.putParcelableArrayListExtra("questions", questions)
                startActivity(testingIntent)
                // Finishing removes the result screen, so going back from TestingActivity does not
                // return here.
                finish()
            }
        }

        val trainCommentButton: View = binding.trainCommentButton
        trainCommentButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - trainCommentButton.lastClickTime > 1000L || trainCommentButton is Checkable) {
                trainCommentButton.lastClickTime = currentTimeMillis
                // This button only closes the screen, passing no result back.
                finish()
            }
        }
    }
}
