/*
 * A course detail screen that loads a course by id, shows its name, passes the full detail to a
 * CourseDetailFragment and records a view through SafeTrainRepository.doLook. For a course of type
 * 3 that has lessons, the first lesson's first attachment selects playback. When the source is
 * "1", it stores fileLink and calls startGetGlobeId; for any other source it stores fileLink, sets
 * courseType and calls initFileType. CatalogFragment calls setCourseTitle and writes the same
 * fields when another lesson is picked.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.SafeTrainRepository

class CourseDetail2Activity : CourseDetailBaseActivity() {

    companion object {

        fun startIntent(
            context: Context,
            id: String,
            attachmentAddress: String,
            courseType: Int,
            source: String
        ) {
            val intent = Intent(context, CourseDetail2Activity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("attachmentAddress", attachmentAddress)
            intent.putExtra("courseType", courseType)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * This is lazy so that newInstance reads id only after onCreate has assigned it.
     */
    private val detailFragment by lazy { CourseDetailFragment.newInstance(id) }

    private fun getDetail() {
        launch {

            val response = SafeTrainRepository.getCourseDetail(id)

            binding.tvCourseName.text = response.courseName
            detailFragment.setDetail(response)

            if (response.courseType == 3 && response.zyxtCoursewareCourseInfoChildrenList.isNotEmpty()) {
                // A missing attachment list or an empty link throws inside the coroutine, so
                // neither startGetGlobeId nor initFileType runs.
                if (response.zyxtCoursewareCourseInfoChildrenList[0].zyxtFileAttachmentCourseChildenList.isNullOrEmpty()) {
                    throw Exception("课程附件数据为空")
                }
                val child = response.zyxtCoursewareCourseInfoChildrenList[0].zyxtFileAttachmentCourseChildenList[0]
                if ("1" == response.zyxtCoursewareCourseInfoChildrenList[0].source) {
                    fileLink = child.attachmentAddress
                    // Only this branch also rejects the literal text "null" as a link.
                    if (fileLink.isNullOrEmpty() || fileLink == "null") {
                        throw Exception("资源数据异常")
                    }
                    startGetGlobeId()
                } else {
                    fileLink = child.attachmentAddress
                    if (fileLink.isNullOrEmpty()) {
                        throw Exception("资源数据异常")
                    }
                    // For example, attachmentFileType "video" gives 1, and anything else,
                    // including null, gives 2.
                    courseType =
                        if ("video" != child.attachmentFileType) 2 else 1
                    initFileType()
                }
            }
        }
    }

    private fun look() {
        launch {
            SafeTrainRepository.doLook(id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // id is read before super.onCreate so it is set for any base-class setup, and !! throws if
        // the extra is absent.
        id = intent.getStringExtra("id")!!

        super.onCreate(savedInstanceState)

        initDetailFragment()
        getDetail()
        look()
    }

    fun setCourseTitle(courseName: String?) {
        binding.tvCourseName.text = courseName
    }

    override fun getFragment(): CourseDetailFragment {
        return detailFragment
    }
}
