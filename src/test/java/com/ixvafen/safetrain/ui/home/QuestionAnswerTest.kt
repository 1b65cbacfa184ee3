/*
 * Drives the question-and-answer screens end to end in Robolectric against the test backend.
 * Before each test the backend is reset, the app's start job runs and a login is stored, and
 * afterwards the backend is reset again so that questions added by one test don't show up in the
 * next. The first test browses, searches and opens questions. The second asks a question, finds it
 * in the user's own list, adds a follow-up and checks that the detail screen lists it. Each next
 * screen is built from the Intent that the previous screen started.
 */
package com.ixvafen.safetrain.ui.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.BackendServer
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.bean.QuestionInfo
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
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

/** The Q&A screens, started as the manifest allows. */
@RunWith(backend.AppTestRunner::class)
class QuestionAnswerTest {
    /**
     * The reset comes first, so the start job and the login both run against the backend's seeded
     * data.
     */
    @Before
    fun start() {
        BackendServer.reset()
        runStartJob()
        logIn("zhangsan")
    }

    @After
    fun end() = BackendServer.reset()

    /**
     * Reduces rows to their titles, so that content and order can be checked with one
     * assertEquals.
     */
    private fun titles(data: List<QuestionInfo>) = data.map { it.title }

    @Test
    fun browsesSearchesAndOpensAQuestionWithItsReplies() {
        val list = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val adapter = list.viewModel.listAdapter
        // The list loads asynchronously; takeIf yields null until both seeded questions are in the
        // adapter, so waitFor keeps polling.
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        // a row that showed a question without a reply shows the reply of the question bound to it next
        val row = adapter.onCreateViewHolder(adapter.recyclerView, 0)
        // sortedBy puts rows without a reply (false) before the row with one (true), so a single
        // holder is bound in that order. Each data index is shifted by headerLayoutCount because
        // adapter positions count header views too.
        adapter.data.indices.sortedBy { adapter.data[it].replyContent.isNotEmpty() }.forEach { adapter.onBindViewHolder(row, adapter.headerLayoutCount + it) }
        assertEquals(View.VISIBLE, row.dataBinding!!.llReply.visibility)
        list.binding.searchEdit.setText("灭火器")
        // Setting the text only fills the box; the search runs on the IME search action, which
        // narrows the list to one match and hides the header.
        list.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor(15) { adapter.data.takeIf { it.size == 1 } }
        assertEquals(View.GONE, list.binding.headerLayout.visibility)
        assertEquals(listOf("灭火器多久检查一次？"), titles(adapter.data))

        // The listener is called directly, so the root view is passed as the clicked view;
        // position 0 is the only row left after the search.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.binding.root, 0)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(QuestionDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup().get()
        val title = detail.findViewById<android.widget.TextView>(R.id.tvNewsTitle)
        // The title is filled in after the detail loads, so empty text maps to null to keep
        // waiting.
        waitFor(15) { title.text.toString().ifEmpty { null } }
        assertEquals("灭火器多久检查一次？", title.text.toString())
        // The asker (zhangsan) may add a follow-up; on someone else's question the button stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.flAdd).visibility)
        // A detail screen needs nothing but the questionId extra; question 1 is a seeded question
        // that already has a reply.
        val other = Robolectric.buildActivity(QuestionDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity::class.java).putExtra("questionId", 1)).setup().get()
        val reply = other.findViewById<android.widget.TextView>(R.id.tvReplyContent)
        waitFor(15) { reply.text.toString().ifEmpty { null } }
        // Only the start of the reply is checked.
        assertTrue(reply.text.startsWith("需要。"))
        assertEquals(View.GONE, other.findViewById<View>(R.id.flAdd).visibility)
    }

    @Test
    fun asksRepliesAndListsMyQuestions() {
        val add = Robolectric.buildActivity(QuestionAddActivity::class.java).setup().get()
        // Only the detail field is filled, so the first commit fails validation and shows its
        // prompt instead of sending.
        add.findViewById<EditText>(R.id.et_feedback).setText("每月检查还是每季度？")
        add.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("请输入您要提问的问题", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_name).setText("安全帽有使用年限吗？")
        add.findViewById<View>(R.id.btn_commit).performClick()
        // On success the screen shows its toast and finishes itself.
        waitFor(15) { ShadowToast.getTextOfLatestToast().takeIf { it == "提交成功" } }
        assertTrue(add.isFinishing)

        val mine = Robolectric.buildActivity(QuestionMyActivity::class.java).setup().get()
        val adapter = mine.viewModel.listAdapter
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        // The new question is listed ahead of the seeded one.
        assertEquals(listOf("安全帽有使用年限吗？", "灭火器多久检查一次？"), titles(adapter.data))

        // The id comes from the list, not from a fixed number, because the backend assigns it.
        val id = adapter.data[0].id
        val follow = Robolectric.buildActivity(QuestionReplyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuestionReplyActivity::class.java).putExtra("questionId", id)).setup().get()
        follow.findViewById<EditText>(R.id.et_name).setText("塑料安全帽呢？")
        follow.findViewById<EditText>(R.id.et_feedback).setText("一般几年更换？")
        follow.findViewById<View>(R.id.btn_commit).performClick()
        waitFor(15) { ShadowToast.getTextOfLatestToast().takeIf { it == "追问成功" } }
        assertTrue(follow.isFinishing)

        val detail = Robolectric.buildActivity(QuestionDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity::class.java).putExtra("questionId", id)).setup().get()
        val replies = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTest)
        // The follow-up shows up as the single row of the detail's rvTest list.
        waitFor(15) { replies.adapter!!.itemCount.takeIf { it == 1 } }
    }
}
