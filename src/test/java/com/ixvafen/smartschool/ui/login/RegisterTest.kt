/*
 * Drives the registration and password-reset screens under Robolectric against the backend
 * replacement. Each test types into the screen's views, clicks submit, and checks two things: the
 * toast that appears and the rows the backend's Db then holds. BackendServer.reset runs before and
 * after every test, and runStartJob runs after the first reset, so each test starts from the
 * backend's own data.
 */
package com.ixvafen.smartschool.ui.login

import backend.BackendServer
import backend.Db
import backend.l
import backend.s
import com.weldemex.cloud.CloudTestSupport.waitFor
import com.ixvafen.smartschool.databinding.ActivityRegisterBinding
import com.ixvafen.smartschool.runStartJob
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The screens the manifest opens before any login. */
@RunWith(backend.AppTestRunner::class)
class RegisterTest {
    @Before
    fun start() {
        BackendServer.reset()
        runStartJob()
    }

    @After
    fun end() = BackendServer.reset()

    /**
     * Polls through waitFor, which idles the main looper each round, for up to 15 seconds. It
     * keeps polling until the latest toast text equals text. Any other toast gives null and the
     * wait goes on, so a wrong message ends in a "timed out" failure rather than a mismatch.
     */
    private fun toastBecomes(text: String) = waitFor(15) { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    @Test
    fun registersAVisitorWithAnSmsCode() {
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Binds to the layout the activity put as the first child of android.R.id.content, so the
        // test reaches the same views by their binding names.
        val b = ActivityRegisterBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        b.nameInput.setText("13900001111")
        b.submitButton.performClick()
        // The name check fails on the click itself, so the toast is read at once without waiting.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        b.codeCountDown.performClick()
        // The countdown text ends with "s" only once the code request has gone out, so the
        // smsCodes row is checked after it.
        waitFor(15) { b.codeCountDown.text.toString().takeIf { it.endsWith("s") } }
        assertEquals("13900001111", Db.d.l("smsCodes").single().s("phone"))

        // The assertion at the end shows what each field carries: passwordInput carries nickName,
        // inviteCodeInput carries tenantName and codeInput carries region.
        b.passwordInput.setText("赵六")
        b.inviteCodeInput.setText("安全培训有限公司")
        b.codeInput.setText("北京")
        Thread.sleep(1100) // a second later, as a person taps again
        b.submitButton.performClick()
        toastBecomes("您的注册申请已提交，请等待管理员审核")
        assertTrue(screen.isFinishing)
        val request = Db.d.l("registrations").single()
        assertEquals(listOf("13900001111", "赵六", "安全培训有限公司", "北京"), listOf("mobile", "nickName", "tenantName", "region").map { request.s(it) })
    }

    @Test
    fun resetsAPasswordWithPhoneAndIdNumber() {
        val screen = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        val b = screen.binding
        b.phoneInput.setText("13800000003")
        b.codeInput.setText("110101199001010011")
        b.submitButton.performClick()
        // A wrong ID number leaves the screen open; only the matching one below finishes it.
        toastBecomes("手机号与身份证号不匹配")
        assertTrue(!screen.isFinishing)

        b.codeInput.setText("110101199512120033")
        Thread.sleep(1100) // a second later, as a person taps again
        b.submitButton.performClick()
        toastBecomes("密码已重置为身份证号后六位")
        assertTrue(screen.isFinishing)
        // The reset password is the last six characters of the ID number entered above:
        // 110101199512120033 gives 120033.
        assertEquals("120033", Db.d.l("users").single { it.s("userName") == "wangwu" }.s("password"))
    }
}
