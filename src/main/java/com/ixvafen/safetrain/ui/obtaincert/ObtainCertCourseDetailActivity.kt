/*
 * Hosts the certificate course player: it builds the detail fragment for the class id from the
 * launching intent and sends player events to the catalog. Playback completion and the back button
 * both push progress through the catalog's updateCourseProgress. Back waits for that upload before
 * returning RESULT_OK and closing.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Bundle
import com.ixvafen.safetrain.ui.study.CourseDetailBaseActivity

class ObtainCertCourseDetailActivity : CourseDetailBaseActivity() {

    private var classInfoId: String = ""

    private val detailFragment: ObtainCertCourseDetailFragment by lazy {
        ObtainCertCourseDetailFragment.newInstance(classInfoId)
    }

    override fun getFragment(): ObtainCertCourseDetailFragment = detailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before initDetailFragment, because the lazy detailFragment reads it; a
        // missing extra throws.
        classInfoId = intent.getStringExtra("classInfoId")!!
        initDetailFragment()
    }

    override fun videoPlayComplete() {
        detailFragment.catelogFragment.updateCourseProgress(isPlayNext = true)
    }

    override fun canTouchSeeker(): Boolean = false

    override fun selfBackClick(): Boolean = true

    override fun backClick() {
        // Without an initialised catalog there is no progress to send, so the activity closes with
        // no result set.
        if (detailFragment.isCatelogFragmentInit())
            detailFragment.catelogFragment.updateCourseProgress(callback = {
                setResult(RESULT_OK)
                finish()
            })
        else finish()
    }

    fun setCourseTitle(courseName: String?) {
        binding.tvCourseName.text = courseName
    }
}
