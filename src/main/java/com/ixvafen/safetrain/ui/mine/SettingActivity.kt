/*
 * Hosts the settings screen, binding each row to its action: password change and feedback open by
 * explicit intent, the about page by route path, and cache clearing runs behind a loading
 * indicator. The logout button and the confirmed account deletion both end in logout(), which
 * wipes local web storage, the push alias and the key-value store, then opens the login route in a
 * fresh task. The logout button fires its server call without waiting for it, while account
 * deletion waits for its server call before clearing local state.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle
import android.webkit.WebStorage
import android.widget.Checkable
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.getLastClickTime
import com.ixvafen.base.extension.setLastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.navigation
import com.ixvafen.base.utils.toast
import com.ixvafen.base.widget.SettingItem
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActvitySettingBinding
import com.ixvafen.safetrain.ui.FeedBackActivity

class SettingActivity : BaseActivity() {
    private lateinit var binding: ActvitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        val logoutView = binding.tvLogout
        logoutView.setOnClickListener {
            // 1 秒内的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // The last click time is stored on the view itself, so with a previous click at 10000
            // ms and this one at 10800 ms the gap is 800, not above 1000, and the tap is dropped.
            if (currentTimeMillis - logoutView.getLastClickTime() > 1000L || logoutView is Checkable) {
                // The time is stamped before any work starts, so taps made while logging out are
                // measured from this click.
                logoutView.setLastClickTime(currentTimeMillis)
                // The server logout runs in its own coroutine and is not awaited, so logout()
                // below clears local state and leaves the screen at once.
                launch {
                    SafeTrainRepository.logout()
                }
                logout()
            }
        }
        binding.siChangePsw.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                startActivity(Intent(this@SettingActivity, UpdatePasswordActivity::class.java))
            }
        })
        binding.siFeedBack.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                startActivity(Intent(this@SettingActivity, FeedBackActivity::class.java))
            }
        })
        binding.siAboutUs.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                navigation(path = "/setting/AboutUsActivity")
            }
        })
        binding.siClearCache.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                showLoading()
                // The callback's Boolean says whether clearing succeeded, and the loading view is
                // hidden on both outcomes before the toast shows.
                FileAccessor.clearAppCache(this@SettingActivity) {
                    hideLoading()
                    if (it) {
                        toast("清除完成")
                    } else {
                        toast("清除失败")
                    }
                }
            }
        })
        binding.tvLogOff.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                com.lxj.xpopup.XPopup.Builder(this@SettingActivity)
                    .isDestroyOnDismiss(true)
                    .asConfirm("提示", "是否注销账号？") {
                        // logoff() suspends inside this coroutine, so the local logout only starts
                        // after the server call has returned.
                        this@SettingActivity.launch {
                            // 联网注销
                            SafeTrainRepository.logoff()
                            logout()
                        }
                    }.show()
            }
        })
    }

    private fun logout() {
        WebStorage.getInstance().deleteAllData()
        //极光解绑定
        JPushInterface.deleteAlias(application, 1)
        MMKVUtil.clearAll()
        // 清空任务栈后打开登录页
        ARouter.getInstance().build("/app/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }
}
