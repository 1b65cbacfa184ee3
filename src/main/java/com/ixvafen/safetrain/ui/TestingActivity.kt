/*
 * Runs a question session that is either a live test or a read-only review of past answers, chosen
 * by the isTest extra. In test mode, doTest picks the question source by testType: 5 uses
 * questions passed in the intent, 7 fetches a paper from SafeTrainRepository, and 6 loads an exam
 * that may resume from an MMKV cache. Once the view model reports data through getDataSuccess, one
 * TestAnswerFragment per question fills the ViewPager. The 1-based currentIndex LiveData then
 * drives the pager, the collect icon, the bottom index sheet and, for type 6, the cache write.
 * submitAnswer sends answers through the view model call that matches testType and hands the
 * result to TestEndActivity.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.TestAnswerFragmentStateAdapter
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.ExamDetailResponse
import com.ixvafen.safetrain.bean.SimulationTestInfo
import com.ixvafen.safetrain.bean.SimulationTestResult
import com.ixvafen.safetrain.bean.TopicType
import com.ixvafen.safetrain.bean.keep.ExamCacheBean
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.databinding.ActivityTestingBinding
import com.ixvafen.safetrain.viewmodel.TestingViewModel
import lib.widget.dialog.DialogBuilder
import kotlin.concurrent.thread
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试
 */
class TestingActivity : BaseMvvmActivity<ActivityTestingBinding, TestingViewModel>(R.layout.activity_testing) {

    private val maintype: String by intentExtras("maintype", "")

    private val subtype: String by intentExtras("subtype", "")

    private val isTest: Boolean by intentExtras("isTest",true)

    private val testType: Int? by intentExtras("testType")

    /**
     * A var because doTest subtracts the seconds already spent when it resumes a cached exam; 0
     * means no countdown and no expiry.
     */
    private var timeDeadLine: Long by intentExtras("timeDeadLine",0L)

    /**
     * Set only for testType 6, where it becomes part of cacheKey.
     */
    private var testPaperId: Int? = null

    /**
     * Stays empty unless testType is 6; testFinish and the type 6 submit remove this key.
     */
    private var cacheKey : String = ""

