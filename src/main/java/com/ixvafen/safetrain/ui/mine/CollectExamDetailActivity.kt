/*
 * Shows one saved exam question with its type tag, options, correct answer and analysis, and lets
 * the user remove it from or add it back to their collection. onCreate fills the views from the
 * questionInfo extra and wires the back and collect clicks. collect() flips the saved state
 * through SafeTrainRepository and then restyles the button with setCollect. back() reports
 * RESULT_OK to the caller only when the question ends up not collected.
 */
package com.ixvafen.safetrain.ui.mine

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.ixvafen.safetrain.bean.keep.QuestionsDataDto
import com.ixvafen.safetrain.databinding.ActivityCollectExamDetailBinding
import com.ixvafen.safetrain.databinding.ItemTestOptionBinding

class CollectExamDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCollectExamDetailBinding
    /**
     * When this extra is null, onCreate fills nothing and sets no collect listener, so collect()
     * only runs with a non-null value.
     */
    private val questionInfo: QuestionInfoBean? by intentExtras("questionInfo")

    private val dataAdapter by lazy {
        // Binds one answer option per row; a correct option shows the right-answer icon in place
        // of its text.
        DataBindingAdapter<QuestionsDataDto, ItemTestOptionBinding>(R.layout.item_test_option,{ binding, item, holder ->
            binding.questionsDataDto = item
            binding.tvOption.text = item.questionOptions
            if (item.isCorrectAnswer) {
                binding.ivOption.isVisible = true
                // isInvisible keeps the hidden text's space, so icon rows stay the same size as
                // text rows.
                binding.tvOption.isInvisible = true
                binding.ivOption.setImageResource(R.mipmap.icon_right_tag)
            } else {
                binding.ivOption.isInvisible = true
                binding.tvOption.isVisible = true
            }
            // The background is set again on every bind, whichever branch ran above.
            binding.tvOption.background = ContextCompat.getDrawable(
                application, R.drawable.shape_index_option
            )
        })
    }

    private fun back() {
        // A null questionInfo or a still-collected question finishes without setting a result.
        if (questionInfo?.isCollection == false) setResult(Activity.RESULT_OK)
        finish()
    }

    fun collect() {
        launch({
            // When the flag is true the question is deleted from the collection; when it is false
            // it is added. The local flag is then flipped to match.
            if (questionInfo?.isCollection != false) {
                SafeTrainRepository.deleteCollection(questionInfo?.id.toString())
                questionInfo?.isCollection = false
            } else {
                SafeTrainRepository.addCollection(questionInfo?.id.toString())
                questionInfo?.isCollection = true
            }
            // If the repository call throws, these lines are skipped, so the flag and button keep
            // their old state.
            setCollect(questionInfo!!.isCollection)
        }, onFinally = { hideLoading() })
    }

    override fun onBackPressed() {
        back()
    }

    private fun convertViewToBitmap(view: View): Bitmap {
        // Measures with no size limit, so the view takes its natural size; layout then places it
        // at exactly that size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        view.layout(
            0,
            0,
            view.measuredWidth,
            view.measuredHeight
        )
        // The bitmap comes from the view's drawing cache, which can only be built after the layout
        // above.
        view.buildDrawingCache()
        return view.drawingCache
    }

    private fun setCollect(collection: Boolean) {
        binding.tvCollect.text = if (collection) "已收藏" else "+收藏"
        // The stroke color is also used as the text color in the last line.
        val fillColorRes = if (collection) R.color.c_f5 else R.color.white
        val strokeColorRes = if (collection) R.color.c_be else R.color.orenge_color
        binding.tvCollect.delegate.setSolidColor(ContextCompat.getColor(this, fillColorRes))
        binding.tvCollect.delegate.setStrokeColor(ContextCompat.getColor(this, strokeColorRes))
        binding.tvCollect.setTextColor(ContextCompat.getColor(this, strokeColorRes))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectExamDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgBack.setOnClickListener { back() }

        questionInfo?.let { info ->
            var type = when (info.topicType) {
                "0" -> "单选题"
                "1" -> "多选题"
                else -> "判断题"
            }
            // The type label is prefixed to the topic so the span below can draw the tag image
            // over those characters.
            var spanString = SpannableString(type + info.topic)
            val tagView = layoutInflater.inflate(R.layout.tag_test, null) as TextView
            tagView.text = type
            val bitmap = convertViewToBitmap(tagView)
            val bitmapDrawable = BitmapDrawable(bitmap)
            // After the layout in convertViewToBitmap, width and height equal the measured size,
            // so the image is drawn at its natural size.
            bitmapDrawable.setBounds(0, 0, tagView.width, tagView.height)
            // The span covers only the prefix: for a three-character label such as 单选题 it spans 0
            // to 3, and the topic text stays plain.
            spanString.setSpan(ImageSpan(bitmapDrawable, ImageSpan.ALIGN_BASELINE), 0, type.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTopic.text = spanString
            binding.rvOption.adapter = dataAdapter
            dataAdapter.addData(info.questionsDataDtos)
            binding.tvAnswer.text = "正确答案：${info.getCorrectAnswer()}"
            binding.tvAnalysis.text = info.topicAnswerAnalysis

            val collectView = binding.llCollect
            collectView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 1 second; checkable views always pass
                if (currentTimeMillis - collectView.lastClickTime > 1000L || collectView is Checkable) {
                    // The time is stored before collect() runs, so a second tap during the request
                    // is ignored.
                    collectView.lastClickTime = currentTimeMillis
                    collect()
                }
            }
        }
    }
}
