/*
 * Drives the base screens under Robolectric against the local backend: the update dialog and its
 * download service, the file download screen, posted toast and expired-login events, and the face
 * photo upload. Where work finishes off the main thread, each test waits with waitFor on a block
 * that stays null until the expected state appears. Downloaded files come from the backend's test
 * resources, so their sizes can be checked against the served files.
 */
package com.ixvafen.base.base

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.ixvafen.base.R
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.func.file.FileDownloadActivity
import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.model.ToastModel
import com.ixvafen.base.network.BaseResult
import com.ixvafen.base.utils.FileAccessor
import com.lxj.xpopup.XPopup
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The base screens' jobs: the update download, a file download, the re-login dialog and posted toasts. */
@RunWith(backend.AppTestRunner::class)
class BaseScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * AppTestRunner sets this property before any test instance is built, so every URL here points
     * at the shared BackendServer.
     */
    private val url = System.getProperty("backend.url")

    @Before
    fun setUp() {
        runStartJob()
    }

    @Test
    fun updateDialogDownloadsTheApkAndOpensTheInstaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val info = AppVersionInfo(versionRemark = "新版本", versionUrl = "$url/files/app.apk")
        XPopup.Builder(activity).asCustom(UpdateDialog(activity, info)).show()
        assertEquals("新版本", activity.findViewById<TextView>(R.id.tv_update_desc).text.toString())
        activity.findViewById<MaterialButton>(R.id.btn_update).performClick()

        // Robolectric records a service start instead of running it, so the test takes the
        // recorded intent and runs UpdateService through onCreate and onStartCommand itself.
        val started = shadowOf(app).nextStartedService
        assertEquals(UpdateService::class.java.name, started.component!!.className)
        Robolectric.buildService(UpdateService::class.java, started).create().startCommand(0, 1)
        var installer: Intent? = null
        // The download is not done when startCommand returns, so the test waits for the installer
        // intent that follows it.
        installer = waitFor(15) { shadowOf(app).nextStartedActivity }

        assertEquals("application/vnd.android.package-archive", installer!!.type)
        val apk = File(FileAccessor.APPS_APK_DIR, "app.apk")
        // Comparing against the length of the served resource shows the whole APK was written, not
        // just a started file.
        assertEquals(File(javaClass.getResource("/backend/files/app.apk")!!.toURI()).length(), apk.length())
    }

    @Test
    fun fileDownloadWritesTheFileAndOpensItByType() {
        val intent = Intent(app, FileDownloadActivity::class.java)
            .putExtra("fileName", "manual.pdf").putExtra("fileUrl", "$url/files/manual.pdf")
            .putExtra("filecreatetime", "20240101")
        val activity = Robolectric.buildActivity(FileDownloadActivity::class.java, intent).setup().get()
        val button = activity.findViewById<MaterialButton>(R.id.btn_download)
        button.performClick()
        // takeIf turns false into null, so the block yields a value only once the button shows its
        // open-file text.
        waitFor(15) { (button.text == "打开文件").takeIf { it } }

        // The saved name is filecreatetime followed by fileName, here 20240101 + manual.pdf.
        assertTrue(File(FileAccessor.APPS_FILE_DIR, "20240101manual.pdf").length() > 0)
        button.performClick()
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)

        val noUrl = Intent(app, FileDownloadActivity::class.java).putExtra("fileName", "none.pdf")
        val other = Robolectric.buildActivity(FileDownloadActivity::class.java, noUrl).setup().get()
        other.findViewById<MaterialButton>(R.id.btn_download).performClick()
        assertEquals("文件下载地址为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expiredLoginOpensOneReloginDialogAndToastsArrive() {
        val activity = Robolectric.buildActivity(FileDownloadActivity::class.java,
            Intent(app, FileDownloadActivity::class.java)).setup().get()
        postEvent(ToastModel("已保存"))
        ShadowLooper.idleMainLooper()
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())

        // Two expired-login results in a row must still show only one dialog, which the count
        // below checks.
        postEvent(BaseResult<Any>(state = 405))
        postEvent(BaseResult<Any>(state = 405))
        ShadowLooper.idleMainLooper()
        val decor = activity.window.decorView as android.view.ViewGroup
        val shown = ArrayList<android.view.View>()
        // findViewsWithText matches every view whose text contains the string, ignoring case.
        decor.findViewsWithText(shown, "当前登录已失效，请重新登录", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)

        logIn()
        val relogin = ArrayList<android.view.View>()
        decor.findViewsWithText(relogin, "重新登录", android.view.View.FIND_VIEWS_WITH_TEXT)
        // The search for the button label also finds the longer message that contains it, so only
        // the view whose text is exactly the label gets clicked.
        relogin.first { (it as TextView).text.toString() == "重新登录" }.performClick()
        assertEquals("", com.ixvafen.base.utils.Config.token)
    }

    @Test
    fun facePhotoIsUploadedAndTheResultSet() {
        logIn()
        // The camera permission prompt stays open: CameraX's start never ends on this host, and a later
        // test would meet its abandoned future.
        val activity = Robolectric.buildActivity(FaceCollectActivity::class.java).setup().get()
        val confirm = activity.findViewById<MaterialButton>(R.id.confirm)
        confirm.performClick()
        assertEquals("请先拍摄人脸照片", ShadowToast.getTextOfLatestToast())

        // The camera device stands in here: it hands the activity a saved photo.
        val photo = File(FileAccessor.APPS_IMAGE_DIR, "face.jpg")
        // use closes both streams, so the photo is fully written before the activity is told about
        // it.
        javaClass.getResourceAsStream("/backend/files/avatar.png")!!.use { input -> photo.outputStream().use { input.copyTo(it) } }
        activity.onImageSavedCallback(photo.absolutePath)
        Thread.sleep(1100) // a second later, as a person taps again
        confirm.performClick()
        // The activity finishes with RESULT_OK only after the upload, so the test waits for it
        // instead of checking at once.
        waitFor(15) { activity.isFinishing.takeIf { it } }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
