/*
 * Shows a certificate class's course catalog, keeps track of which lesson is playing, and reports
 * playback progress to the server. The host calls setData once the class detail is loaded. That
 * fills the list and the stored chapters, then starts either the lesson whose id was saved in MMKV
 * under the class id, or the first lesson. Every lesson start goes through playCourse, whether it
 * comes from that choice, a Course posted on the EventBus or auto-advance. playCourse first checks
 * whether the outgoing lesson's progress should be uploaded, then hands the new lesson's link,
 * type and resume point to ObtainCertCourseDetailActivity, marks it as playing and saves its id.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.Course
import com.ixvafen.safetrain.bean.CourseSetInfoResult
import com.ixvafen.safetrain.bean.Progress
import com.ixvafen.safetrain.databinding.FragmentObtainCertCatalogBinding
import com.ixvafen.safetrain.ui.obtaincert.adapter.CateLogAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ObtainCertCourseCatelogFragment : BaseFragment() {
    companion object {
        fun newInstance(classInfoId: String): ObtainCertCourseCatelogFragment {
            val fragment = ObtainCertCourseCatelogFragment()
            val bundle = Bundle()
            bundle.putString("classInfoId", classInfoId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the "classInfoId" argument that newInstance stores; it also forms the MMKV key for
     * the last played lesson.
     */
    val classInfoId: String by intentExtras("classInfoId", "")

    lateinit var binding: FragmentObtainCertCatalogBinding

    /**
     * Chapters in setData order, used to find a lesson's chapter and the chapter after it; addAll
     * means a second setData call appends instead of replacing.
     */
    val courseList = arrayListOf<CourseSetInfoResult>()

    val adapter = CateLogAdapter()
    /**
     * Null until the first playCourse, so updateCourseProgress skips any upload before a lesson
     * has started.
     */
    var lastPlayCourse: Course? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentObtainCertCatalogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun enableEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(child: Course) {
        playCourse(child)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCatalog.adapter = adapter
    }

    @RequiresApi(Build.VERSION_CODES.N)
    internal fun setData(progress: Progress, courseSetInfoResult: MutableList<CourseSetInfoResult>) {
        // precent is parsed and then truncated, so "66.7" shows as 66; the animated setProgress
        // overload is why API N is required.
        binding.pbProgress.setProgress(progress.precent.toDouble().toInt(), true)
        binding.tvClassValidity.text = "课程有效期：${progress.sectionTime}"
        binding.tvRemain.text = progress.time
        adapter.setList(courseSetInfoResult)
        courseList.addAll(courseSetInfoResult)
        courseClick(courseSetInfoResult)
    }

    /**
     * Resume logic: with a saved id of "42", the first chapter holding lesson 42 is searched and
     * that lesson played; a missing chapter or lesson falls back to playFirst. The saved value
     * comes from child.id.toString() in playCourse.
     */
    private fun courseClick(courseDatas: MutableList<CourseSetInfoResult>?) {
        val lastPlayItemId =
            MMKVUtil.decodeString("obtaincert-${classInfoId}")
        if (!courseDatas.isNullOrEmpty()) {
            if (lastPlayItemId.isNullOrEmpty())
                playFirst(courseDatas)
            else {
                val lastPlayCourseSectionInfo = courseDatas.filter {
                    it.course.map { course -> course.id }.contains(lastPlayItemId.toInt())
                }
                if (lastPlayCourseSectionInfo.isNotEmpty()) {
                    val lastPlayItem = lastPlayCourseSectionInfo[0].course.filter {
                        it.id == lastPlayItemId.toInt()
                    }
                    if (lastPlayItem.isNotEmpty()) {
                        playCourse(lastPlayItem[0])
                    } else playFirst(courseDatas)
                } else
                    playFirst(courseDatas)
            }
        }
    }

    /**
     * The caller guarantees a non-empty list; if the first chapter has no lessons, nothing is
     * played, even when later chapters have lessons.
     */
    private fun playFirst(courseDatas: MutableList<CourseSetInfoResult>) {
        if (courseDatas[0].course.isNotEmpty())
            playCourse(courseDatas[0].course[0])
    }

    private fun playCourse(child: Course) {

        // Runs while lastPlayCourse still refers to the outgoing lesson, so the null and position
        // checks at the top of updateCourseProgress concern that lesson.
        updateCourseProgress()
        val activity = requireActivity() as ObtainCertCourseDetailActivity

        // Source "1" lessons are started through startGetGlobeId, others through initFileType with
        // a courseType; both resume from validClassHour, or 0 when it is empty.
        if (child.source == "1") {
            activity.fileLink = child.address
            activity.attachmentSubjectId = child.id.toString()
            activity.seekToLastPosition = if (child.validClassHour.isNullOrEmpty()) 0
            else child.validClassHour!!.toInt()
            activity.startGetGlobeId()
        } else {
            activity.fileLink = child.address
            activity.courseType = if (child.fileType == "video") 1 else 2//1视频课程，2非视频课程
            activity.attachmentSubjectId = child.id.toString()
            activity.seekToLastPosition = if (child.validClassHour.isNullOrEmpty()) 0
            else child.validClassHour!!.toInt()
            activity.initFileType()
        }
        // the outgoing course's player has stopped: the new course starts with no position
        activity.currentPosition = null
        activity.videoDuration = null

        activity.setCourseTitle(child.courseName)

        // Moves the playing flag from the old lesson to the new one; the full-list refresh redraws
        // both rows.
        lastPlayCourse?.isPlay = false
        child.isPlay = true
        lastPlayCourse = child
        adapter.notifyDataSetChanged()
        val owningChapters =
            courseList.filter { it.course.contains(child) }
        if (owningChapters.isNotEmpty()) {
            if (!owningChapters[0].isExpanded) {
                // The adapter needs a flat position: each earlier chapter counts one header plus
                // its lessons if expanded. Example: A expanded with 3 lessons, B collapsed, target
                // C at index 2 gives 1+3+1 = 5.
                val sectionIndex = courseList.indexOf(owningChapters[0])
                var index = 0
                if (sectionIndex > 0) {
                    repeat(sectionIndex) {//跳到对应Item位置
                        index++
                        if (courseList[it].isExpanded)
                            index += courseList[it].course.size
                    }
                }
                adapter.expandOrCollapse(index)
            }
        }
        // Saved so that the next courseClick for this class resumes here.
        MMKVUtil.encode("obtaincert-${classInfoId}", child.id.toString())
    }

    /**
     * With a callback, the local refresh is skipped and the callback runs in onFinally after the
     * request succeeds or fails; with nothing to upload it runs at once. isPlayNext advances to
     * the next lesson after the upload.
     */
    internal fun updateCourseProgress(
        callback: (() -> Unit)? = null, isPlayNext: Boolean = false
    ) {
        if (lastPlayCourse != null) {
            val activity = requireActivity() as ObtainCertCourseDetailActivity

            // Uploads only when both the duration and the position are known and non-zero; a
            // duration of 0L or a position of 0 sends nothing.
            if (activity.videoDuration != null && !(activity.videoDuration == 0L || activity.currentPosition == null || activity.currentPosition == 0)) {
                val sameChapterCourses = courseList.filter { it.course.contains(lastPlayCourse) }
                launch({
                    //更新服务器数据库进度
                    SafeTrainRepository.updateCertCourseProgress(
                        sameChapterCourses[0].chapterId,
                        classInfoId,
                        lastPlayCourse?.id.toString(),
                        if (lastPlayCourse?.fileType == "video") "0" else "1",
                        activity.currentPosition.toString(),
                        activity.videoDuration.toString(),
                    )
                    //更新本地缓存数据进度
                    if (callback == null) {
                        // Refetches the class, copies each lesson's precent into the matching
                        // lesson of the same chapter by id, then refreshes the overall bar.
                        val freshDetailClassInfo = SafeTrainRepository.getClassDetailInfo(classInfoId)
                        val classSectionNeedUpdate = freshDetailClassInfo.courseSetInfoResult.filter { it.chapterId == sameChapterCourses[0].chapterId }
                        if (classSectionNeedUpdate.isNotEmpty()) {
                            classSectionNeedUpdate[0].course.forEach { freshCourse ->
                                sameChapterCourses[0].course.firstOrNull { it.id == freshCourse.id }
                                    ?.let {
                                        it.precent = freshCourse.precent
                                    }
                            }
                        }
                        adapter.notifyDataSetChanged()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.pbProgress.setProgress(freshDetailClassInfo.progress.precent.toDouble().toInt(), true)
                        }
                    }
                    if (isPlayNext) {
                        //播放下一个
                        val currentPlayCourseIndex = sameChapterCourses[0].course.indexOf(lastPlayCourse)
                        // For the last lesson of a chapter, play the first lesson of the next
                        // chapter; after the last chapter, nothing plays. Example: a chapter of 4
                        // at index 3 moves on to the next chapter's lesson 0.
                        if (currentPlayCourseIndex == sameChapterCourses[0].course.size - 1) {
                            //同一章节的最后一节课，根据courseSectionInfo index往后面找
                            val currentChapters = courseList.filter { it.chapterId == sameChapterCourses[0].chapterId }
                            val chapterIndex = courseList.indexOf(currentChapters[0])
                            if (chapterIndex != courseList.size - 1) {
                                //往后面一个courseSectionInfo 播放第一节
                                val nextChapter = courseList[chapterIndex + 1]
                                if (nextChapter.course.isNotEmpty())
                                    playCourse(nextChapter.course[0])
                            }
                        } else playCourse(sameChapterCourses[0].course[currentPlayCourseIndex + 1])
                    }
                }, onFinally = {
                    callback?.invoke()
                })
                // Returning here keeps the callback from firing twice, since onFinally already
                // invokes it.
                return
            }
        }
        callback?.invoke()

    }

}