    /** testType 7 (the certificate class's mock exam): the paper of the class's first question type. */
    private var certTestInfo: SimulationTestInfo? = null
    /**
     * Comes from the levelId of the first TopicType in the "topicType" extra, or an empty string
     * if that list is missing or empty.
     */
    private val certLevelId by lazy { intent.getParcelableArrayListExtra<TopicType>("topicType")?.firstOrNull()?.levelId?.toString() ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNavigationClickListener { back() }
        // The timer shows only when testing with a positive deadline.
        binding.timerView.isVisible = isTest && timeDeadLine > 0
        if (isTest){
            doTest()
        }else{
            binding.tvEnd.isGone = true
            // In review mode the questions must come in the intent; without them the activity
            // closes at once.
            val simulationQuestion: ArrayList<QuestionInfoBean>? = intent.getParcelableArrayListExtra("questions")
            if (simulationQuestion == null){
                toast("试题查看数据为空")
                finish()
            }else{
                viewModel.getTestHistory(simulationQuestion)
            }
        }
        viewModel.getDataSuccess.observe(this , Observer{
            if (it){
                // An empty list opens a dialog whose confirm button finishes the activity.
                if (viewModel.indexAdapter.data.size <= 0){
                    showErrorTip("试题数据为空")
                    return@Observer
                }
                // The countdown starts only after questions have loaded, using the possibly
                // reduced deadline from doTest.
                if (isTest && timeDeadLine > 0){
                    binding.timerView.startCountDown(timeDeadLine)
                }
                binding.tvTotal.text = viewModel.indexAdapter.data.size.toString()
                val fragments : MutableList<Fragment> = mutableListOf()
                viewModel.indexAdapter.data.forEach { data ->
                    fragments.add(TestAnswerFragment.newInstance(data, isTest, false))
                }
                binding.viewPager.adapter = TestAnswerFragmentStateAdapter(ArrayList(fragments), supportFragmentManager)
            }else{
                showErrorTip("试题数据有误")
            }
        })
        // currentIndex is 1-based, so value 1 shows page 0; 0 and values past the list size are
        // ignored.
        viewModel.currentIndex.observe(this, Observer { currentIndex ->
            if (currentIndex -1 >= 0 && currentIndex - 1 < viewModel.indexAdapter.data.size){
                setCollectStatus(currentIndex - 1)
                binding.viewPager.currentItem = currentIndex - 1
                // Redraws the whole index list so it matches the current question.
                viewModel.indexAdapter.notifyDataSetChanged()
                val behavior : BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.llIndex)
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED){
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                // For exam type 6, each page change rewrites the full answer list into the cache.
                // An existing entry keeps its startTime, so elapsed time always counts from the
                // first save, and the first save stamps the current time.
                if (testType == 6){
                    val result: String? = MMKVUtil.decodeString(cacheKey)
                    if (result.isNotNullOrEmpty()){
                        val bean: ExamCacheBean = result!!.fromJson(ExamCacheBean::class.java)
                        bean.examList = viewModel.indexAdapter.data
                        MMKVUtil.encode(cacheKey,bean.toJson())
                    }else{
                        MMKVUtil.encode(cacheKey,ExamCacheBean(System.currentTimeMillis(),viewModel.indexAdapter.data).toJson())
                    }
                    //缓存最新数据
                }
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
                binding.pageCover.visibility = View.VISIBLE
                // Moves the cover by the unscrolled part of the page; with a width of 1080 and an
                // offset of 300 pixels it sits at 780.
                binding.pageCover.translationX = (binding.viewPager.width - positionOffsetPixels).toFloat()
            }
            override fun onPageSelected(position: Int) {
                binding.pageCover.visibility = View.INVISIBLE
                // Pages are reported 0-based, so position 2 becomes question 3 and goes back
                // through the currentIndex observer above.
                viewModel.currentIndex.postValue(position + 1)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Toggles the index sheet between expanded and collapsed.
        binding.btnIndex.setOnClickListener {
            val behavior : BottomSheetBehavior<*> = BottomSheetBehavior.from(binding.llIndex)
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED){
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }else{
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        collectStatus()
    }

    private fun collectStatus(){
        binding.tvCollect.setOnClickListener {
            // Needs currentIndex to have a value, which it gets once a page is selected or an
            // event posts one.
            val item : QuestionInfoBean = viewModel.indexAdapter.getItem(viewModel.currentIndex.value!! -1)
            if (item.isCollection){
                viewModel.collect(false,item.id.toString(),viewModel.currentIndex.value!! - 1)
            }else{
                viewModel.collect(true,item.id.toString(),viewModel.currentIndex.value!! - 1)
            }
        }
        // A collect result updates the icon only if the user is still on the question it belongs
        // to.
        viewModel.collectResult.observe(this , Observer {
            if (it.index == viewModel.currentIndex.value!! - 1){
                setCollectStatus(it.index)
            }
        })
    }

    private fun setCollectStatus(position: Int){
        val isCollection = viewModel.indexAdapter.getItem(position).isCollection
        // Shows the empty icon when the question is not collected and the filled one when it is.
        val collectIcon = if (!isCollection)  ContextCompat.getDrawable(this,R.mipmap.icon_collect) else ContextCompat.getDrawable(this,R.mipmap.icon_collected)
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(collectIcon,null,null,null)
    }

    //开始考试(或者模拟)
    private fun doTest(){
        // testType values other than 5, 6 and 7 load no questions, though the timer and submit
        // wiring below still run.
        when(testType){
            5 ->{
                val questions = intent.getParcelableArrayListExtra<QuestionInfoBean>("questions")
                viewModel.getSimulationQuestion(questions)
            }
            7 ->{
                // Fetches in a coroutine; the paper is kept in certTestInfo because submitAnswer
                // needs it later.
                launch {
                    certTestInfo = SafeTrainRepository.getSimulationTestInfo(certLevelId, "")
                    viewModel.getSimulationQuestion(ArrayList(certTestInfo!!.questionDtos))
                }
            }
            6 ->{
                val examInfo : ExamDetailResponse? = intent.getParcelableExtra<ExamDetailResponse>("examInfo")
                testPaperId = examInfo?.exam?.testPaperId
                cacheKey = "key_exam_cache_${testPaperId}"
                val result: String? = MMKVUtil.decodeString(cacheKey)
                if (result.isNotNullOrEmpty()){
                    val bean: ExamCacheBean = result!!.fromJson(ExamCacheBean::class.java)
                    val currentTime = System.currentTimeMillis()
                    val startTime = bean.startTime!!
                    // Elapsed seconds since the cached start. If it started 600000 ms ago, useTime
                    // is 600: with a deadline of 1800, 1200 seconds remain; with a deadline of
                    // 500, the exam has ended.
                    val useTime: Long = (currentTime -  startTime) / 1000
                    if (timeDeadLine > 0 && useTime >= timeDeadLine){
                        testFinish()
                    }else{
                        // The cached answers are restored and only the remaining time is counted
                        // down.
                        timeDeadLine -= useTime
                        viewModel.getExamCacheData(examInfo ,bean.examList)
                    }

                }else{
                    viewModel.getExamData(examInfo)
                }
            }
        }
        // When the countdown ends, the answers are submitted without asking the user.
        binding.timerView
            .setNormalText("00:00")
            .setCountDownText("", "")
            .setKeepCountDown(false)
            .setCountDownClickable(false)
            .setShowFormatTime(true)
            .setOnCountDownTickListener { _,str, view -> view.text = str }
            .setOnCountDownFinishListener {
                toast("时间到，正在交卷")
                submitAnswer()
            }
        // Results reported through submitResult go to TestEndActivity under "testResult", unlike
        // goExamResult, which uses "result".
        viewModel.submitResult.observe(this) {
            val resultIntent = Intent(this, TestEndActivity::class.java)
            resultIntent.putExtra("testResult", it)
            startActivity(resultIntent)
            finish()
        }
        binding.tvEnd.setOnClickListener { showSubmitTip() }
    }

    /**
     * 考试结果
     */
    private fun goExamResult(result: SimulationTestResult) {
        // Sends the result together with the answered question list so TestEndActivity can show
        // both.
        val intent = Intent(this, TestEndActivity::class.java)
        intent.putExtra("result", result)
        intent.putParcelableArrayListExtra(
            "questions",
            ArrayList(viewModel.indexAdapter.data)
        )
        startActivity(intent)
        finish()
    }

    /**
     * Shown when a cached exam's time has already run out; leaving clears the cache so the next
     * entry starts fresh.
     */
    private fun testFinish() {
        DialogBuilder.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirmWithCancel("提示","考试已结束","","退出考试",{
                MMKVUtil.removeKey(cacheKey)
                finish()
            } ,{},true).show()
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * In test mode, leaving always goes through the submit prompt; review mode just closes.
     */
    private fun back(){
        if (isTest){
            showSubmitTip()
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its finish listener cannot submit after the activity is
        // destroyed.
        binding.timerView.cancelCountDown()
    }
    private fun showSubmitTip(){
        val data = viewModel.indexAdapter.data
        val list : MutableList<QuestionInfoBean> = mutableListOf()
        // Counts the questions not yet answered so the prompt can warn about them.
        data.forEach {
            if (!it.isAnswer){
                list.add(it)
            }
        }
        val size: Int = list.size
        val tip = when {
            size > 0 -> {
                "还有${size}题未答，是否交卷退出考试？"
            }
            else -> {
                "是否交卷退出考试？"
            }
        }
        DialogBuilder.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm("提示", tip,{submitAnswer()}).show()
    }

    private fun showErrorTip(errorContent : String){
        DialogBuilder.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirmWithCancel("提示", errorContent, "", "好的",{finish()},{},true).show()
    }

    /**
     * Posted by the answer pages to move on. With 10 questions and the user on question 10, index
     * 11 exceeds the size, so only a toast appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : String){
        if ("NEXT_QUESTION" == event){
            val index = viewModel.currentIndex.value!! + 1
            if (index > viewModel.indexAdapter.data.size){
                toast("这是最后一题了")
            }else{
                // Waits 200 ms on a background thread, then posts the new index from the main
                // thread.
                thread {
                    Thread.sleep(200)
                    runOnUiThread { viewModel.currentIndex.postValue(index) }
                }

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event : ErrorQuestionEvent){
        // Only wrong answers are passed to the view model.
        if (!event.rightFlag){
            viewModel.addError(event)
        }
    }

    /**
     * Only types 5, 6 and 7 submit; type 6 removes its cache only when submission succeeds.
     */
    private fun submitAnswer(){
        when(testType){
            5 ->{
                val simulationTestInfo = intent.getParcelableExtra<SimulationTestInfo>("simulationTestInfo")
                viewModel.submiSimulationAnswer(simulationTestInfo,maintype,subtype){
                    goExamResult(it)
                }
            }
            7 ->{
                viewModel.submiSimulationAnswer(certTestInfo, certLevelId, "") { goExamResult(it) }
            }
            6 ->{
                val examInfo : ExamDetailResponse? = intent.getParcelableExtra<ExamDetailResponse>("examInfo")
                viewModel.submitExamAnswer(examInfo){
                    MMKVUtil.removeKey(cacheKey)
                    goExamResult(it)
                }
            }
        }
    }
}
