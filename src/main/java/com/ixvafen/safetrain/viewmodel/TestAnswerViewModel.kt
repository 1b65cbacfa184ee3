/*
 * Holds the state of one question on an answer screen and draws its options through a data-binding
 * list adapter whose taps change which options are selected. The host sets the question and the
 * test and practice flags before options are bound, because the bind block and the click listener
 * read these fields on every call. A single-answer tap marks the question answered. In a test it
 * then posts NEXT_QUESTION. In practice mode it reveals the answer, posts NEXT_QUESTION only for a
 * right pick, and posts an ErrorQuestionEvent with the outcome. Options are changed in place, and
 * indices taken from question.questionsDataDtos go to notifyItemChanged, so that list is read in
 * the adapter's order.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.bean.keep.QuestionsDataDto
import com.ixvafen.safetrain.databinding.ItemTestOptionBinding

class TestAnswerViewModel(application: Application) : BaseViewModel(application) {

    private var question: QuestionInfoBean? = null
    /**
     * When false, taps are ignored and every bind shows the right/wrong marks.
     */
    private var isTest = true
    private var isPractice = false

    fun setQuestionBean(bean: QuestionInfoBean) {
        this.question = bean
    }

    fun setIsPractice(isPractice: Boolean) {
        this.isPractice = isPractice
    }

    fun setIsTest(isTest: Boolean) {
        this.isTest = isTest
    }

    /**
     * Only a practice-mode single-answer tap sets this to true, and nothing in this class sets it
     * back to false.
     */
    private val isShowAnswer = MutableLiveData(false)

    fun isShowAnswer(): MutableLiveData<Boolean> = isShowAnswer

    val dataAdapter: DataBindingAdapter<QuestionsDataDto, ItemTestOptionBinding> by lazy {
        DataBindingAdapter<QuestionsDataDto, ItemTestOptionBinding>(R.layout.item_test_option) { binding, item, holder ->
            binding.run {
                questionsDataDto = item
                tvOption.text = item.questionOptions

                // Filled options get the selected style, and the mark replaces the option text
                // only when the show-answer condition below holds.
                if (item.answerFilling){
                    tvOption.background=ContextCompat.getDrawable(application, R.drawable.shape_index_option_selected)
                    tvOption.setTextColor(ContextCompat.getColor(application, R.color.white))
                    //答题卡显示对错
                    if (!isTest || isPractice && question?.isAnswer == true){
                        ivOption.visibility= View.VISIBLE
                        tvOption.visibility=View.INVISIBLE
                        if (item.isCorrectAnswer){
                            ivOption.setImageResource(R.mipmap.icon_right_tag)
                        }else{
                            ivOption.setImageResource(R.mipmap.icon_error_tag)
                        }
                    }else{
                        ivOption.visibility= View.GONE
                        tvOption.visibility=View.VISIBLE
                    }
                    root.setBackgroundResource(R.drawable.shape_option_bg)
                }else{
                    tvOption.background=ContextCompat.getDrawable(application, R.drawable.shape_index_option)
                    tvOption.setTextColor(ContextCompat.getColor(application, R.color.c_333))
                    //答案对错
                    if (!isTest || isPractice && question?.isAnswer == true){
                        // Among unfilled options only the correct one is marked, and not for
                        // topicType "1", so a correct option left unpicked in such a question
                        // keeps its plain text.
                        if (item.isCorrectAnswer &&  question?.topicType !="1"){
                            ivOption.visibility= View.VISIBLE
                            tvOption.visibility=View.INVISIBLE
                            ivOption.setImageResource(R.mipmap.icon_right_tag)
                        }else{
                            ivOption.visibility= View.GONE
                            tvOption.visibility=View.VISIBLE
                        }
                    }else{
                        ivOption.visibility= View.GONE
                        tvOption.visibility=View.VISIBLE
                    }
                    // Clearing the row background matters because recycled holders may come from
                    // filled rows that set shape_option_bg.
                    root.background = null
                }
            }

        }.apply {
            setOnItemClickListener { adapter, _, position ->
                if (!isTest) return@setOnItemClickListener
                // The cast relies on the adapter holding only QuestionsDataDto items, as its type
                // declares.
                val item = adapter.getItem(position) as QuestionsDataDto
                question?.let {
                    //已选择答案
                    if (isPractice&&it.isAnswer){return@setOnItemClickListener}
                    var isRight = false
                    when (it.topicType) {
                        "1" -> {//多选题
                            // Toggling leaves other options alone, so any number can be picked,
                            // and no event is posted here.
                            item.answerFilling = !item.answerFilling
                            notifyItemChanged(position)
                        }
                        else -> {//单选题
                            // For example, tapping option B while A is filled sets B, clears A,
                            // and refreshes both rows by their index in this list.
                            it.questionsDataDtos.forEachIndexed { index, questionsDataDto ->
                                if (questionsDataDto.id == item.id) {
                                    // Tapping an option that is already filled changes nothing and
                                    // leaves isRight false.
                                    if (!item.answerFilling) {
                                        item.answerFilling = true
                                        //点击正确答案自动跳转下一题
                                        if (item.isCorrectAnswer){
                                            isRight = true
                                        }
                                        notifyItemChanged(index)
                                    }
                                } else if (questionsDataDto.answerFilling) {
                                    questionsDataDto.answerFilling = false
                                    notifyItemChanged(index)
                                }
                            }
                            // This is set on every single-answer tap, so in practice mode the
                            // early return above blocks later taps.
                            it.isAnswer = true
                            if (!isPractice){
                                postEvent("NEXT_QUESTION")
                            }else{
                                // Observers see the answer revealed, and the ErrorQuestionEvent
                                // below is posted for right and wrong picks alike.
                                isShowAnswer().postValue(true)
                                if (isRight) postEvent("NEXT_QUESTION")
                                postEvent(ErrorQuestionEvent(question?.id.toString(),item.questionsId.toString(),isRight))

                            }
                        }
                    }
                }
            }
        }
    }
}
