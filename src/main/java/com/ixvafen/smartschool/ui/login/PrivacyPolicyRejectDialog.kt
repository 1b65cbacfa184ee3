/*
 * Second-chance popup that reuses the consent layout. Accepting does the same as in the first
 * dialog: it stores isFirstLuncher as false, starts the post-consent work and closes. The decline
 * button is relabelled to quit and ends the process.
 */
package com.ixvafen.smartschool.ui.login

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.ixvafen.base.extension.gone
import com.ixvafen.smartschool.AfterUserAgreeInitService
import com.ixvafen.smartschool.R

import kotlin.system.exitProcess

class PrivacyPolicyRejectDialog (context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.t_submit).setOnClickListener {
            context.getSharedPreferences("smartschool", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLuncher", false).apply()
            AfterUserAgreeInitService.startWork(context, Intent())
            dismiss()
        }
        findViewById<TextView>(R.id.t_dissent).apply {
            text = "不同意，退出APP"
            setOnClickListener {
                dismiss()
                // Exits with status 0, so the app closes outright instead of returning to the
                // login screen.
                exitProcess(0)
            }
        }
        findViewById<TextView>(R.id.t_content).apply {
            text = "不同意智园学堂《用户协议》和《隐私政策》将无法使用 智园学堂 产品和服务，请您退出 智园学堂 App 。"
        }
        // The link line is hidden, so this popup offers no policy links.
        findViewById<TextView>(R.id.t_read).gone()

    }
}
