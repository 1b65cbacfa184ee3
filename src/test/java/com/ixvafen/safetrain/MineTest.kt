/*
 * Exercises the Me tab in Robolectric against the in-process backend, covering the profile card,
 * the personal info screen, face enrolment and avatar changes. Each test first runs setUp, which
 * resets the backend store, runs the start job, logs in as lisi and sets the MMKV login flag, so
 * every test starts from the same seeded user. mineTab opens the main activity on the fourth tab
 * and waits for the fragment and its loaded text. The tests then read the screens as well as the
 * backend's Db and the MMKV profile cache. A change to one of these has to keep the other two
 * matching.
 */
package com.ixvafen.safetrain

import backend.l
import backend.s
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.mine.PersonalInfoActivity
import com.ixvafen.safetrain.ui.mine.TrainMineFragment
import com.ixvafen.smartschool.all
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The Me tab: the profile card with statistics and medals, personal info, face enrolment and the avatar. */
@RunWith(backend.AppTestRunner::class)
class MineTest {
    /**
     * The Robolectric application, used only to grant runtime permissions in the avatar test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The reset runs first so that whatever the start job and logIn write lands on fresh seed
        // data, not on a previous test's leftovers.
        backend.BackendServer.reset()
        runStartJob()
        logIn("lisi")
        // Stores the login flag in MMKV alongside the session that logIn creates.
        MMKVUtil.encode("login", true)
    }

    /** The main screen as the splash opens it, on its fourth tab. */
    private fun mineTab(): TrainMineFragment {
        val main = Robolectric.buildActivity(SafeTrainMainActivity::class.java).setup().get()
        (main.binding.tabSafeTrain.getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        // waitFor polls with a limit of 15 until the fragment is attached and has a view, and the
        // !! fails the test if it never appears.
        val mine = waitFor(15) { main.supportFragmentManager.fragments.filterIsInstance<TrainMineFragment>().firstOrNull()?.takeIf { it.view != null } }!!
        // Both the medal count and the name must be filled before returning, so that callers'
        // assertions do not race the asynchronous profile loads. takeIf yields null, and so keeps
        // polling, until both are non-empty.
        waitFor(15) { mine.binding.tvMedalCount.text.takeIf { it.isNotEmpty() && mine.binding.tvName.text.isNotEmpty() } }
        return mine
    }

    /**
     * Returns the text of the second TextView that all finds inside an item row, which these tests
     * treat as the row's value.
     */
    private fun row(item: View): String = item.all(TextView::class.java)[1].text.toString()

    @Test
    fun mineTabShowsTheProfileCardStatisticsAndMedalCount() {
        val mine = mineTab()
        assertEquals("李四", mine.binding.tvName.text.toString())
        assertEquals("示范安全培训中心/安全环保部/安全员", mine.binding.tvPost.text.toString())
        assertEquals("点亮1个成就勋章", mine.binding.tvMedalCount.text.toString())
        // The cast to the generated Impl class reaches the mboundView fields, which have no public
        // ids, so this test depends on the generated binding's field names.
        val stats = mine.binding as com.ixvafen.safetrain.databinding.FragmentTrainmineBindingImpl
        // 20 from the seed and 1 for today's first login, which the main screen adds.
        waitFor(15) { stats.mboundView4.text.takeIf { it == "21" } }
        assertEquals("0", stats.mboundView3.text.toString())
        // The profile is also cached as JSON under key_user_info, and decoding it shows that the
        // cache holds the same user as the screen.
        assertEquals("李四", MMKVUtil.decodeString("key_user_info")!!.fromJson(UserInfoResponse::class.java).data.nickName)

        // A double tap on the card opens the personal info once.
        mine.binding.rlPerson.performClick()
        mine.binding.rlPerson.performClick()
        val shadow = shadowOf(mine.requireActivity())
        assertEquals(PersonalInfoActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // Each read of nextStartedActivity consumes one intent, so a null second read proves the
        // immediate second tap started nothing.
        assertNull(shadow.nextStartedActivity)
    }

    @Test
    fun personalInfoShowsTheProfileAndEnrolsAFace() {
        // Built without an intent, so the screen loads the profile on its own rather than from
        // extras.
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        // Only the name row is awaited, and it is taken as the sign that the profile response has
        // filled the other rows too.
        waitFor(15) { row(info.binding.nameItem).takeIf { it.isNotEmpty() } }
        assertEquals("李四", row(info.binding.nameItem))
        assertEquals("13800000002", row(info.binding.phoneItem))
        assertEquals("110101198805050022", row(info.binding.idCardItem))
        assertEquals("示范安全培训中心", row(info.binding.companyItem))
        assertEquals("安全环保部", row(info.binding.deptItem))
        assertEquals("安全员", row(info.binding.postItem))
        assertEquals("2019-07-15", row(info.binding.joinTimeItem))

        info.binding.faceItem.performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(FaceCollectActivity::class.java.name, intent.component!!.className)
        // The camera stands in as BaseScreensTest's does: the permission prompt stays open (CameraX's
        // start never ends on this host) and the device hands the activity a saved photo.
        val face = Robolectric.buildActivity(FaceCollectActivity::class.java, intent).setup().get()
        // The confirm button comes from the base module's R, because FaceCollectActivity lives
        // there.
        val confirm = face.findViewById<MaterialButton>(com.ixvafen.base.R.id.confirm)
        confirm.performClick()
        // Confirming before any photo exists gives this toast, and the activity is then expected
        // to stay open.
        assertEquals("请先拍摄人脸照片", ShadowToast.getTextOfLatestToast())
        val photo = File(FileAccessor.APPS_IMAGE_DIR, "face.jpg")
        // Copies a bundled test image into the app image directory, so the callback below receives
        // a real file to upload.
        javaClass.getResourceAsStream("/backend/files/avatar.png")!!.use { input -> photo.outputStream().use { input.copyTo(it) } }
        // Calls the activity's saved-image callback directly, in place of a camera capture.
        face.onImageSavedCallback(photo.absolutePath)
        Thread.sleep(1100) // a second later, as a person taps again
        confirm.performClick()
        // Finishing is the signal that the upload completed, and the uploads table is checked only
        // after that.
        waitFor(15) { face.isFinishing.takeIf { it } }
        assertTrue(backend.Db.d.l("uploads").any { it["name"] == "upload/face-2.jpg" })
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        val mine = mineTab()
        // Grants camera and storage permissions up front, so the picker opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mine.binding.rlPerson.performClick()
        // Builds the personal info screen from the intent that the card tap started, so it opens
        // exactly as the app opens it.
        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java,
            shadowOf(mine.requireActivity()).nextStartedActivity).setup().get()
        val picture = File(FileAccessor.APPS_IMAGE_DIR, "picked.jpg")
        javaClass.getResourceAsStream("/backend/files/avatar.png")!!.use { input -> picture.outputStream().use { input.copyTo(it) } }

        // The user leaves the picture selector without a pick: nothing is uploaded.
        info.binding.headerImageItem.performClick()
        ShadowLooper.idleMainLooper()
        // Idling the looper after the click lets the selector register its listener in
        // PictureSelectionConfig, and onCancel then acts as leaving the selector without a pick.
        PictureSelectionConfig.listener.onCancel()
        ShadowLooper.idleMainLooper()
        // The avatar field in the backend user record stays an empty string after a cancel.
        assertEquals("", backend.Db.user(2)!!.s("avatar"))

        // The selector hands back the picked image, compressed, as it does on a pick.
        info.binding.headerImageItem.performClick()
        ShadowLooper.idleMainLooper()
        // The LocalMedia marks itself as compressed with compressPath pointing to the same file,
        // so whichever path the app uploads is the prepared picture.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = picture.absolutePath; isCompressed = true; compressPath = picture.absolutePath
        }))
        // Polls the cached profile until its avatar is non-empty, which happens only after the
        // upload and profile update return.
        val cached = waitFor(15) {
            MMKVUtil.decodeString("key_user_info")!!.fromJson(UserInfoResponse::class.java).data.avatar.takeIf { it.isNotEmpty() }
        }!!
        val avatar = backend.Db.user(2)!!.s("avatar")
        // The cached value may carry a prefix before the stored name, so only the ending is
        // compared.
        assertTrue(cached.endsWith(avatar))
        // The stored upload has as many bytes as the picture file, which shows the file was sent
        // unchanged in size.
        assertEquals(picture.length(), (backend.Db.d.l("uploads").first { it["name"] == avatar }["bytes"] as ByteArray).size.toLong())
    }
}
