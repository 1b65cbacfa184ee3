/*
 * Shows a test's details before it starts, then opens the test screen. A testType of 5 loads a
 * simulation test by maintype and subtype, and 6 loads a formal exam by planId and planSonId; both
 * fill the same text views. For type 6, the start button fetches the exam again, checks the
 * training and exam state, and opens face identification; TestingActivity opens only if that
 * returns RESULT_OK. For other types, the button sends the loaded info and questions straight to
 * TestingActivity. Both paths read the time limit back from tvTime.
 */
package com.ixvafen.safetrain.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ExamDetailResponse
import com.ixvafen.safetrain.bean.SimulationTestInfo
import com.ixvafen.safetrain.databinding.ActivityTestStartBinding

class TestStartActivity : BaseActivity() {
    private lateinit var binding: ActivityTestStartBinding
    private val maintype by intentExtras<String>("maintype")
    private val subtype by intentExtras<String>("subtype")
    private val testType by intentExtras<Int>("testType")
    private val planId by intentExtras<Int>("planId")
    private val planSonId by intentExtras<Int>("planSonId")
    private var examInfo: ExamDetailResponse? = null
    private var info: SimulationTestInfo? = null
    /**
     * goExam runs only when FaceIdentifyActivity returns RESULT_OK; any other result leaves the
     * user on this screen.
     */
    private val launcher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            goExam()
        }
    }

    private fun checkExamState(examDetail: ExamDetailResponse) {
        // Exam states 4, 5 and 6 mean the exam is already over
        if (examDetail.exam.examState == "4" || examDetail.exam.examState == "5" || examDetail.exam.examState == "6") {
            // The key is built from the paper id, so testPaperId 12 removes "key_exam_cache_12".
            MMKVUtil.removeKey("key_exam_cache_" + examDetail.exam.testPaperId)
            toast("考试已结束")
        } else {
            // The exam is not over, so the user must pass face identification before the exam
            // opens.
            launcher.launch(Intent(this, FaceIdentifyActivity::class.java))
        }
    }

    private fun getExamInfo() {
        launch {
            // Only this load assigns examInfo, which goExam later sends on; the fetch in the click
            // handler does not update it.
            SafeTrainRepository.getExamDetailInfo(planId, planSonId).apply {
                examInfo = this
                binding.tvTotalCount.text = "${exam.examQuestionsTotal}"
                binding.tvTotalScore.text = "${exam.examTotalScore}"
                binding.tvPassScore.text = "${exam.examPassScore}"
                binding.tvTime.text = "${exam.examDuration}"
                binding.tvStudyTitle.text =
                    if (planSonName.isNotEmpty()) "$planName-$planSonName" else "$planName"
                binding.tvDate.text = "$startDate-$endDate"
                binding.tvStudyType.text = planMode
                binding.tvClassName.text = "$classNameL1 $classNameL2"
                binding.tvRetryCount.text = "${exam.examLimit}"
            }
        }
    }

    private fun getTestInfo() {
        launch {
            SafeTrainRepository.getSimulationTestInfo(maintype, subtype).apply {
                info = this
                binding.tvTotalCount.text = "${totalNumber}"
                binding.tvTotalScore.text = "${totalFraction}"
                binding.tvPassScore.text = "$qualifiedScore"
                binding.tvTime.text = "$examTime"
                binding.tvStudyTitle.text = testPaperName
                binding.tvDate.text = examStartDate
            }
        }
    }

    private fun goExam() {
        val intent = Intent(this, TestingActivity::class.java)
        intent.putExtra("examInfo", examInfo)
        intent.putExtra("testType", testType)
        // tvTime holds minutes as whole-number text from the loader, sent on as seconds: "90"
        // becomes 5400.
        intent.putExtra("timeDeadLine", binding.tvTime.text.toString().toLong() * 60)
        startActivity(intent)
        // Finishing this activity means Back from the test does not return to this start screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        // Any testType other than 5 or 6 loads nothing, so info stays null and the start button
        // does nothing.
        if (testType == 5) {
            binding.tvStudyType.text = "模拟考试"
            getTestInfo()
        } else if (testType == 6) {
            getExamInfo()
        }

        binding.btTestStart.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is kept on the clicked view, so a second tap within 1000 ms of the
            // last accepted one is dropped.
            if (currentTimeMillis - it.lastClickTime > 1000) {
                it.lastClickTime = currentTimeMillis
                if (testType == 6) {
                    launch {
                        // The exam is fetched again so the training flag and exam state are
                        // current at the moment of the tap, not from when the screen opened.
                        SafeTrainRepository.getExamDetailInfo(planId, planSonId).apply {
                            // When the training check is off, trainCompleteFlag is ignored and
                            // only the exam state decides.
                            if (exam.enableTrainCompleteCheck) {
                                if (exam.trainCompleteFlag) {
                                    checkExamState(this)
                                } else {
                                    toast("请先完成培训")
                                }
                            } else {
                                checkExamState(this)
                            }
                        }
                    }
                } else {
                    // Until getTestInfo has set info with a question list, the tap returns here
                    // and nothing opens.
                    val questions = info?.questionDtos ?: return@setOnClickListener
                    val intent = Intent(this, TestingActivity::class.java)
                    intent.putExtra("subtype", subtype)
                    intent.putExtra("maintype", maintype)
                    intent.putExtra("testType", testType)
                    // examStartDate is replaced with the current date before info is sent, while
                    // tvDate keeps the loaded value.
                    info?.examStartDate = DateUtils.fullDate
                    intent.putExtra("simulationTestInfo", info)
                    intent.putExtra("timeDeadLine", binding.tvTime.text.toString().toLong() * 60)
                    // Nothing starts until getTestInfo has filled info and its question list.
                    intent.putParcelableArrayListExtra("questions", ArrayList(questions))
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
