/*
 * About screen that shows the app version and opens the bundled terms or privacy HTML through the
 * /web/WebActivity route. It also checks for updates on tap. The check fetches version info from
 * SafeTrainRepository inside launch and compares versionNo with the installed version code. It
 * then either toasts that the app is current or opens an XPopup update dialog.
 */
package com.ixvafen.smartschool.ui

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.base.UpdateDialog
import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.toast
import com.ixvafen.base.widget.SettingItem
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.smartschool.R
import com.lxj.xpopup.XPopup

@Route(path = "/setting/AboutUsActivity")
class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        initNavigationClickListener()
        findViewById<TextView>(R.id.tv_app_ver).text = "版本 v${CommonUtils.getVersion(this)}"
        findViewById<SettingItem>(R.id.setting_user_agreement).setOnSettingItemClick(object :
            SettingItem.OnSettingItemClick {
            override fun click() {
                navigation("/web/WebActivity") {
                    withString("destUrl", "file:android_asset/termsOfService.html")
                }
            }
        })
        findViewById<SettingItem>(R.id.setting_privacy_policy).setOnSettingItemClick(object :
            SettingItem.OnSettingItemClick {
            override fun click() {
                navigation("/web/WebActivity") {
                    withString("destUrl", "file:android_asset/privacyPolicy.html")
                }
            }
        })
        findViewById<SettingItem>(R.id.setting_update).setOnSettingItemClick(object :
            SettingItem.OnSettingItemClick {
            override fun click() {
                checkUpdate()
            }
        })
    }


    private fun checkUpdate() {
        launch {
            val info = SafeTrainRepository.checkUpdate()
            // versionNo is parsed with toInt, so a server value of 12 against installed code 12
            // counts as current; only a larger number, such as 13, shows the dialog.
            if (info.versionNo.toInt() <= CommonUtils.getVersionCode(this@AboutUsActivity)) {
                toast("当前已是最新版本")
            } else showUpdate(info)
        }
    }

    private fun showUpdate(updateInfo: AppVersionInfo) {
        // Outside taps close the dialog only when enforceStatus is 0; any other value ignores
        // them. isDestroyOnDismiss releases the popup once it is dismissed.
        XPopup.Builder(this).dismissOnTouchOutside(updateInfo.enforceStatus == 0).isDestroyOnDismiss(true)
            .asCustom(UpdateDialog(this, updateInfo)).show()
    }
}
