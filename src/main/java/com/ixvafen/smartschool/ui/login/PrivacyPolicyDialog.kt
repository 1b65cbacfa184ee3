/*
 * Centered consent popup that the login screen shows on first launch. Accepting stores
 * isFirstLuncher as false, starts AfterUserAgreeInitService's work and closes. Declining swaps
 * this popup for PrivacyPolicyRejectDialog and leaves the flag untouched, so the question comes
 * back on a later launch unless that second popup is accepted. The body text is set here, and the
 * read line carries grey and clickable spans that open the bundled policy and terms pages.
 */
package com.ixvafen.smartschool.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixvafen.base.utils.navigation
import com.ixvafen.smartschool.AfterUserAgreeInitService
import com.ixvafen.smartschool.R

class PrivacyPolicyDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

    override fun onCreate() {
        super.onCreate()
        // Order: persist consent, start the post-consent work with an empty Intent, then dismiss.
        findViewById<TextView>(R.id.t_submit).setOnClickListener {
            context.getSharedPreferences("smartschool", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLuncher", false).apply()
            AfterUserAgreeInitService.startWork(context, Intent())
            dismiss()
        }
        // Declining writes no preference; only an accept button, here or in the reject popup,
        // clears the first-launch flag.
        findViewById<TextView>(R.id.t_dissent).setOnClickListener {
            XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .hasNavigationBar(true)
                .asCustom(PrivacyPolicyRejectDialog(context))
                .show()
            dismiss()
        }
        findViewById<TextView>(R.id.t_content).text =
            "欢迎来到智园学堂！\r\n点击“同意并继续”代表您已阅读并理解智园学堂《用户协议》和《隐私政策》。点击不同意，我们不收集您的任何个人信息。"
        val readView = findViewById<TextView>(R.id.t_read).also {
            // Needed for the ClickableSpans below to react to taps; the transparent highlight
            // suppresses the tap background.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }
        // Offsets in this 18-character string: 0–5 is the grey prefix, 5–11 is the bracketed
        // privacy policy title, 11–12 is the 、, and 12–18 is the terms title. Changing the wording
        // means recomputing them.
        val spannableString = SpannableStringBuilder("查看完整版《隐私政策》、《服务条款》")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_grey)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigation(destUrl = "/web/WebActivity") {
                        withString("destUrl","file:android_asset/privacyPolicy.html")
                    }
            }

            // Blue, non-underlined link drawing, shared by both clickable spans.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.text_color_blue)
                ds.isUnderlineText = false
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_grey)), 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigation(destUrl = "/web/WebActivity"){
                    withString("destUrl","file:android_asset/termsOfService.html")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.text_color_blue)
                ds.isUnderlineText = false
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        readView.text = spannableString

    }
}
