/*
 * Shows a practice quiz for one course. The fragment loads that course's questions from
 * SafeTrainRepository in a coroutine and hands them to QuestionAdapter. Each question row builds
 * its own OptionsAdapter. Both adapters share the same QuestionsDataDto objects, so the
 * answerFilling flags that option clicks set are what the confirm button later reads. Confirming
 * sets isAnswer and rebinds the row, which reveals the result, hides the button and makes further
 * option clicks do nothing.
 */
package com.ixvafen.safetrain.ui.study

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.bean.keep.QuestionsDataDto
import com.ixvafen.safetrain.databinding.FragmentListBaseBinding

class PracticeFragment : BaseFragment() {

    /**
     * Read under the "id" key that newInstance writes, so renaming one key without the other
     * leaves the default value in use.
     */
    private val id: String by intentExtras("id", "")
    private lateinit var binding: FragmentListBaseBinding

    companion object {
        fun newInstance(id: String): PracticeFragment {
            val fragment = PracticeFragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentListBaseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh and load-more are both off, so the list is filled only once, by the launch block
        // below.
        binding.srlBaseRefresh.setEnableLoadMore(false)
        binding.srlBaseRefresh.setEnableRefresh(false)
        val adapter = QuestionAdapter()
        binding.rvBaseList.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)
        // Registering btn_confirm is what lets setOnItemChildClickListener receive its clicks.
        adapter.addChildClickViewIds(R.id.btn_confirm)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_confirm) {
                val item = adapter.data[position] as QuestionInfoBean
                // Selection is read from the option objects that OptionsAdapter mutates. With none
                // selected, a toast is shown and the question stays open.
                val selectedOptions = item.questionsDataDtos.filter { it.answerFilling }
                if (selectedOptions.isEmpty()) {
                    toast("请选择答案")
                    return@setOnItemChildClickListener
                }
                item.isAnswer = true
                // Rebinding reruns convert for this row, which swaps the button for the result
                // view.
                adapter.notifyItemChanged(position)
            }
        }
        launch {
            val result = SafeTrainRepository.getCourseQuestions(id)
            adapter.setNewInstance(result)
        }
    }

    class QuestionAdapter : BaseQuickAdapter<QuestionInfoBean, BaseViewHolder>(R.layout.item_course_practice) {
        /**
         * Measuring with UNSPECIFIED lets the unattached view take its natural size, and layout
         * gives it those bounds before the drawing cache is built.
         */
        private fun convertViewToBitmap(view: View): Bitmap? {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            return view.drawingCache
        }

        override fun convert(holder: BaseViewHolder, item: QuestionInfoBean) {
            // "0" is single choice and "1" is multiple choice; any other value is shown as
            // true/false.
            val title = when (item.topicType) {
                "0" -> "单选题" // 单选题
                "1" -> "多选题" // 多选题
                else -> "判断题"
            }
            // The label is prepended so that an image span can cover exactly its first
            // title.length characters; for "单选题" that is characters 0 to 3.
            val spanString = SpannableString("$title${item.topic}")

            val textView = LayoutInflater.from(context).inflate(R.layout.tag_test, null) as TextView
            textView.text = title
            val bitmap = convertViewToBitmap(textView)
            val drawable = BitmapDrawable(bitmap)
            // width and height are only non-zero because convertViewToBitmap has already laid the
            // view out.
            drawable.setBounds(0, 0, textView.width, textView.height)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            spanString.setSpan(imageSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The result area and the confirm button are toggled by the same flag, so exactly one
            // of them is visible.
            holder.setText(R.id.tv_question_content, spanString)
                .setText(R.id.tvResult, item.getCorrectAnswer())
                .setGone(R.id.llResult, !item.isAnswer)
                .setGone(R.id.btn_confirm,item.isAnswer)

            val rvOption = holder.getView<RecyclerView>(R.id.rv_option)
            val adapter = OptionsAdapter()
            rvOption.adapter = adapter
            // The copied list still holds the same option objects, so flags changed through
            // adapter.data also change item.questionsDataDtos.
            adapter.setNewInstance(ArrayList(item.questionsDataDtos))

            adapter.setOnItemClickListener { adapter, view, pos ->
                val option = adapter.data[pos] as QuestionsDataDto
                if (item.isAnswer) {
                    return@setOnItemClickListener
                }
                // Multiple choice toggles only the clicked option.
                if (item.topicType == "1") { // 多选题
                    option.answerFilling = !option.answerFilling
                    adapter.notifyItemChanged(pos)
                } else { // 单选题和判断题 被选中的选项不能重复重新选择
                    // Options are matched by id. Clicking the already selected option changes
                    // nothing. With B selected, clicking C clears B and sets C, refreshing just
                    // those two rows.
                    item.questionsDataDtos.forEachIndexed { index, questionsDataDto ->
                        if (questionsDataDto.id == option.id) {
                            if (!option.answerFilling) {
                                option.answerFilling = true
                                adapter.notifyItemChanged(index)
                            }
                        } else {
                            if (questionsDataDto.answerFilling) {
                                questionsDataDto.answerFilling = false
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }

    }

    class OptionsAdapter : BaseQuickAdapter<QuestionsDataDto, BaseViewHolder>(R.layout.item_test_option) {

        override fun convert(holder: BaseViewHolder, item: QuestionsDataDto) {
            // The index badge's background and text color follow answerFilling, so each
            // notifyItemChanged after a click is what redraws the selection.
            holder.setText(R.id.tv_option_index, item.questionOptions)
                .setText(R.id.tvOptionContent, item.content)
                .setBackgroundResource(
                    R.id.tv_option_index,
                    if (item.answerFilling) R.drawable.shape_index_option_selected else R.drawable.shape_index_option
                )
                .setTextColor(
                    R.id.tv_option_index,
                    ContextCompat.getColor(context, if (item.answerFilling) R.color.white else R.color.c_333)
                )
        }

    }
}
