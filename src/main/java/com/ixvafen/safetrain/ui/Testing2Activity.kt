/*
 * Runs a question-answering screen whose mode comes from the integer "testType" extra: daily
 * questions, challenge, wrong-question collection, challenge history, special practice,
 * certificate wrong questions or chapter practice. It asks TestingViewModel for the questions,
 * waits for getDataSuccess, then puts one TestAnswerFragment per question into a ViewPager; in
 * challenge mode it adds one fragment at a time instead. viewModel.currentIndex is 1-based and is
 * the state shared by the pager, the index sheet and the collect button, so page position is
 * always currentIndex minus one. Answer results arrive as main-thread EventBus events that update
 * the counters, the wrong-question set and the challenge outcome. Submitting goes through a
 * confirm dialog, stores results in MMKV and opens a result screen.
 */
package com.ixvafen.safetrain.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.TestAnswerFragmentStateAdapter
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.TopicType
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.databinding.ActivityTestingBinding
import com.ixvafen.safetrain.ui.study.ChallengeResultActivity
import com.ixvafen.safetrain.ui.study.DailyResultActivity
import com.ixvafen.safetrain.ui.study.ZhuanXiangPracticeResultActivity
import com.ixvafen.safetrain.viewmodel.TestingViewModel

import com.lxj.xpopup.XPopup

import android.widget.Checkable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.concurrent.thread

