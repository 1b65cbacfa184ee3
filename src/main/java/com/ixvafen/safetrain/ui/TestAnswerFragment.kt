/*
 * Shows one question from a QuestionInfoBean passed in the arguments and collects the answer
 * through viewModel.dataAdapter. The question type is drawn as a bitmap tag placed in front of the
 * question text. On confirm, the question counts as answered if any option has answerFilling set.
 * Outside practice mode, confirm posts "NEXT_QUESTION". In practice mode, confirm sets the view
 * model's isShowAnswer LiveData, posts "NEXT_QUESTION" only for a correct answer, and always posts
 * an ErrorQuestionEvent. The isShowAnswer observer then reveals the answers.
 */
package com.ixvafen.safetrain.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spannable
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.databinding.FragmentTestAnswerBinding
import com.ixvafen.safetrain.viewmodel.TestAnswerViewModel

/**
 * 试题内容及作答页面
 */
class TestAnswerFragment:
    BaseMvvmFragment<FragmentTestAnswerBinding, TestAnswerViewModel>(R.layout.fragment_test_answer) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val isTest = requireArguments().getBoolean("isTest")
        val isPractice = requireArguments().getBoolean("isPractice")
        viewModel.setIsTest(isTest)
        viewModel.setIsPractice(isPractice)
        val questionBean = requireArguments().getParcelable<QuestionInfoBean>("bean")
        // && binds tighter than ||, so answers are always hidden in test mode, and in practice
        // mode only while isAnswer is false. A null bean outside test mode gives null == false,
        // which is false.
        binding.isAnswerHidden = isTest || isPractice && questionBean?.isAnswer== false
        if (questionBean != null) {
            binding.questionInfo = questionBean
            viewModel.setQuestionBean(questionBean)

            // Any topicType other than "0" or "1", including unexpected values, gets the third
            // label.
            val typeName = when(questionBean.topicType){
                "0" -> "单选题"
                "1" -> "多选题"
                else -> "判断题"
            }
            // The label text is prepended so that the image span below can cover exactly those
            // first typeName.length characters.
            val spanString = SpannableString(typeName + questionBean.topic)

            val tagView = (layoutInflater.inflate(R.layout.tag_test, null) as TextView).apply {
                text = typeName
            }
            // This must run before setBounds: convertViewToBitmap measures and lays out the
            // detached tagView, and before that its width and height are 0.
            val tagBitmap: Bitmap? = convertViewToBitmap(tagView)
            val bitmapDrawable = BitmapDrawable(tagBitmap)
            bitmapDrawable.setBounds(0, 0, tagView.width, tagView.height)
            val imageSpan = ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE)
            spanString.setSpan(
                imageSpan,
                0,
                typeName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvQuestionContent.text = spanString
            // The adapter gets its own ArrayList, but the option objects are shared with
            // questionBean, which is what the confirm check reads.
            viewModel.dataAdapter.setNewInstance(ArrayList(questionBean.questionsDataDtos))
            // Passes the same condition as isAnswerHidden, so the confirm button and the shown
            // answer follow the hidden state.
            setAnswer(isTest || isPractice && !questionBean.isAnswer, questionBean)
        }
        // Relies on the "bean" argument being present; the click handler dereferences it with !!.
        binding.btnConfirm.setOnClickListener {
            questionBean!!.apply {
                // Recomputed on every click, so clearing every option makes the question
                // unanswered again.
                this.isAnswer = questionsDataDtos.any {
                    it.answerFilling
                }
                if(!this.isAnswer){
                    toast("此题目未作答")
                    return@setOnClickListener
                }
                if(!isPractice){
                    postEvent("NEXT_QUESTION")
                }else{
                    // postValue delivers the value asynchronously; the observer below does the
                    // actual reveal.
                    viewModel.isShowAnswer().postValue(true)
                    val selfAnswer = getSelfAnswer()
                    val correctAnswer = getCorrectAnswer()
                    val selfAnswerIds = this.getSelfAnswerIds()
                    // A correct answer also advances to the next question, while a wrong one stays
                    // on screen with the answers revealed. The ErrorQuestionEvent carries the
                    // correctness flag in both cases.
                    if(selfAnswer == correctAnswer){
                        postEvent("NEXT_QUESTION")
                    }
                    postEvent(ErrorQuestionEvent(id.toString(), selfAnswerIds, selfAnswer == correctAnswer))
                }

            }


        }

        // Refreshes the options so they can show correctness, unhides the answers, and fills in
        // the user's answer through setAnswer(false).
        viewModel.isShowAnswer().observe(viewLifecycleOwner){
            if(it){
                viewModel.dataAdapter.notifyDataSetChanged()
                binding.isAnswerHidden = false
                setAnswer(false, questionBean!!)
            }
        }

    }

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin, and returns its drawing cache, which may be null.
     */
    private fun convertViewToBitmap(v: View): Bitmap? {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        v.buildDrawingCache()
        return v.drawingCache
    }

    /**
     * The confirm button is visible only for topicType "1" while answers are hidden. For example,
     * a "0" question in test mode gets no button. The user's own answer is written out only once
     * answers are shown.
     */
    private fun setAnswer(isShowAnswer: Boolean, questionBean: QuestionInfoBean) {
        binding.btnConfirm.visibility = if (questionBean.topicType == "1" && isShowAnswer) View.VISIBLE else View.GONE
        if(!isShowAnswer){
            binding.tvYourAnswer.text = questionBean.getSelfAnswer()
        }

    }

    companion object {
        fun newInstance(bean: QuestionInfoBean, isTest: Boolean, isPractice: Boolean) =
            TestAnswerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTest", isTest)
                    putBoolean("isPractice", isPractice)
                    putParcelable("bean", bean)
                }
            }

    }
}
