/*
 * Shows the user's recently studied courses and exams in a paged, pull-to-refresh list, with a
 * header of buttons that open the other study screens. onViewCreated builds the header, attaches
 * the adapter, wires the item clicks and the refresh and load-more gestures, and then starts the
 * first load. Both gestures go through getRecentStudy, which loads two state dictionaries once and
 * then one page of rows. The adapter's bind block reads those dictionaries to turn each row's
 * state into a label, so they must be filled before the rows arrive. pageNo is changed by each
 * call's start handler and stepped back by its error handler.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.setLayoutStatus
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ClassInfo
import com.ixvafen.safetrain.bean.TrainDictBean
import com.ixvafen.safetrain.databinding.FragmentMyStudyBinding
import com.ixvafen.safetrain.databinding.HeaderStudyCenterBinding
import com.ixvafen.safetrain.databinding.ItemRecentlyStudyBinding
import com.ixvafen.safetrain.ui.ChannelSetActivity
import com.ixvafen.safetrain.ui.HistoryTestActivity
import com.ixvafen.safetrain.ui.TestStartActivity
import com.ixvafen.safetrain.ui.Testing2Activity

/**
 * 我的学习
 */
class MyStudyFragment : BaseFragment() {
    private lateinit var binding: FragmentMyStudyBinding
    private val adapter by lazy {
        // Rows whose planMode is "2" are bound as exams, labelled from examDicts and counted in
        // questions; any other planMode is bound as training, labelled from trainDicts and counted
        // in lessons.
        DataBindingAdapter<ClassInfo, ItemRecentlyStudyBinding>(R.layout.item_recently_study) { binding, item, _ ->
            binding.classInfo = item
            if (item.planMode == "2") {
                //考试
                val list =
                    examDicts.filter { it.dictValue == item.state }
                // The first dictionary entry whose dictValue equals item.state gives the label; if
                // none matches, the text is blank.
                binding.tvPercent.text = if (list.isEmpty()) "" else list[0].dictLabel
                // Exam states "1", "2" and "3" get the orenge colour; every other state gets
                // c_999.
                binding.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), when (item.state) {
                            "1", "2", "3" -> R.color.orenge_color
                            else -> R.color.c_999
                        }
                    )
                )
                // Exam rows never show the progress bar; INVISIBLE keeps its space in the layout.
                binding.pbProgress.visibility = View.INVISIBLE
                binding.tvName.text = "${item.trainCount}题"
            } else {
                val list =
                    trainDicts.filter { it.dictValue == item.state }
                binding.tvPercent.text = if (list.isEmpty()) "" else list[0].dictLabel
                binding.tvPercent.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), when (item.state) {
                            "0", "1" -> R.color.orenge_color
                            else -> R.color.c_999
                        }
                    )
                )
                // Training rows show the progress bar only in states "0" and "1", the same states
                // that get the highlight colour.
                binding.pbProgress.visibility = when (item.state) {
                    "0", "1" -> View.VISIBLE
                    else -> View.INVISIBLE
                }
                binding.tvName.text = "${item.trainCount}节课"
            }

        }
    }

    private var pageNo = 1
    /**
     * Each list is filled at most once per fragment instance. A dictionary request that returns an
     * empty list is sent again on the next load.
     */
    private val trainDicts = arrayListOf<TrainDictBean>()
    private val examDicts = arrayListOf<TrainDictBean>()

    private fun getRecentStudy(isRefersh: Boolean) {
        launch({
            // Both dictionaries are loaded before the page, so that rows bound right after this
            // call already have labels to match.
            if (trainDicts.isEmpty()) {
                val list = SafeTrainRepository.getDictList("train_plan_state")
                trainDicts.addAll(list)
            }
            if (examDicts.isEmpty()) {
                val list = SafeTrainRepository.getDictList("exam_state")
                examDicts.addAll(list)
            }
            val data =
                SafeTrainRepository.getRecentStudyList(
                    pageNo
                )
            // setLayoutStatus gets true only when exactly 10 rows came back, a full page by this
            // count.
            binding.srlRecentlyStudy.setLayoutStatus(data.rows.size == 10)
            if (isRefersh) {
                // The empty view is attached only on a refresh, and only once. Until the first
                // refresh succeeds, the list has no empty view.
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(R.layout.layout_empty2)
                }
                // Copying the rows into a new ArrayList gives the adapter its own mutable list,
                // which later addData calls append to.
                adapter.setNewInstance(ArrayList(data.rows))
            } else {
                // Load-more appends the new page after the rows already shown.
                adapter.addData(data.rows)
            }
        }, onError = {
            // A failed load-more steps pageNo back so the same page is asked for again.
            if (!isRefersh) pageNo--
        }, onStart = {
            if (isRefersh) {
                // pageNo changes before the fetch above: a refresh asks for page 1, a load-more
                // for the next page.
                pageNo = 1
            } else {
                pageNo++
            }
        })

    }


    /**
     * Each header button opens one screen. The three ChannelSetActivity buttons differ only in
     * their "title" extra. Only tvMyTrain and tvMyTest use singleClick; the rest use plain click
     * listeners.
     */
    private fun initHeaderClick(headerBinding: HeaderStudyCenterBinding) {

        headerBinding.tvMyTrain.singleClick {
            startActivity(Intent(requireContext(), MyTrain2Activity::class.java))
        }
        headerBinding.tvMyTest.singleClick {
            startActivity(Intent(requireContext(), MyTestActivity::class.java))
        }
        headerBinding.tvSimulateTest.setOnClickListener {
            startActivity(
                Intent(requireContext(), ChannelSetActivity::class.java).apply {
                    putExtra(
                        "title",
                        "模拟考试"
                    )
                })
        }
        headerBinding.tvTestRandom.setOnClickListener {
            startActivity(Intent(requireContext(), ChannelSetActivity::class.java).apply {
                putExtra(
                    "title",
                    "专项练习"
                )
            })
        }
        headerBinding.tvTestEveryday.setOnClickListener {
            val everydayQuestionDateFlag = MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")

            startActivity(
                Intent(requireContext(), Testing2Activity::class.java).apply {
                    putExtra(
                        "testType",
                        0
                    )
                    // isTest is true unless the stored timestamp falls on today's date.
                    putExtra("isTest", !DateUtils.isToday(everydayQuestionDateFlag!!))
                })
        }
        headerBinding.tvChallenge.setOnClickListener {
            startActivity(
                Intent(requireContext(), ChannelSetActivity::class.java).apply {
                    putExtra(
                        "title",
                        "挑战答题"
                    )
                })
        }
        headerBinding.tvWrongCollect.setOnClickListener {
            startActivity(Intent(requireContext(), WrongSummaryActivity::class.java))
        }
        headerBinding.tvHistoryScore.setOnClickListener {
            startActivity(Intent(requireContext(), HistoryTestActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with the fragment's own layoutInflater and without the container,
        // and its root becomes the fragment's view.
        binding = FragmentMyStudyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is inflated without a parent, because the adapter adds it as a list header.
        val headerBinding =
            HeaderStudyCenterBinding.inflate(layoutInflater, null, false)
        initHeaderClick(headerBinding)
        adapter.addHeaderView(headerBinding.root)
        // With this flag set, the header stays visible while the empty view is showing.
        adapter.headerWithEmptyEnable = true
        binding.rvRecentlyStudy.adapter = adapter

        // Exam rows open TestStartActivity with testType 6, and other rows open
        // TrainTaskInfoActivity. Both pass the row's planId and planSonId.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ClassInfo
            if (item.planMode == "2") {
                //考试
                startActivity(Intent(requireContext(), TestStartActivity::class.java).apply {
                    putExtra("testType", 6)
                    putExtra("planId", item.planId)
                    putExtra("planSonId", item.planSonId)
                })
            } else {
                //课程
                startActivity(
                    Intent(
                        requireContext(),
                        TrainTaskInfoActivity::class.java
                    ).apply {
                        putExtra("planId", item.planId)
                        putExtra("planSonId", item.planSonId)
                    })
            }
        }
        // A refresh resets to page 1 and replaces the list.
        binding.srlRecentlyStudy.setOnRefreshListener {
            getRecentStudy(true)

        }
        // A load-more asks for the next page and appends it.
        binding.srlRecentlyStudy.setOnLoadMoreListener {
            getRecentStudy(false)
        }
        // The first load runs as a refresh, so it fetches page 1 and attaches the empty view.
        getRecentStudy(true)
    }

}
