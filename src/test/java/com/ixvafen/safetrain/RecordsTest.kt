/*
 * Checks the screens behind the Me tab's figures for the lisi login: learning records with their
 * chart and per-course detail, points with rules and history, and medals. setUp resets the store,
 * runs the start job, logs in and sets the MMKV login flag, the same as MineTest. Study time comes
 * from a direct updateStudyRecord call, and today's points come from opening the main activity.
 * Each asserted figure therefore follows from the seed data plus those steps. Results arrive
 * asynchronously, so every check waits with waitFor and a limit of 15.
 */
package com.ixvafen.safetrain

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.RecyclerView
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.databinding.ActivityLearningfilesBindingImpl
import com.ixvafen.safetrain.ui.mine.JifenDetailActivity
import com.ixvafen.safetrain.ui.mine.LearningFilesActivity
import com.ixvafen.safetrain.ui.mine.MyJifenActivity
import com.ixvafen.safetrain.ui.mine.MyXunZhangActivity
import com.ixvafen.safetrain.ui.mine.StudyTimeDetailActivity
import com.ixvafen.smartschool.all
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** What the Me tab counts: learning records and their charts, points with their rules and history, medals. */
@RunWith(backend.AppTestRunner::class)
class RecordsTest {

    @Before
    fun setUp() {
        backend.BackendServer.reset()
        runStartJob()
        logIn("lisi")
        MMKVUtil.encode("login", true)
    }

    @Test
    fun learningRecordsChartTodaysStudyAndListItsDetail() {
        // Half an hour of study in the training plan today (what a course player records).
        runBlocking { SafeTrainRepository.updateStudyRecord(2, 2, 1, 1, 1800, 1800, 120, "", "") }
        // The learning records screen is opened only after the study record exists, so its first
        // load includes it.
        val files = Robolectric.buildActivity(LearningFilesActivity::class.java).setup().get()
        // The cast to the generated Impl class reaches the total fields that the base binding does
        // not expose.
        val totals = files.binding as ActivityLearningfilesBindingImpl
        // Waits for both the chart label and the monthly total, because they fill from separate
        // results.
        waitFor(15) { files.binding.tvBottom.text.takeIf { it.isNotEmpty() && totals.tvMonthStudyTime.text.isNotEmpty() } }
        // substring(5) cuts the year from an ISO date, so for example 2024-03-09 becomes 03-09,
        // today's label.
        assertEquals(LocalDate.now().toString().substring(5), files.binding.tvBottom.text.toString())
        // 1800 seconds of study show as 30 on today's bar.
        assertEquals("30", files.binding.tvTop.text.toString())
        // The first view plots seven points.
        assertEquals(7, files.binding.chart.data.dataSets[0].entries.size)
        assertEquals("1", totals.tvTotalStudyTime.text.toString())
        waitFor(15) { totals.rvLearningFiles.adapter!!.itemCount.takeIf { it == 1 } }

        // The secondary button switches to the month view, which plots six points and labels the
        // current year-month, for example 2024-03.
        files.binding.btnSecondary.performClick()
        waitFor(15) { files.binding.chart.data.dataSets[0].entries.size.takeIf { it == 6 } }
        assertEquals(LocalDate.now().toString().take(7), files.binding.tvBottom.text.toString())
        assertEquals("30", files.binding.tvTop.text.toString())

        (files.binding.toolbar.menu as MenuBuilder).performIdentifierAction(files.binding.toolbar.menu.getItem(0).itemId, 0)
        // The first toolbar menu item starts the study detail screen, which is built here from
        // that intent.
        val detail = Robolectric.buildActivity(StudyTimeDetailActivity::class.java, shadowOf(files).nextStartedActivity).setup().get()
        // Today's study shows as two detail rows, and the first names the course.
        waitFor(15) { detail.adapter.data.size.takeIf { it == 2 } }
        assertEquals("有限空间作业安全规程", detail.adapter.data[0].courseName)

        // A month without study gives an empty list.
        detail.findViewById<View>(R.id.llTimeFilter).performClick()
        // The time filter opens an AlertDialog that holds a DatePicker.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The month argument counts from 0, so this picks January 2020, a month with no study.
        picker.window!!.decorView.all(DatePicker::class.java).first().updateDate(2020, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(15) { detail.adapter.data.isEmpty().takeIf { it } }
        // An empty result shows the adapter's empty view.
        assertEquals(true, detail.adapter.hasEmptyView())
    }

    @Test
    fun pointsShowTodaysRulesAndTheirHistory() {
        // The main screen adds today's login point.
        Robolectric.buildActivity(SafeTrainMainActivity::class.java).setup()
        // Waits until the backend has booked today's login point for user 2.
        waitFor(15) { backend.Db.points(2, LocalDate.now().toString()).takeIf { it == 1L } }
        val points = Robolectric.buildActivity(MyJifenActivity::class.java).setup().get()
        waitFor(15) { points.binding.tvJifenTotal.text.takeIf { it.isNotEmpty() } }
        // The total of 21 points is the seed plus today's login point.
        assertEquals("21分", points.binding.tvJifenTotal.text.toString())
        assertEquals("1个积分", points.binding.tvJifenToday.text.toString())
        val rules = points.viewModel.adapter.data
        // Only the first rule is met today.
        assertEquals(listOf(1, 0, 0, 0, 0), rules.map { it.meetConditions })

        // A double tap on the history opens it once.
        points.binding.tvJifenDetail.performClick()
        points.binding.tvJifenDetail.performClick()
        // Both taps happen at once, so only the first starts the history, and the second read
        // returns null.
        val intent = shadowOf(points).nextStartedActivity
        assertNull(shadowOf(points).nextStartedActivity)
        val history = Robolectric.buildActivity(JifenDetailActivity::class.java, intent).setup().get()
        // The history lists three entries, and the newest is today's login point.
        waitFor(15) { history.getAdapter().data.size.takeIf { it == 3 } }
        assertEquals("每日首次登录得1积分", history.getAdapter().data[0].recodeDescribe)
    }

    @Test
    fun medalsShowTheLitCountAndTheirConditions() {
        // Without the stored profile the header stays empty.
        val medals = Robolectric.buildActivity(MyXunZhangActivity::class.java).setup().get()
        // The header is read before the profile has been stored, since no main screen is opened in
        // this test.
        val count = medals.findViewById<TextView>(R.id.tv_renzheng_num)
        waitFor(15) { count.text.takeIf { it.isNotEmpty() && medals.adapter.data.isNotEmpty() } }
        assertEquals("", medals.findViewById<TextView>(R.id.tv_name).text.toString())
        // One of three medals is lit.
        assertEquals("1/3", count.text.toString())
        assertEquals("点亮1个成就勋章", medals.findViewById<TextView>(R.id.tv_dianliang).text.toString())
        val grid = medals.findViewById<RecyclerView>(R.id.rv_xunzhang)
        // The grid creates child views only after a measure and layout pass, and without one
        // childCount would be 0.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Collects every TextView's text per medal cell, so cells are checked by content rather
        // than by view id.
        val texts = (0 until grid.childCount).map { i -> (grid.getChildAt(i) as ViewGroup).all(TextView::class.java).map { it.text.toString() } }
        assertEquals(true, texts[0].containsAll(listOf("学习30分钟", "点亮时间:")))
        assertEquals(true, texts[1].containsAll(listOf("考试1次", "已有0人点亮")))
        assertEquals(true, texts[2].contains("满分1次"))
    }
}
