/*
 * Shows the result of a challenge run and reports it to the server once. The right and wrong
 * counts come from intent extras and default to 0 when absent. The right count is displayed, and
 * both counts are sent through SafeTrainRepository.submitChallengeResult inside launch. One button
 * replaces this screen with Testing2Activity using testType 3 and isTest false, and the other
 * button only closes the screen.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityChallengeResultBinding
import com.ixvafen.safetrain.ui.Testing2Activity

class ChallengeResultActivity : BaseActivity() {

    private lateinit var binding: ActivityChallengeResultBinding

    private val examRightTotal by intentExtras("examRightTotal", 0)

    private val examErrorTotal by intentExtras("examErrorTotal", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initNavigationClickListener()

        binding.tvChallengeResult.text = "本次连续答对" + examRightTotal + "题"
        val checkQuestion = binding.btnCheckQuestion
        checkQuestion.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is kept per view and is updated only when a click passes; for example,
            // a tap 500 ms after an accepted one is dropped.
            if (currentTimeMillis - checkQuestion.lastClickTime > 1000L || checkQuestion is Checkable) {
                checkQuestion.lastClickTime = currentTimeMillis
                val intent = Intent(this, Testing2Activity::class.java)
                intent.putExtra("testType", 3)
                intent.putExtra("isTest", false)
                startActivity(intent)
                // Finishing here removes this screen, so going back from the test skips the
                // result.
                finish()
            }
        }
        val toStudy = binding.btnToStudy
        toStudy.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - toStudy.lastClickTime > 1000L || toStudy is Checkable) {
                toStudy.lastClickTime = currentTimeMillis
                finish()
            }
        }

        // This runs on the first onCreate only, not on recreation, and submits whatever counts the
        // intent carries.
        if (savedInstanceState == null) {
            launch {
                SafeTrainRepository.submitChallengeResult(examRightTotal, examErrorTotal)
            }
        }
    }
}
