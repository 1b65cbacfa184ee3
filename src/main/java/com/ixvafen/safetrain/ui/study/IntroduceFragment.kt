/*
 * Shows a course's view, like, collect and comment counts and its description, and lets the user
 * fold the description open and shut by tapping the course name. It reads the course detail from
 * its arguments, hands it to the view model, and redraws like and collect counts and icons from
 * the view model's LiveData. On first layout it tucks the description away by giving the bottom
 * block a negative top margin equal to the description's height, then makes the text view visible
 * after a short delay. Tapping a related course opens it, unless it is the course already being
 * shown.
 */
package com.ixvafen.safetrain.ui.study

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixvafen.base.base.BaseApplication
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.visible
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.CourseDetailResponse
import com.ixvafen.safetrain.databinding.FragmentIntroduceBinding
import com.ixvafen.safetrain.utils.AnimationState
import com.ixvafen.safetrain.utils.AnimationUtils
import com.ixvafen.safetrain.viewmodel.IntroduceViewModel
import kotlinx.coroutines.delay
import java.util.regex.Pattern

class IntroduceFragment : BaseMvvmFragment<FragmentIntroduceBinding, IntroduceViewModel>(R.layout.fragment_introduce) {

    /**
     * Compared with a tapped course's id to block reopening the current course, and added to the
     * comment event key.
     */
    private val id: String by intentExtras("id","")
    /**
     * Starts false to match the collapsed state that the global layout listener sets up; it is
     * flipped after each expand or collapse animation starts.
     */
    private var isExpand = false


    /**
     * Removes every <...> tag without case sensitivity, so "<p>Fire <b>safety</b></p>" becomes
     * "Fire safety"; if the regex throws, it returns an empty string.
     */
    private fun deleteHtml(data: String): String {
        return try {
            val pattern = Pattern.compile(
                "<[^>]+>",
                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(data)
            matcher.replaceAll("")

        } catch (e: Exception) {

            ""
        }
    }

    /**
     * Moves the bottom block up or down by the description's measured height by calling layout()
     * directly, without touching its layout params; for example, top 400, bottom 600 and height
     * 150 give 250 to 450 when hidden.
     */
    internal fun setBottomMargin(isHidden: Boolean) {
        val bottomHeight = binding.tvDesc.measuredHeight
        val left = binding.llIntroduceBottom.left
        val top = binding.llIntroduceBottom.top
        val right = binding.llIntroduceBottom.right
        val bottom = binding.llIntroduceBottom.bottom

        val realTop = if (isHidden) top-bottomHeight else top
        val realBottom = if (isHidden) bottom-bottomHeight else bottom
        binding.llIntroduceBottom.layout(left,realTop,right,realBottom)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was built without newInstance or the bundle has no courseDetail.
        val detail = requireArguments().getParcelable<CourseDetailResponse>("courseDetail")!!
        viewModel.getDetail(detail)
        viewModel.courseAdapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.courseAdapter.getItem(position)
            // The item id is turned into a string because the stored id is a string.
            if (id == item.id.toString()) {
                toast("正在观看当前课程")
                return@setOnItemClickListener
            }
            CourseDetail2Activity.startIntent(requireContext(),item.id.toString(),item.attachmentAddress,item.courseType,item.source)
        }
        binding.tvLookCount.text = detail.zyxtLikeCollectCountEntity.lookCounts.toString()
        binding.tvLike.text = detail.zyxtLikeCollectCountEntity.likeCounts.toString()
        binding.tvCollect.text = detail.zyxtLikeCollectCountEntity.collectCounts.toString()
        binding.tvComment.text = detail.zyxtLikeCollectCountEntity.commentCounts.toString()
        binding.tvDesc.text = detail.courseDescribe
        binding.tvCourseName.singleClick({
            //简介展开和隐藏
            if (detail.courseDescribe.isEmpty()) return@singleClick
            // The cast needs the bottom block's parent to be a LinearLayout.
            val layoutParams = binding.llIntroduceBottom.layoutParams as LinearLayout.LayoutParams
            // The first tap clears the negative margin set on first layout, so from then on the
            // animation and setBottomMargin control the offset.
            if (layoutParams.topMargin!=0){
                layoutParams.topMargin = 0
                binding.llIntroduceBottom.layoutParams = layoutParams
            }
            // When expanded, it runs the hide animation; otherwise it runs the show animation. The
            // arrow below is chosen from the state after the flip.
            if (isExpand){
                AnimationUtils.showOrHideMarginAnimation(binding.tvDesc,binding.llIntroduceBottom,AnimationState.STATE_HIDE_UP,300){
                    setBottomMargin(true)
                }
            }
            else {
                AnimationUtils.showOrHideMarginAnimation(binding.tvDesc,binding.llIntroduceBottom,AnimationState.STATE_SHOW_DOWN,300){
                    setBottomMargin(false)
                }
            }
            isExpand =!isExpand
            val drawable =
                if (isExpand) ContextCompat.getDrawable(requireContext(), R.mipmap.ic_arrow_up)
                else ContextCompat.getDrawable(requireContext(), R.mipmap.ic_arrow_down)
            binding.tvCourseName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        },300)
        binding.tvLike.singleClick {
            viewModel.doLike()
        }
        binding.tvCollect.singleClick {
            viewModel.doCollect()
        }
        binding.tvComment.singleClick {
            //去评论
            postEvent("ToComment"+id)
        }

        viewModel.likeCountLiveData.observe(viewLifecycleOwner) {
            binding.tvLike.text = it.toString()
        }
        viewModel.likeFlagLiveData.observe(viewLifecycleOwner) {
            // A flag of "1" shows the unlike icon; any other value shows the like icon.
            val drawable = if (it == "1")
                ContextCompat.getDrawable(BaseApplication.context, R.mipmap.icon_course_detail_unlike)
            else
                ContextCompat.getDrawable(BaseApplication.context, R.mipmap.icon_course_detail_like)
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
        viewModel.collectCountLiveData.observe(viewLifecycleOwner) {
            binding.tvCollect.text = it.toString()
        }
        viewModel.collectFlagLiveData.observe(viewLifecycleOwner) {
            val drawable = if (it == "1")
                ContextCompat.getDrawable(BaseApplication.context, R.mipmap.icon_course_detail_uncollect)
            else
                ContextCompat.getDrawable(BaseApplication.context, R.mipmap.icon_course_detail_collect)
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
        // Waits for the first layout so the description's measured height is known, then removes
        // itself so this runs only once.
        binding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object  : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = binding.tvDesc.measuredHeight
                val lp = binding.llIntroduceBottom.layoutParams as LinearLayout.LayoutParams
                // A description 150 px tall gives a top margin of -150, which pulls the bottom
                // block up over it.
                lp.topMargin = -height
                binding.llIntroduceBottom.layoutParams = lp
                launch{
                    // The description is made visible only after this 200 ms pause, once the
                    // negative margin has been set.
                    delay(200)
                    binding.tvDesc.visible()
                }
            }
        })

    }

    companion object{
        /**
         * Stores id and detail under the same keys that onViewCreated and the id property read.
         */
        fun newInstance(id:String,courseDetail:CourseDetailResponse): IntroduceFragment {
            val bundle = Bundle()
            bundle.putString("id",id)
            bundle.putParcelable("courseDetail",courseDetail)
            return IntroduceFragment().apply {
                arguments = bundle
            }
        }
    }
}
