/*
 * Checks the course library tab of the main screen and the browsing history against the test
 * server. setUp resets the server, sets the emulated clock to real time, runs the start job, logs
 * in and sets the login flag. tearDown resets the server again, so edits to courseTypes or courses
 * affect only one test. libraryTab builds the main screen, moves its pager to page 1 without
 * animation, and idles the main looper so that TrainStudyFragment exists before it is returned.
 */
package com.ixvafen.safetrain

import android.content.Intent
import android.os.SystemClock
import android.view.View
import backend.BackendServer
import backend.Db
import backend.l
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.extension.fromJsonList
import com.ixvafen.safetrain.bean.CourseInfo
import com.ixvafen.safetrain.ui.course.StudyListPage
import com.ixvafen.safetrain.ui.course.TrainStudyFragment
import com.ixvafen.safetrain.ui.mine.StudyHistoryActivity
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The course library tab: categories, the filtered and paged course list, and the browsing history. */
@RunWith(backend.AppTestRunner::class)
class CourseLibraryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.reset()
        // Sets the emulated clock to the wall clock, so time-based labels such as the history's
        // day header agree with the server's timestamps.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        runStartJob()
        logIn()
        MMKVUtil.encode("login", true)
    }

    @After
    fun tearDown() = BackendServer.reset()

    /** The main screen on its course library tab. */
    private fun libraryTab(): TrainStudyFragment {
        val main = Robolectric.buildActivity(SafeTrainMainActivity::class.java).setup().get()
        // Page 1 of the main pager is the course library tab.
        main.binding.vpTrain.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<TrainStudyFragment>().single()
    }

    @Test
    fun categoriesBecomeTabsAndAreKeptForTheFilters() {
        // no enabled category: the empty view with its retry button
        val types = Db.d.l("courseTypes")
        // With every category DISABLED there is nothing to show, so the tab shows its empty view
        // and the pager has no pages.
        types.forEach { it["coursewareTypeState"] = "DISABLED" }
        val tab = libraryTab()
        waitFor { tab.binding.rlEmpty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, tab.binding.vpTrainStudy.adapter!!.count)

        // The reset restores the enabled categories, so retry loads them into two tabs and hides
        // the empty view.
        BackendServer.reset()
        tab.binding.tvRetry.performClick()
        val pager = waitFor { tab.binding.vpTrainStudy.adapter?.takeIf { it.count > 0 } }
        assertEquals(listOf("法律法规", "操作规程"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        assertEquals(View.GONE, tab.binding.rlEmpty.visibility)
        // The loaded categories are also stored as JSON under key_study_categary for the filters.
        // The first category's child dictionaries are its sub-categories.
        val stored = MMKVUtil.decodeString("key_study_categary")!!.fromJsonList(DictBean::class.java)
        assertEquals(listOf("安全生产法", "职业健康"), stored[0].childDictList.map { it.dictName })
    }

    @Test
    fun courseListIsFilteredSortedAndPaged() {
        val page = libraryTab().let { tab ->
            waitFor { tab.childFragmentManager.fragments.filterIsInstance<StudyListPage>().firstOrNull() }
        }
        val vm = page.viewModel
        fun names() = vm.listAdapter.data.map { it.courseName }
        waitFor { names().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("安全生产法解读", "职业病危害告知"), names())

        // Choosing the document kind in filter2 leaves only the one document course.
        vm.filter2Adapter.data.indexOfFirst { it.name == "文档" }.let { vm.filter2Adapter.getOnItemClickListener()!!.onItemClick(vm.filter2Adapter, page.requireView(), it) }
        waitFor { names().takeIf { it == listOf("职业病危害告知") } }
        // a kind of course the category has none of: the empty view
        vm.filter2Adapter.data.indexOfFirst { it.name == "专题" }.let { vm.filter2Adapter.getOnItemClickListener()!!.onItemClick(vm.filter2Adapter, page.requireView(), it) }
        // The empty view together with an empty list confirms the empty state, not a list that is
        // still loading.
        waitFor { vm.listAdapter.hasEmptyView().takeIf { it && names().isEmpty() } }

        // 35 more video courses in the category: the most viewed first, 30 to a page, the rest on the next
        val courses = Db.d.l("courses")
        val first = courses.first()
        // Each copy of the first course gets an id from 101 to 135 and a view count equal to its
        // index. For example, 课程35 has 35 views, the most.
        for (i in 1..35) courses.add((first + mapOf("id" to 100L + i, "courseName" to "课程$i", "lookCounts" to i.toLong())).toMutableMap())
        // Filter2 position 1 is the video kind. With 36 video courses (35 copies plus the
        // original), the first page holds 30.
        vm.filter2Adapter.getOnItemClickListener()!!.onItemClick(vm.filter2Adapter, page.requireView(), 1)
        waitFor { names().takeIf { it.size == 30 } }
        // Filter1 position 2 sorts by view count with the highest first, so 课程35 leads the page.
        vm.filter1Adapter.getOnItemClickListener()!!.onItemClick(vm.filter1Adapter, page.requireView(), 2)
        waitFor { names().takeIf { it.size == 30 && it[0] == "课程35" } }
        assertEquals(true, vm.hasMore.value)
        // getStudyList(false) loads the next page and appends the remaining 6. No duplicate names
        // and hasMore false show that paging has ended.
        vm.getStudyList(false)
        waitFor { names().takeIf { it.size == 36 } }
        assertEquals(36, names().toSet().size)
        assertEquals(false, vm.hasMore.value)

        // Position 35 is the last row. Opening it passes that course's id to the detail screen as
        // a string extra.
        vm.listAdapter.getOnItemClickListener()!!.onItemClick(vm.listAdapter, page.requireView(), 35)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CourseDetail2Activity::class.java.name, opened.component!!.className)
        assertEquals((vm.listAdapter.data[35] as CourseInfo).id.toString(), opened.getStringExtra("id"))
    }

    @Test
    fun aViewedCourseIsInTheHistoryUnderItsDay() {
        // Opening a detail records a LOOK entry for user 1, which the history then lists.
        val detail = Robolectric.buildActivity(CourseDetail2Activity::class.java, Intent(app, CourseDetail2Activity::class.java)
            .putExtra("id", "5").putExtra("attachmentAddress", "rules.docx").putExtra("courseType", 2).putExtra("source", "0")).setup().get()
        waitFor { Db.d.l("collects").firstOrNull { it["type"] == "LOOK" && it["userId"] == 1L } }
        detail.finish()

        val history = Robolectric.buildActivity(StudyHistoryActivity::class.java).setup().get()
        val adapter = history.viewModel.listAdapter
        // The history lists a day header row and then the courses viewed that day; here there is
        // one header and one course.
        waitFor { adapter.data.takeIf { it.size == 2 } }
        // The header row carries its label in categaryName. For an entry viewed moments before,
        // the label is 刚刚.
        assertEquals("刚刚", adapter.data[0].categaryName)
        assertEquals("职业病危害告知", adapter.data[1].courseName)
        // Clears the queue of activities started earlier, so the checks below see only launches
        // from history clicks.
        shadowOf(app).clearNextStartedActivities()
        // the day's header row opens nothing
        adapter.getOnItemClickListener()!!.onItemClick(adapter, history.binding.root, 0)
        assertNull(shadowOf(app).nextStartedActivity)
        // A course row opens the detail with that course's id, 5.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, history.binding.root, 1)
        assertEquals("5", shadowOf(app).nextStartedActivity.getStringExtra("id"))
    }
}