class Testing2Activity :
    BaseMvvmActivity<ActivityTestingBinding, TestingViewModel>(R.layout.activity_testing) {
    /**
     * Read once in onCreate and checked again in every handler: 0 daily, 1 challenge, 2 wrong
     * collection, 3 challenge history, 4 special practice, 5 certificate wrong questions, 7
     * chapter practice; any other value loads nothing.
     */
    private var testType = 0
    /**
     * Passed to each fragment except in challenge mode, which always passes true.
     */
    private val isTest: Boolean by intentExtras("isTest", true)
    private val maintype: String by intentExtras("maintype", "")
    private val subtype: String by intentExtras("subtype", "")
    /**
     * Backs the pager adapter; in challenge mode it starts with one fragment and onEvent(String)
     * appends the next one before moving.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnNavigationClickListener { onBackPressed() }
        testType = intent.getIntExtra("testType", 0)
        binding.timerView.visibility = View.GONE
        binding.tvEnd.visibility = View.GONE
        // With the index sheet hidden, a challenge can only advance through NEXT_QUESTION events,
        // not by jumping.
        if (testType == 1) {
            binding.llIndex.visibility = View.GONE
        }
        when (testType) {
            0 -> {
                //每日练习(考试)
                binding.toolbar.title = "每日答题"
                viewModel.getEverydayQuestion()

                //最后一次没有练习或者最后一次考试时间不是今天，显示结束按钮
                val dateFlag = MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")
                if (!android.text.format.DateUtils.isToday(dateFlag!!)) {
                    binding.tvEnd.text = "结束"
                    binding.tvEnd.visibility = View.VISIBLE
                    binding.llAnswerCount.visibility = View.VISIBLE
                } else {
                    binding.tvEnd.visibility = View.GONE
                }
            }
            1 -> {
                //挑战答题
                binding.toolbar.title = "挑战答题"
                // Swiping is disabled so the challenge cannot skip ahead of the answered question.
                binding.viewPager.setPagingEnabled(false)
                viewModel.getChallengeQuestion(true, maintype, subtype)
            }
            2 -> {
                //错题集
                binding.toolbar.title = "错题集"
                val dataList =
                    intent.getParcelableArrayListExtra<QuestionInfoBean>("questions") ?: ArrayList()
                viewModel.getWrongCollect(dataList)
            }
            3 -> {
                //挑战答题历史
                viewModel.getChallengeQuestionHistory()
            }
            4 -> {
                //专项练习
                startTime = System.currentTimeMillis()
                binding.tvEnd.text = "结束"
                binding.tvEnd.visibility = View.VISIBLE
                binding.llAnswerCount.visibility = View.VISIBLE

                viewModel.getZhuanXiangQuestion(maintype, subtype)
            }
            5 -> {
                // 取证错题: the class's wrong questions of one type (wrongType 0 single, 1 multiple, 2 judge)
                binding.toolbar.title = "错题集"
                // Converted to a string because it is compared with each wrong question's
                // topicType string; for example, wrongType 1 keeps only entries whose topicType is
                // "1".
                val wrongType = intent.getIntExtra("wrongType", 0).toString()
                launch {
                    // Collects the level ids of the class's question types, using classInfoId "0"
                    // when the extra is missing, and keeps only wrong questions whose oneLevelId
                    // is among them.
                    val levels = SafeTrainRepository.getCertHomeInfo(intent.getStringExtra("classInfoId") ?: "0").topicType.map { it.levelId }
                    viewModel.getWrongCollect(ArrayList(SafeTrainRepository.getWrongCollect().filter { it.topicType == wrongType && it.oneLevelId in levels }))
                }
            }
            7 -> {
                // 取证章节练习: the questions of the class's first question type
                binding.toolbar.title = "章节练习"
                // Loads by the first topic type's levelId, passing null when the list is absent or
                // empty, with an empty subtype.
                viewModel.getZhuanXiangQuestion(intent.getParcelableArrayListExtra<TopicType>("topicType")?.firstOrNull()?.levelId?.toString(), "")
            }
        }
        //获取数据成功
        viewModel.getDataSuccess.observe(this) {
            if (it) {
                if (viewModel.indexAdapter.data.size <= 0) {
                    showErrorTip("试题数据为空")
                    return@observe
                }
                binding.tvTotal.text = viewModel.indexAdapter.data.size.toString()

                //设置viewpager
                if (testType == 1) {
                    fragments.add(
                        TestAnswerFragment.newInstance(
                            viewModel.indexAdapter.data[0],
                            true, true
                        )
                    )
                } else {
                    viewModel.indexAdapter.data.forEach {
                        fragments.add(
                            TestAnswerFragment.newInstance(
                                it, isTest, true
                            )
                        )
                    }
                }
                // The adapter is created only here, after the data has arrived, so the pager has
                // no pages before loading succeeds.
                binding.viewPager.adapter = TestAnswerFragmentStateAdapter(fragments, supportFragmentManager)
            } else {
                showErrorTip("试题数据有误")
            }
        }
        //当前索引改变
        viewModel.currentIndex.observe(this) {
            if (it - 1 >= 0 && it - 1 < viewModel.indexAdapter.data.size) {
                setCollectStatus(it - 1)
                binding.viewPager.currentItem = it - 1
                viewModel.indexAdapter.notifyDataSetChanged()
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.llIndex)
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        //viewpager滑动监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The cover is shifted by the pager width minus the drag offset; with width 1080 and
            // offset 270 it sits at 810, so it slides further in as the drag grows.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.pageCover.visibility = View.VISIBLE
                binding.pageCover.translationX = (binding.viewPager.width - positionOffsetPixels).toFloat()
            }

            // Feeding position + 1 back into currentIndex lets the observer above refresh the
            // collect icon and the index list for swipes as well as taps.
            override fun onPageSelected(position: Int) {
                binding.pageCover.visibility = View.INVISIBLE
                viewModel.currentIndex.postValue(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Toggles the index sheet between expanded and collapsed.
        binding.btnIndex.setOnClickListener {
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.llIndex)
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        collectStatus()

        // 防止重复点击，1秒内只响应一次
        val endView = binding.tvEnd
        // A click within 1000 ms of the last accepted one is ignored unless the view is Checkable.
        endView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - endView.lastClickTime > 1000L || endView is Checkable) {
                endView.lastClickTime = currentTimeMillis
                showSubmitTip()
            }
        }
    }

    /**
     * Both the button and the observer turn currentIndex into an adapter position by subtracting
     * one, so currentIndex must be set before either runs.
     */
    private fun collectStatus() {
        //收藏
        binding.tvCollect.setOnClickListener {
            // Sends the opposite of the question's current isCollection value, together with its
            // id and adapter position.
            if ((viewModel.indexAdapter.getItem(viewModel.currentIndex.value!! - 1)).isCollection) {
                viewModel.collect(
                    false,
                    viewModel.indexAdapter.getItem(viewModel.currentIndex.value!! - 1).id.toString(),
                    viewModel.currentIndex.value!! - 1
                )
            } else {
                viewModel.collect(
                    true,
                    viewModel.indexAdapter.getItem(viewModel.currentIndex.value!! - 1).id.toString(),
                    viewModel.currentIndex.value!! - 1
                )
            }
        }
        //收藏
        viewModel.collectResult.observe(this) {
            // The icon is refreshed only when the result belongs to the question still on screen,
            // because the user may have moved on while the request ran.
            if (it.index == viewModel.currentIndex.value!! - 1) {
                setCollectStatus(it.index)
            }
        }
    }

    private fun setCollectStatus(index: Int) {
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (!(viewModel.indexAdapter.getItem(index)).isCollection) {
                ContextCompat.getDrawable(this, R.mipmap.icon_collect)
            } else {
                ContextCompat.getDrawable(this, R.mipmap.icon_collected)
            },
            null,
            null,
            null
        )
    }

    /**
     * The cancel text is empty, touches outside do not dismiss the dialog, and confirming closes
     * the screen.
     */
    private fun showErrorTip(errorContent: String) {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                "提示", errorContent,
                "", "好的",
                {
                    finish()
                },
                {

                }, true
            )
            .show()
    }

    /**
     * Unanswered questions are counted by isAnswer; for example, 10 questions with 3 unanswered
     * gives "还有3题未答，是否提交退出？".
     */
    private fun showSubmitTip() {
        val unanswered =
            viewModel.indexAdapter.data.filter {
                !it.isAnswer
            }
        val size = unanswered.size
        val content =
            if (size > 0) {
                "还有${size}题未答，是否提交退出？"
            } else {
                "是否提交退出？"
            }
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm("提示", content) {
                submit()
            }
            .show()
    }

    /**
     * Only modes 0 and 4 send answers; in other modes confirming the dialog does nothing.
     */
    private fun submit() {
        when (testType) {
            0 -> {
                //每日练习
                launch {
                    val testResultBean =
                        SafeTrainRepository.submitDailyAnswer(viewModel.indexAdapter.data)
                    //保存答题日期和答案解析信息
                    MMKVUtil.encode(
                        "EVERYDAYQUESTION_DATE_FLAG",
                        System.currentTimeMillis()
                    )
                    MMKVUtil.encode(
                        "EVERYDAYQUESTION_LIST",
                        viewModel.indexAdapter.data.toJson()
                    )
                    startActivity(Intent(this@Testing2Activity, DailyResultActivity::class.java).apply {
                        putExtra("examErrorTotal", testResultBean.examErrorTotal)
                        putExtra("examRightTotal", testResultBean.examRightTotal)
                        putExtra("examNotDoneTotal", testResultBean.examNotDoneTotal)
                    })
                    finish()
                }
            }
            4 -> {
                // 专项练习
                val timeCount = (System.currentTimeMillis() - startTime) / 1000
                val timeCountStr = DateUtils.secondTommss(timeCount.toInt())
                viewModel.submitZhuanXiangAnswer { testResultBean ->
                    startActivity(Intent(this@Testing2Activity, ZhuanXiangPracticeResultActivity::class.java).apply {
                        putExtra("timeCount", timeCountStr)
                        putExtra("examErrorTotal", testResultBean.examErrorTotal)
                        putExtra("examRightTotal", testResultBean.examRightTotal)
                        putExtra("examNotDoneTotal", testResultBean.examNotDoneTotal)
                        putParcelableArrayListExtra("questions", ArrayList(viewModel.indexAdapter.data))
                    })
                    finish()
                }
            }
        }
    }

    /**
     * An unsubmitted daily set, and special practice at any time, must go through the submit
     * dialog instead of closing directly.
     */
    override fun onBackPressed() {
        val dateFlag = MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")
        if (testType == 0 && !android.text.format.DateUtils.isToday(dateFlag!!)) {
            //每日答题不是今天重新练习弹窗提示，考试时间不是今天，重新考试提示
            showSubmitTip()
            return
        }

        // The certificate screens reload their counts when their practice returns RESULT_OK.
        if (testType == 5 || testType == 7) setResult(RESULT_OK)
        if (testType != 4)
            super.onBackPressed()
        else showSubmitTip()   // 专项练习强制提交
    }

    //答对，答错计数
    private var rightCount = 0
    private var errorCount = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrorQuestionEvent) {
        // Each answer event adds one to exactly one of the two counters, so their sum is the
        // number of answers reported so far.
        if (testType == 0 || testType == 4) {
            if (event.rightFlag)
                rightCount++
            else
                errorCount++
            binding.tvRightCount.text = rightCount.toString()
            binding.tvErrorCount.text = errorCount.toString()
        }

        // A wrong answer is recorded everywhere except in the wrong-collection mode. In a
        // challenge the first wrong answer ends the run with currentIndex - 1 right and 1 wrong;
        // failing on question 4 reports 3 right.
        if (testType != 2 && !event.rightFlag) {   //添加错题
            viewModel.addError(event)
            //挑战失败
            if (testType == 1) {
                stopChallenge(viewModel.currentIndex.value!! - 1, 1)
            }
        } else if ((testType == 2 || testType == 5) && event.rightFlag) {   //删除错题
            //答对移除错题集是否开启
            val autoRemoveWrong = MMKVUtil.decodeBoolean(if (testType == 5) "key_auto_remove_wrong_cert" else "key_auto_remove_wrong")
            if (autoRemoveWrong ?: false) {
                viewModel.removeError(event)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        if ("NEXT_QUESTION" == event) {
            // Moving past the last loaded question shows a toast; in a challenge it ends the run
            // with currentIndex as right and 1 or 0 wrong, depending on whether the last answer
            // matches the correct one.
            val nextIndex = viewModel.currentIndex.value!! + 1

            if (nextIndex > viewModel.indexAdapter.data.size) {
                toast("这是最后一题了")
                //挑战成功
                if (testType == 1) {
                    val currentData =
                        viewModel.indexAdapter.data[viewModel.currentIndex.value!! - 1]
                    stopChallenge(
                        viewModel.currentIndex.value!!,
                        if (currentData.getSelfAnswer() != currentData.getCorrectAnswer()) {
                            1
                        } else {
                            0
                        }
                    )
                }
            } else {
                //加载更多挑战题库
                if (testType == 1) {
                    if (viewModel.challengeHasMore) {
                        // More questions are fetched when exactly two remain after the current
                        // one; with 20 loaded and the current one at 18, the next batch is
                        // requested.
                        if (viewModel.indexAdapter.data.size - viewModel.currentIndex.value!! == 2) {
                            viewModel.getChallengeQuestion(false, maintype, subtype)
                        }
                    }
                    // The fragment for nextIndex must exist before currentIndex changes, or the
                    // observer would move the pager to a page the adapter lacks.
                    fragments.add(
                        TestAnswerFragment.newInstance(
                            viewModel.indexAdapter.data[nextIndex - 1],
                            true, true
                        )
                    )
                    binding.viewPager.adapter?.notifyDataSetChanged()
                }

                // Waits 200 ms on a background thread, then sets the new index on the UI thread.
                thread {
                    Thread.sleep(200)
                    runOnUiThread {
                        viewModel.currentIndex.postValue(nextIndex)
                    }
                }
            }
        }
    }

    private var startTime = 0L

    /**
     * Saves the questions up to the current index as JSON under CHALLENGEQUESTION_LIST, opens the
     * challenge result screen with both totals, and closes this screen.
     */
    private fun stopChallenge(rightTotal: Int, errorTotal: Int) {
        MMKVUtil.encode(
            "CHALLENGEQUESTION_LIST", viewModel.indexAdapter.data
                .take(viewModel.currentIndex.value!!)
                .toJson()
        )
        startActivity(Intent(this, ChallengeResultActivity::class.java).apply {
            putExtra("examRightTotal", rightTotal)
            putExtra("examErrorTotal", errorTotal)
        })
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer view's countdown when the screen is destroyed.
        binding.timerView.cancelCountDown()
    }

}
