/*
 * Shows one training plan's details, fetched from SafeTrainRepository by the planId and planSonId
 * intent extras: progress, title, dates, class names, and lists of courses and tests. Tapping a
 * course first runs face identification. Only when that returns OK is the remembered position used
 * to open the course in a video or document screen. An OK result from that screen reloads the
 * whole plan. Tapping a test opens the test start screen with the same plan ids, and both lists
 * share one row layout whose state label is coloured by state code.
 */
package com.ixvafen.safetrain.ui.study

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.BaseApplication
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.TestCourse
import com.ixvafen.safetrain.bean.TrainCourse
import com.ixvafen.safetrain.databinding.ActivityTrainInfoBinding
import com.ixvafen.safetrain.ui.FaceIdentifyActivity
import com.ixvafen.safetrain.ui.OfficeStudyActivity
import com.ixvafen.safetrain.ui.TestStartActivity

class TrainTaskInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityTrainInfoBinding
    private val courseAdapter by lazy { CourseAdapter() }
    private val testAdapter by lazy { TestAdapter() }
    /**
     * Holds -1 until a course is tapped; it is set on every course tap before face identification
     * starts and is read when that screen returns, keeping the last tapped position afterwards.
     */
    private var clickPosition = -1
    // Opens the clicked course once face identification has succeeded
    private val launcher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            if (clickPosition == -1) return@registerForActivityResult
            val item = courseAdapter.getItem(clickPosition)
            // Courses with source "1" always use the WeldeMex player whatever their file type; the
            // others choose a player by attachment file type.
            if (item.source == "1") {
                // Every study screen is started through launcherForUpdate so its OK result
                // refreshes the plan; isAddRecord is false only when trainState is "3".
                VideoWeldeMexFullPlayActivity.startLauncher(
                    launcherForUpdate,
                    this,
                    courseId = item.courseId,
                    trainId = item.trainId,
                    planId = planId,
                    planSonId = planSonId,
                    item.validClassHour,
                    item.attachmentAddress,
                    item.courseName,
                    isAddRecord = item.trainState != "3"
                )
            } else {
                // For courses whose source is not "1", file type "video" goes to the normal video
                // player and any other type goes to OfficeStudyActivity, which is not given the
                // course name.
                if (item.attachmentFileType == "video")
                    VideoNormalFullPlayActivity.startLauncher(
                        launcherForUpdate,
                        this,
                        courseId = item.courseId,
                        trainId = item.trainId,
                        planId = planId,
                        planSonId = planSonId,
                        item.validClassHour,
                        item.attachmentAddress,
                        item.courseName,
                        isAddRecord = item.trainState != "3"
                    )
                else OfficeStudyActivity.startLauncher(
                    launcherForUpdate,
                    this,
                    courseId = item.courseId,
                    trainId = item.trainId,
                    planId = planId,
                    planSonId = planSonId,
                    item.validClassHour,
                    item.attachmentAddress,
                    isAddRecord = item.trainState != "3"
                )
            }
        }
    }
    /**
     * Reloads the plan only on RESULT_OK, so progress and course states show the finished session;
     * any other result leaves the screen as it was.
     */
    private val launcherForUpdate = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) getData()
    }
    /**
     * Nullable extras passed unchanged to the repository, every study screen and the test start
     * screen.
     */
    private val planId by intentExtras<Int?>("planId")
    private val planSonId by intentExtras<Int?>("planSonId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        binding.rvCourse.adapter = courseAdapter
        binding.rvTest.adapter = testAdapter
        // Only the course list gets the empty layout; an empty test list is handled in getData by
        // hiding its title.
        courseAdapter.setEmptyView(R.layout.layout_empty)
        // Every test row opens the same screen with fixed testType 6; neither the tapped item nor
        // its position is passed.
        testAdapter.setOnItemClickListener { _, _, _ ->
            val intent = Intent(this, TestStartActivity::class.java).apply {
                putExtra("testType", 6)
                putExtra("planId", planId)
                putExtra("planSonId", planSonId)
            }
            startActivity(intent)
        }
        courseAdapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            launcher.launch(Intent(this@TrainTaskInfoActivity, FaceIdentifyActivity::class.java))
        }
        getData()
    }


    private fun getData() {
        launch {
            val response = SafeTrainRepository.getPlanDetailInfo(planId, planSonId)
            // progress is a fraction, so 0.456 gives a score of 45.6 and, because toInt truncates,
            // a label of "45%".
            binding.trainProgress.setScore((response.progress * 100).toFloat())
            binding.tvTrainProgress.text = "${(response.progress * 100).toInt()}%"
            binding.tvStudyType.text = response.planMode
            binding.tvStudyTitle.text =
                if (response.planSonName.isNotEmpty()) response.planName + "-" + response.planSonName else "${response.planName}"
            binding.tvTrainDate.text = response.startDate + "-" + response.endDate
            binding.tvTrainClassName.text = response.classNameL1 + " " + response.classNameL2
            binding.tvTrainCount.text = "${response.trainCount}节课"
            courseAdapter.setNewInstance(response.trainCourseList.toMutableList())
            // When testList is null or empty only the tests title is hidden, and the test adapter
            // keeps whatever list it already had.
            if (response.testList.isNullOrEmpty()) {
                binding.tvTestTitle.visibility = View.GONE
            } else {
                testAdapter.setNewInstance(response.testList.toMutableList())
            }
        }
    }

    inner class CourseAdapter : BaseQuickAdapter<TrainCourse,BaseViewHolder>(
        R.layout.item_train_task,
        mutableListOf()
    ) {

        /**
         * Binds one course row: states "1" and "2" get an orange label and a visible progress bar,
         * and every other state gets a grey label with the bar hidden; the type label reads "视频"
         * for "video" and "文档" otherwise.
         */
        override fun convert(holder: BaseViewHolder, item: TrainCourse) {
            holder.setText(R.id.tvName, item.courseName.toString())
                .setText(R.id.tvState, item.trainStateName).setTextColor(
                    R.id.tvState,
                    ContextCompat.getColor(
                        context, if (item.trainState == "1" || item.trainState == "2")
                            R.color.orenge_color else R.color.c_999
                    )
                ).setText(
                    R.id.tvType, if (item.attachmentFileType == "video") "视频" else "文档"
                ).setVisible(R.id.pbProgress, item.trainState == "1" || item.trainState == "2")
            // Set even when the bar is hidden; for example, a progress of 0.3 becomes 30.
            holder.getView<ProgressBar>(R.id.pbProgress).progress = (item.progress * 100).toInt()
            // The left icon follows the same video-or-document choice as the type label and is
            // loaded with the application context.
            holder.getView<TextView>(R.id.tvType).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(BaseApplication.context, if (item.attachmentFileType == "video") R.mipmap.icon_video else R.mipmap.icon_office),
                null, null, null
            )
        }
    }

    /**
     * Reuses the course row layout, but nothing here sets or hides its progress bar.
     */
    inner class TestAdapter : BaseQuickAdapter<TestCourse,BaseViewHolder>(
        R.layout.item_train_task,
        mutableListOf()
    ) {
        /**
         * Exam states "1", "2" and "3" colour the label orange and all others grey; the type label
         * always reads "课后考试".
         */
        override fun convert(holder: BaseViewHolder, item: TestCourse) {
            holder.setText(R.id.tvName, item.testPaperName.toString())
                .setText(R.id.tvState, item.examStateName)
                .setTextColor(
                    R.id.tvState,
                    ContextCompat.getColor(
                        context, if (item.examState == "1" || item.examState == "2" || item.examState == "3")
                            R.color.orenge_color else R.color.c_999
                    )
                ).setText(R.id.tvType, "课后考试")
        }
    }
}
