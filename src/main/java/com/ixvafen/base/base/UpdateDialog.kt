/*
 * Centered popup that shows an app update's release notes and starts UpdateService with the
 * download URL when the user taps update. A forced update hides the close button, so the dialog
 * can only be left by updating.
 */
package com.ixvafen.base.base

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.CenterPopupView
import com.ixvafen.base.R
import com.ixvafen.base.model.AppVersionInfo

class UpdateDialog(
    context: Context,
    var updateInfo: AppVersionInfo
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_update
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_update_desc).text = updateInfo.versionRemark
        findViewById<ImageView>(R.id.iv_close).apply {
            // An enforceStatus of 1 marks a forced update; any other value leaves the close button
            // shown.
            visibility = if (updateInfo.enforceStatus == 1) GONE else VISIBLE
            setOnClickListener { dismiss() }
        }
        findViewById<MaterialButton>(R.id.btn_update).setOnClickListener {
            val intent = Intent(context, UpdateService::class.java)
            // The service gets the URL under the "downloadUrl" extra, then the dialog dismisses
            // itself.
            intent.putExtra("downloadUrl", updateInfo.versionUrl)
            context.startService(intent)
            dismiss()
        }
    }
}
