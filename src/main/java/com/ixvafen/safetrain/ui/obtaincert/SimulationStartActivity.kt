/*
 * Shows the start screen for a simulation exam. It fills in fixed exam figures and hides the retry
 * and extra info views. On a debounced click it passes the class id and topic types to
 * TestingActivity, then closes itself.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.safetrain.bean.TopicType
import com.ixvafen.safetrain.databinding.ActivityTestStartBinding
import com.ixvafen.safetrain.ui.TestingActivity

class SimulationStartActivity : BaseActivity() {

    private lateinit var binding: ActivityTestStartBinding

    internal val classInfoId by intentExtras("classInfoId", "")

    /**
     * Read as a String and shown as the subtitle, unlike the integer testType that is sent on to
     * TestingActivity.
     */
    private val testType by intentExtras("testType", "")

    internal val topicType by intentExtras<java.util.ArrayList<TopicType>>("topicType")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.tvStudyType.text = testType
        binding.tvStudyTitle.text = "模拟考试"
        // Question count, total score, pass mark and time are fixed text here and are not read
        // from the intent.
        binding.tvTotalCount.text = "100"
        binding.tvTotalScore.text = "100"
        binding.tvPassScore.text = "80"
        binding.tvTime.text = "120"
        binding.llInfo1.gone()
        binding.tvRetryCount.gone()
        val startButton = binding.btTestStart
        startButton.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignore repeated clicks within one second
            if (currentTime - startButton.lastClickTime > 1000L) {
                startButton.lastClickTime = currentTime
                val intent = Intent(this, TestingActivity::class.java)
                intent.putExtra("testType", 7)
                intent.putExtra("classInfoId", classInfoId)
                intent.putParcelableArrayListExtra("topicType", topicType)
                startActivity(intent)
                // Because this screen finishes, backing out of the test does not return to it.
                finish()
            }
        }
    }
}
