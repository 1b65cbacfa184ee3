/*
 * Opens the message screens from the home tab or from a launch link, then reads the adapters' rows
 * and the started intents. The category list's unread counts are checked against the backend
 * before and after read-all, which clears the backend's unread rows. Row taps are made by calling
 * the adapters' item listeners directly, and the started intents are checked for their targets and
 * extras.
 */
package com.ixvafen.safetrain

import android.view.Menu
import backend.Db
import backend.l
import backend.s
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvafen.base.network.NetWorkConfig
import com.ixvafen.safetrain.bean.MessageBean
import com.ixvafen.safetrain.bean.MessageSummary
import com.ixvafen.safetrain.ui.MsgListActivity
import com.ixvafen.safetrain.ui.home.PdfViewerActivity
import com.ixvafen.safetrain.ui.mine.MessageChildActivity
import com.ixvafen.smartschool.web.WebActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message jobs: categories with their unread counts and read-all, a category's list and a system message's detail. */
@RunWith(backend.AppTestRunner::class)
class MessagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun categoriesShowUnreadCountsUntilAllAreRead() {
        // The message icon on the home tab opens the category list.
        startMain().home().binding.ivMessage.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MsgListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup().get()
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg)
        val adapter = rv.adapter as BaseQuickAdapter<MessageSummary, *>
        waitFor(15) { adapter.data.takeIf { it.isNotEmpty() } }
        // Unread counts per category from the seed data: 1 for study, 2 for system and 0 for
        // interaction.
        assertEquals(mapOf("STUDY" to 1, "SYSTEM" to 2, "INTERACT" to 0), adapter.data.associate { it.messageType to it.unreadCount })

        val menu: Menu = list.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_msg).menu
        // The toolbar's first menu item marks all messages as read; performIdentifierAction runs
        // its handler as a tap would.
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        waitFor(15) { adapter.data.takeIf { rows -> rows.isNotEmpty() && rows.all { it.unreadCount == 0 } } }
        // The backend also has no unread messages left for receiver "1".
        assertEquals(0, Db.d.l("messages").count { it.s("receivedId") == "1" && it.s("status") == "0" })

        // Opening a category passes its messageType to the category screen.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, adapter.data.indexOfFirst { it.messageType == "INTERACT" })
        assertEquals("INTERACT", shadowOf(list).nextStartedActivity.getStringExtra("messageType"))
    }

    @Test
    fun aLaunchLinkOpensSystemMessagesWhoseRowsOpenTheirDetails() {
        // Launched with data (as a pushed link opens the app), the main screen opens the system messages.
        startMain(data = android.net.Uri.parse("smartschool://message"))
        // The launch data makes the main screen start the message screen on its own, read here
        // from the application's queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MessageChildActivity::class.java.name, intent.component!!.className)
        val system = Robolectric.buildActivity(MessageChildActivity::class.java, intent).setup().get()
        // Without a messageType extra the screen shows system messages.
        assertEquals("系统消息", system.binding.toolbarListBase.title)
        val adapter = system.binding.rvList.adapter as BaseQuickAdapter<MessageBean, *>
        waitFor(15) { adapter.data.takeIf { it.size == 2 } }
        assertEquals(listOf("新闻动态", "政府文件"), adapter.data.map { it.columnName })
        // Opening the system messages resets the stored badge to 0; the default of -1 would reveal
        // a missing value.
        assertEquals(0, app.getSharedPreferences("jpush", 0).getInt("badge", -1))

        adapter.getOnItemClickListener()!!.onItemClick(adapter, system.binding.rvList, 0)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // A news message opens its H5 detail page in the web screen.
        assertEquals(NetWorkConfig.H5_URL + "/app-detail/1/1", web.getStringExtra("destUrl"))
        adapter.getOnItemClickListener()!!.onItemClick(adapter, system.binding.rvList, 1)
        val pdf = shadowOf(system).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, pdf.component!!.className)
        // A file message opens the PDF viewer with messageDetail as its pdfUrl.
        assertEquals(adapter.data[1].messageDetail, pdf.getStringExtra("pdfUrl"))

        // The same screen, given STUDY, lists study messages instead.
        val study = Robolectric.buildActivity(MessageChildActivity::class.java,
            android.content.Intent(app, MessageChildActivity::class.java).putExtra("messageType", "STUDY")).setup().get()
        val rows = study.binding.rvList.adapter as BaseQuickAdapter<MessageBean, *>
        waitFor(15) { rows.data.takeIf { it.isNotEmpty() } }
        assertEquals("学习动态", study.binding.toolbarListBase.title)
        assertEquals(listOf("你有新的培训计划：新员工三级安全教育"), rows.data.map { it.messageTitle })
        rows.getOnItemClickListener()!!.onItemClick(rows, study.binding.rvList, 0)
        // Tapping a study message starts no screen.
        assertNull(shadowOf(study).nextStartedActivity)
    }
}
