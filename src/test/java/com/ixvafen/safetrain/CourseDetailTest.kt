/*
 * Opens the course detail screen for each kind of course and checks playback, the document reader,
 * the catalogue, likes, favourites, related courses and comments. setUp resets the test server,
 * runs the start job, starts okdownload's provider, logs in and grants storage permissions, all
 * before any screen opens. open records each controller it builds so that tearDown can pause, stop
 * and destroy them, then reset the server and the cloud SDK. Results arrive later than the calls
 * that trigger them, so reader, tab and most assertions poll with waitFor rather than reading
 * once.
 */
package com.ixvafen.safetrain

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Db
import backend.l
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvafen.base.utils.FileAccessor
import app.player.view.ExoVideoPlayerView
import com.ixvafen.safetrain.databinding.ItemCommentMainBinding
import com.ixvafen.safetrain.ui.InfoCommentFragment
import com.ixvafen.safetrain.ui.study.CatalogFragment
import com.ixvafen.safetrain.ui.study.CourseDetail2Activity
import com.ixvafen.safetrain.ui.study.IntroduceFragment
import com.ixvafen.safetrain.viewmodel.InfoCommentViewModel
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.smtt.sdk.TbsReaderView
import com.weldemex.cloud.CloudTestSupport
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A course's detail screen: its video, document or cloud resource, the catalogue, likes, favourites, related courses and comments. */
@RunWith(backend.AppTestRunner::class)
class CourseDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.reset()
        runStartJob()
        // the platform starts okdownload's provider (from the manifest) with the app; Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java)
        logIn()
        // Storage permissions are needed because document courses are saved under
        // FileAccessor.APPS_FILE_DIR before the reader shows them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The screens a test opened; the user leaves them at its end, so their players stop before the next test. */
    private val opened = ArrayList<org.robolectric.android.controller.ActivityController<CourseDetail2Activity>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        BackendServer.reset()
        CloudTestSupport.resetSdk()
    }

    /** The detail screen as a course row opens it. */
    private fun open(id: String, link: String, type: Int, source: String = "0") =
        Robolectric.buildActivity(CourseDetail2Activity::class.java, Intent(app, CourseDetail2Activity::class.java)
            .putExtra("id", id).putExtra("attachmentAddress", link).putExtra("courseType", type).putExtra("source", source)).also { opened.add(it) }.setup().get()

    /** The text the document reader shows in the player area, once it shows one. */
    private fun reader(detail: CourseDetail2Activity) = waitFor {
        // Scans only the direct children of the player container for a TbsReaderView. It yields
        // that view's first child's text once the child exists; until then it yields null, which
        // keeps waitFor polling.
        detail.binding.rlContainer.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<TbsReaderView>()
            .firstOrNull()?.takeIf { it.childCount > 0 }?.let { (it.getChildAt(0) as TextView).text.toString() }
    }

    private inline fun <reified T> CourseDetail2Activity.tab(): T = waitFor {
        // The detail's tabs are child fragments of getFragment(). The first fragment of type T is
        // returned once it has been attached.
        getFragment().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    @Test
    fun videoAndDocumentCoursesPlayInTheDetail() {
        val video = open("1", "vod-1001", 1)
        // isPrepared becomes true once the player has its media; the video must then be playing
        // without any tap.
        waitFor { video.isPrepared.takeIf { it } }
        assertTrue(video.isPlaying)
        waitFor { video.binding.tvCourseName.text.toString().takeIf { it == "安全生产法解读" } }
        // The detail window carries FLAG_SECURE, which keeps its content out of screenshots.
        assertTrue(video.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        val document = open("2", "manual.pdf", 2)
        // The saved file is named from the course id and the attachment. Its size must equal the
        // fixture's size, which shows the whole file was written.
        assertTrue(reader(document).startsWith("2_manual.pdf"))
        assertEquals(File(javaClass.getResource("/backend/files/manual.pdf")!!.toURI()).length(),
            File(FileAccessor.APPS_FILE_DIR, "2_manual.pdf").length())

        // a document course without its attachment
        open("5", "", 2)
        // An empty attachment gives the resource-error toast instead of a reader.
        assertEquals("资源数据异常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topicCourseShowsItsCatalogueAndPlaysEachLesson() {
        // Adds a third lesson with no attachment to topic 3. It is the catalogue's position 2,
        // clicked below.
        Db.d.l("courses").first { it["id"] == 3L }.l("children").add(mutableMapOf("id" to 33L, "courseName" to "待上传课件", "source" to "0"))
        val topic = open("3", "", 3)
        // the first lesson is a cloud document, loaded through its WeldeMex token
        waitFor { topic.isPrepared.takeIf { it } }
        // fileType records which player the detail chose. A cloud document shows the office view
        // with its full-screen button.
        assertEquals(topic.TYPE_WELDEMEX_OFFICE, topic.fileType)
        assertEquals(View.VISIBLE, topic.binding.ivOfficeFull.visibility)

        val catalogue = topic.tab<CatalogFragment>()
        waitFor { catalogue.binding.tvCourseCount.text.toString().takeIf { it == "共3节课" } }
        val lessons = catalogue.viewModel.catalogAdapter
        // Position 1 is the second lesson, a docx that opens in the reader and puts its own name
        // in the title.
        lessons.getOnItemClickListener()!!.onItemClick(lessons, catalogue.requireView(), 1)
        assertTrue(reader(topic).startsWith("3_rules.docx"))
        assertEquals("消防器材管理办法", topic.binding.tvCourseName.text.toString())
        // a lesson without its attachment stays unopened
        lessons.getOnItemClickListener()!!.onItemClick(lessons, catalogue.requireView(), 2)
        assertEquals("课程附件数据为空", ShadowToast.getTextOfLatestToast())
        // A lesson that cannot be opened does not move the selection, which stays on position 1.
        assertEquals(1, catalogue.viewModel.selectIndex)
    }

    @Test
    fun cloudCourseLoadsThroughItsWeldeMexToken() {
        // Source "1" sends the course through the cloud SDK. The SDK first obtains a token for
        // resource R1 for user 1, as the cloudTokens check below confirms.
        val cloud = open("4", "act-3001", 1, "1")
        waitFor { cloud.isPrepared.takeIf { it } }
        assertEquals(cloud.TYPE_WELDEMEX_VIDEO, cloud.fileType)
        // The cloud player is added directly into the player container, not into a nested view.
        assertTrue(cloud.weldeMexPlayer!!.parent === cloud.binding.rlContainer)
        assertTrue(Db.d.l("cloudTokens").any { it["resNo"] == "R1" && it["userId"] == 1L })
        // the video plays in its high definition, with its subtitles
        val video = waitFor { (cloud.weldeMexPlayer!!.mMediaPlayerView as ExoVideoPlayerView?)?.player?.currentMediaItem?.playbackProperties }
        assertTrue(video.uri.toString().contains("/cloud/hls/R1/SHD.m3u8"))
        // The subtitle file is written under the SDK's download directory for user 1. The wait
        // ends once the file has content.
        waitFor { File(com.weldemex.cloud.core.utils.Utils.getDownloadDirectory(1), "R1/subtitles/zh.vtt").takeIf { it.length() > 0 } }

        // an activity the cloud does not know
        open("4", "act-none", 1, "1")
        // An activity id that the cloud does not know ends in the resource-missing toast.
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "资源不存在" } }
    }

    @Test
    fun likeFavouriteAndRelatedCourses() {
        val detail = open("1", "vod-1001", 1)
        val intro = detail.tab<IntroduceFragment>()
        // The related courses and the like count load separately, so each is awaited.
        waitFor { intro.viewModel.courseAdapter.data.takeIf { it.isNotEmpty() } }
        waitFor { intro.binding.tvLike.text.toString().takeIf { it == "1" } }

        intro.binding.tvLike.performClick()
        waitFor { intro.binding.tvLike.text.toString().takeIf { it == "2" } }
        intro.binding.tvCollect.performClick()
        waitFor { intro.binding.tvCollect.text.toString().takeIf { it == "1" } }
        // The favourite flag is held as a string and becomes "1" once the course is favourited.
        assertEquals("1", intro.viewModel.collectFlagLiveData.value)
        assertTrue(Db.d.l("collects").any { it["userId"] == 1L && it["type"] == "COLLECT" && it["subjectId"] == "1" })
        // the loading shown while the request ran is gone again
        val decor = detail.window.decorView as ViewGroup
        assertTrue((0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoadingPopupView>().none { it.isShow })
        // More than a second passes before the second tap on favourite. That tap removes the
        // favourite and sets the count back to 0.
        Thread.sleep(1100)
        intro.binding.tvCollect.performClick()
        waitFor { intro.binding.tvCollect.text.toString().takeIf { it == "0" } }

        // the related courses of its category: only this one, which is already open
        val related = intro.viewModel.courseAdapter
        // The related list holds only the course already open, so choosing it gives the
        // already-watching toast.
        assertEquals(listOf("安全生产法解读"), related.data.map { it.courseName })
        related.getOnItemClickListener()!!.onItemClick(related, intro.requireView(), 0)
        assertEquals("正在观看当前课程", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun commentsRepliesAndCommentLikes() {
        val detail = open("1", "vod-1001", 1)
        val comments = detail.tab<InfoCommentFragment>()
        val adapter = comments.viewModel.commentAdapter
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals("讲得很清楚，受益匪浅。", adapter.data[0].commentMessage)
        // Each top-level comment carries its replies in zyxtCoursewareCommentChildrenVoList.
        assertEquals(listOf("同感！"), adapter.data[0].zyxtCoursewareCommentChildrenVoList.map { it.commentMessage })

        comments.binding.tvComment.performClick()
        val decor = detail.window.decorView as ViewGroup
        // The comment input lives in a popup attached to the window's decor view, so it is looked
        // up there and waited for.
        val input = waitFor { decor.findViewById<EditText>(R.id.popup_et_comment) }
        val publish = decor.findViewById<TextView>(R.id.tv_publish)
        // an empty comment is not sent
        input.setText("  ")
        publish.performClick()
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        input.setText("内容很实用")
        publish.performClick()
        // The new comment is placed first, which moves the existing comment to position 1.
        waitFor { adapter.data.takeIf { it.size == 2 } }
        assertEquals("内容很实用", adapter.data[0].commentMessage)

        // a reply to 李四's comment, under it
        adapter.getOnItemClickListener()!!.onItemClick(adapter, comments.requireView(), 1)
        // Clicking a comment prefills the input with a reply prefix that names its author and ends
        // in a U+2005 space. Text appended after the prefix becomes the reply.
        assertEquals("回复 李四:\u2005", input.text.toString())
        input.append("谢谢分享")
        publish.performClick()
        // The reply is added under the comment it answers, after that comment's existing reply,
        // and records that comment's author as its receiver.
        waitFor { adapter.data.takeIf { it.size == 2 && it[1].zyxtCoursewareCommentChildrenVoList.size == 2 } }
        val reply = adapter.data[1].zyxtCoursewareCommentChildrenVoList[1]
        assertEquals("谢谢分享", reply.commentMessage)
        assertEquals("李四", reply.commentReceiverUserName)

        // liking the comment
        @Suppress("UNCHECKED_CAST")
        val row = waitFor { adapter.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 3000) }.findViewHolderForAdapterPosition(1) } as BaseDataBindingHolder<ItemCommentMainBinding>
        // tvTime is the view in this row whose click likes the comment. The like is confirmed
        // through the adapter's data, not through the view.
        row.dataBinding!!.tvTime.performClick()
        waitFor { adapter.data[1].takeIf { it.likeFlag == "1" } }
        assertEquals(2, adapter.data[1].likeCounts)

        // a reply chosen to be answered, then liked: the like is the reply's
        adapter.recyclerView.apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        @Suppress("UNCHECKED_CAST")
        val replies = (adapter.recyclerView.findViewHolderForAdapterPosition(1) as BaseDataBindingHolder<ItemCommentMainBinding>).dataBinding!!.rvReply
        val replyAdapter = replies.adapter as InfoCommentViewModel.CommentChildAdapter
        // Selecting the first reply makes it the target. The like below then lands on that reply,
        // whose id is 2, and its count becomes 1.
        replyAdapter.getOnItemClickListener()!!.onItemClick(replyAdapter, replies, 0)
        replies.getChildAt(0).findViewById<View>(R.id.tv_like).performClick()
        val liked = waitFor { adapter.data[1].zyxtCoursewareCommentChildrenVoList[0].takeIf { it.likeFlag == "1" } }
        assertEquals(1, liked.likeCounts)
        assertEquals(2, liked.id)
    }
}
