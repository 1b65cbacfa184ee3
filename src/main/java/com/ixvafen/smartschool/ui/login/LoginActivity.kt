/*
 * Login screen that, on first launch, shows a consent popup, and opens SafeTrainMainActivity then
 * finishes once the view model's loginResult emits true. The eye icon flips isHiddenMode and swaps
 * the password field's transformation method. The agree checkbox feeds agreeTerms in the view
 * model. A styled terms line carries two clickable spans that open bundled HTML pages through the
 * web route.
 */
package com.ixvafen.smartschool.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.SafeTrainMainActivity
import com.ixvafen.smartschool.R
import com.ixvafen.smartschool.databinding.ActivityLoginBinding
import com.ixvafen.smartschool.viewmodel.LoginViewModel

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>(R.layout.activity_login) {

    /**
     * 是否是密码隐藏模式,默认是隐藏的
     */
    private var isHiddenMode = true
    /**
     * On a RESULT_OK result, opens the main screen and finishes this activity so Back does not
     * return to login.
     */
    private val launcher = registerForActivityResult {
        if (it.resultCode == RESULT_OK){
            startActivity(Intent(this,SafeTrainMainActivity::class.java))
            finish()
        }

    }
    override fun enableLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = getSharedPreferences("smartschool", MODE_PRIVATE)
        // A missing key reads as true, so a fresh install sees the popup; accepting in the dialog
        // stores false and later launches skip it.
        if (preferences.getBoolean("isFirstLuncher", true)) {
            XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .hasNavigationBar(true)
                .asCustom(PrivacyPolicyDialog(this)).show()

        }
        // Finishing after the switch removes login from the back stack; a false value leaves the
        // user on this screen.
        viewModel.loginResult.observe(this) {
            if (it) {
                startActivity(Intent(this, SafeTrainMainActivity::class.java))
                finish()
            }
        }
        binding.ivSee.setOnClickListener {
            // In hidden mode, switch to plain text with the open-eye icon; otherwise mask the text
            // again with the closed-eye icon.
            if (isHiddenMode) {
                binding.ivSee.setImageResource(R.mipmap.see)
                binding.password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivSee.setImageResource(R.mipmap.hide)
                binding.password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation can move the cursor, so it is put back after the last
            // character.
            binding.password.setSelection(binding.password.text.length)
            isHiddenMode = !isHiddenMode
        }
        // postValue hands the checkbox state to the view model asynchronously, on the main thread.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.agreeTerms.postValue(isChecked)
        }
        // ClickableSpan only receives taps when the TextView uses a link movement method; the
        // transparent highlight hides the tap background.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.highlightColor = Color.TRANSPARENT
        // Spans index this 24-character string: 0–11 is the grey lead-in, 11–17 is 《隐私政策》, 17–18
        // is the separator 、, and 18–24 is 《服务条款》. Editing the text means recomputing every
        // offset.
        val spanString = SpannableStringBuilder("登录/注册即表示您同意《隐私政策》、《服务条款》")
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color_grey)), 0,11, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the web route with the bundled privacy policy page as its destUrl
                    // extra.
                    navigation(destUrl = "/web/WebActivity") {
                            withString("destUrl","file:android_asset/privacyPolicy.html")
                        }
                }

                // Paints the link blue and without an underline, in place of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity,R.color.text_color_blue)
                    ds.isUnderlineText = false
                }
            }, 11, 17, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.text_color_grey)), 17,18, Spannable
            .SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Same route, pointing at the bundled terms of service page.
                    navigation(destUrl = "/web/WebActivity") {
                        withString("destUrl","file:android_asset/termsOfService.html")
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity,R.color.text_color_blue)
                    ds.isUnderlineText = false
                }
            }, 18, 24, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTerms.text = spanString
    }
}
