/*
 * Runs a question-answering screen that several modes share: daily question, practice, simulation,
 * exam, challenge, wrong-answer review and history. Each loader appends questions to one shared
 * adapter, posts success or failure to getDataSuccess, and sets currentIndex to 1. currentIndex is
 * a one-based question number. The adapter's binder compares it against each row's position to
 * highlight the current row, and lastIndex and nextIndex move it with wraparound. Each submit
 * method sends the adapter's whole data list to SafeTrainRepository and hands the result to a
 * caller-supplied callback.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.fromJsonList
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.ExamDetailResponse
import com.ixvafen.safetrain.bean.PracticeResultBean
import com.ixvafen.safetrain.bean.SimulationTestInfo
import com.ixvafen.safetrain.bean.SimulationTestResult
import com.ixvafen.safetrain.bean.TestSubmitResult
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.databinding.ItemTestingIndexBinding

class TestingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Pairs the adapter position of a toggled item with an outcome flag; collect only ever posts
     * true here.
     */
    data class CollectResult(val index: Int, val result: Boolean)

    /**
     * Set from the getTest response in getExamData or getExamCacheData. It stays null until one of
     * them succeeds, and submitExamAnswer passes it on as it stands.
     */
    private var examrecordId: Int? = null

    //答题指引索引
    val indexAdapter: DataBindingAdapter<QuestionInfoBean, ItemTestingIndexBinding> by lazy {
        DataBindingAdapter<QuestionInfoBean, ItemTestingIndexBinding>(
            R.layout.item_testing_index,
            { bind, bean, holder ->
                bind.questionIndex.text = "${holder.layoutPosition + 1}"
                // Rows are numbered from one while layoutPosition starts at zero, so the row at
                // position 2 is current when currentIndex is 3. A null currentIndex counts as no
                // current row.
                if (currentIndex.value == null || currentIndex.value != holder.layoutPosition + 1) {
                    // Rows that are not current are styled by whether the question has been
                    // answered.
                    if (bean.isAnswer) {
                        bind.questionIndex.background =
                            ContextCompat.getDrawable(
                                application,
                                R.drawable.shape_index_done
                            )
                        bind.questionIndex.setTextColor(Color.parseColor("#3460CA"))
                    } else {
                        bind.questionIndex.background =
                            ContextCompat.getDrawable(
                                application,
                                R.drawable.shape_index_undo
                            )
                        bind.questionIndex.setTextColor(Color.parseColor("#C1C1C1"))
                    }
                } else {
                    // The current-row style takes precedence over the answered state.
                    bind.questionIndex.background =
                        ContextCompat.getDrawable(application, R.drawable.shape_index_current)
                    bind.questionIndex.setTextColor(Color.parseColor("#FF7027"))
                }
            }).apply {
            // A tap posts the row's one-based number. Tapping the row that is already current
            // posts nothing, so observers are not triggered again.
            setOnItemClickListener { adapter, view, position ->
                if (currentIndex.value == null || (currentIndex.value != position + 1)) {
                    currentIndex.postValue(position + 1)
                }
            }
        }
    }
    /**
     * Starts at 0, which matches no row, so nothing is highlighted until a loader posts 1.
     */
    var currentIndex = MutableLiveData<Int>(0)

    //每日一题、专项练习的返回结果
    var getDataSuccess = MutableLiveData<Boolean>()

    //是否有更多数据
    var challengeHasMore: Boolean = true

    var submitResult = MutableLiveData<TestSubmitResult>()

    //是否收藏结果
    val collectResult = MutableLiveData<CollectResult>()


    /**
     * Wraps backward. With 5 questions and currentIndex 1, the test 1 - 1 == 0 holds and 5 is
     * posted; otherwise the index moves back one. A null value throws at the !! read.
     */
    fun lastIndex(v: View) {
        val currentId = currentIndex.value!!
        if (currentId - 1 == 0) {
            currentIndex.postValue(indexAdapter.data.size)
        } else {
            currentIndex.postValue(currentId - 1)
        }
    }

    /**
     * Wraps forward. With 5 questions and currentIndex 5, 6 > 5 holds and 1 is posted; at 3, 4 is
     * posted.
     */
    fun nextIndex(v: View) {
        val currentId = currentIndex.value!!
        if (currentId + 1 > indexAdapter.data.size) {
            currentIndex.postValue(1)
        } else {
            currentIndex.postValue(currentId + 1)
        }
    }

    /**
     * When isCollect is false the item is removed from the collection, and when true it is added.
     * The local isCollection flag and collectResult are updated only after the repository call
     * returns. If that call throws, neither changes. onFinally hides the loading indicator either
     * way.
     */
    fun collect(isCollect: Boolean, id: String, index: Int) {
        launch({
            if (!isCollect) {
                //取消收藏
                SafeTrainRepository.deleteCollection(id)
                indexAdapter.getItem(index).isCollection = false

            } else {
                //收藏
                SafeTrainRepository.addCollection(id)
                indexAdapter.getItem(index).isCollection = true
            }
            collectResult.postValue(CollectResult(index, true))
        }, onFinally = { hideLoading() })
    }

    fun getEverydayQuestion() {
        // The stored timestamp is forced non-null. If it falls on the current day, the cached list
        // is used. Otherwise the questions come from the network, and this branch does not write
        // the cache.
        val dateFlag =  MMKVUtil.decodeLong("EVERYDAYQUESTION_DATE_FLAG")!!
        if (DateUtils.isToday(dateFlag)){
                val value = MMKVUtil.decodeString("EVERYDAYQUESTION_LIST")
                indexAdapter.addData(value!!.fromJsonList(QuestionInfoBean::class.java))
                getDataSuccess.postValue(true)
                currentIndex.postValue(1)
        }else{
            launch({
                var result = SafeTrainRepository.getDailyQuestion()
                indexAdapter.addData(result)
                getDataSuccess.postValue(true)
                currentIndex.postValue(1)
            }, {
                getDataSuccess.postValue(false)
            })
        }

    }

    /**
     *  模拟考试
     */
    fun submiSimulationAnswer(simulationTestInfo: SimulationTestInfo?, maintype: String?, subtype: String?, callback: (result: SimulationTestResult) -> Unit) {
        // Submits every loaded question together with the simulation info and type filters; the
        // callback runs only when the repository call succeeds.
        launch({
            val result = SafeTrainRepository.submiSimulationAnswer(
                indexAdapter.data,
                simulationTestInfo,
                maintype,
                subtype
            )
            callback.invoke(result)
        })
    }

    fun submitExamAnswer(examInfo: ExamDetailResponse?, callback: (result: SimulationTestResult) -> Unit) {
        launch({
            // Needs examrecordId from an earlier exam load; the exam fields are read null-safely,
            // so a null examInfo sends nulls.
            val result = SafeTrainRepository.submitExamAnswer(
                indexAdapter.data,
                examInfo?.exam?.testPaperId,
                examrecordId,
                examInfo?.exam?.examId,
                examInfo?.exam?.examTotalScore
            )
            callback.invoke(result)
        })
    }


    /**
     * A null list reports failure and leaves the adapter untouched.
     */
    fun getSimulationQuestion(questions: ArrayList<QuestionInfoBean>?) {
        questions?.let {
            indexAdapter.addData(it)
            getDataSuccess.postValue(true)
            currentIndex.postValue(1)
        } ?: run {
            getDataSuccess.postValue(false)
        }
    }

    fun getWrongCollect(wrongCollect: ArrayList<QuestionInfoBean>) {
        // addData appends, so calling any loader twice on one instance doubles the list.
        indexAdapter.addData(wrongCollect)
        getDataSuccess.postValue(true)
        currentIndex.postValue(1)
    }

    fun getChallengeQuestionHistory() {
        // Reads the cached challenge list; the !! throws if nothing was stored under that key.
        val value = MMKVUtil.decodeString("CHALLENGEQUESTION_LIST")
        indexAdapter.addData(value!!.fromJsonList(QuestionInfoBean::class.java))
        getDataSuccess.postValue(true)
        currentIndex.postValue(1)
    }

    fun getTestHistory(questions: ArrayList<QuestionInfoBean>) {
        indexAdapter.addData(questions)
        getDataSuccess.postValue(true)
        currentIndex.postValue(1)
    }

    fun submitZhuanXiangAnswer(callback: (result: PracticeResultBean) -> Unit) {
        launch({
            // Sends all loaded questions and returns the practice result only through the
            // callback.
            val result = SafeTrainRepository.submitZhuanXiangAnswer(
                indexAdapter.data
            )
            callback.invoke(result)
        })
    }

    /**
     * Loads challenge questions page by page, appending each page. A page shorter than 10 items
     * clears challengeHasMore. Only the first request posts success or failure and resets
     * currentIndex to 1, so later pages are added without moving away from the current question.
     */
    fun getChallengeQuestion(isFirstRequest: Boolean, maintype: String?, subtype: String?) {
        launch({
            var list = SafeTrainRepository.getChallengeQuestion(maintype, subtype)
            indexAdapter.addData(list)
            if (list.size < 10) {
                challengeHasMore = false
            }
            if (isFirstRequest) {
                getDataSuccess.postValue(true)
                currentIndex.postValue(1)
            }
        }, {
            if (isFirstRequest) {
                getDataSuccess.postValue(false)
            }
        })
    }

    fun getZhuanXiangQuestion(maintype: String?, subtype: String?) {
        launch({
            var result = SafeTrainRepository.getZhuanXiangQuestion(maintype, subtype)
            indexAdapter.addData(result)
            getDataSuccess.postValue(true)
            currentIndex.postValue(1)
        }, {
            getDataSuccess.postValue(false)
        })
    }

    /**
     * Stores the exam record id and shows the questions that getTest returns.
     */
    fun getExamData(examInfo: ExamDetailResponse?){
        launch({
            var testRes =
                SafeTrainRepository.getTest(examInfo)
            examrecordId = testRes.examrecordId
            indexAdapter.addData(testRes.questionDtos)
            getDataSuccess.postValue(true)
            currentIndex.postValue(1)
        }, {
            getDataSuccess.postValue(false)
        })
    }

    /**
     * Calls getTest only to obtain examrecordId, then shows the supplied cached questions instead
     * of the ones in the response.
     */
    fun getExamCacheData(examInfo: ExamDetailResponse?, data: List<QuestionInfoBean>){
        launch({
            var testRes =
                SafeTrainRepository.getTest(examInfo)
            examrecordId = testRes.examrecordId
            indexAdapter.addData(data)
            getDataSuccess.postValue(true)
            currentIndex.postValue(1)
        }, {
            getDataSuccess.postValue(false)
        })
    }

    /**
     * Records an error question on the server and reports no result back; onStart is given an
     * empty block.
     */
    fun addError(errorEvent: ErrorQuestionEvent){
        launch({
            SafeTrainRepository.addError(errorEvent)
        },onStart = {

        })
    }

    /**
     * Counterpart of addError that removes the question from the error set, likewise reporting
     * nothing.
     */
    fun removeError(errorEvent: ErrorQuestionEvent){
        launch({
            SafeTrainRepository.removeError(errorEvent)
        },onStart = {

        })
    }
}
