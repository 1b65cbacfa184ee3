/*
 * Hosts the safety-training main screen: a tab bar and a ViewPager2 with four fragments, where
 * each side follows the other's selection. onCreate builds the tabs from resource arrays and wires
 * both listeners. It then asks the ViewModel for login points at most once a day, checks for an
 * app update, sets the push alias, and opens the system message list when the launch intent
 * carries data. onNewIntent repeats that last step when the activity is reused.
 */
package com.ixvafen.safetrain

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvafen.base.base.UpdateDialog
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.adapter.TrainViewPagerAdapter
import com.ixvafen.safetrain.bean.TabEntity
import com.ixvafen.safetrain.databinding.ActivityMainSafeBinding
import com.ixvafen.safetrain.ui.course.TrainStudyFragment
import com.ixvafen.safetrain.ui.home.HomeFragment
import com.ixvafen.safetrain.ui.mine.MessageChildActivity
import com.ixvafen.safetrain.ui.mine.TrainMineFragment
import com.ixvafen.safetrain.ui.study.MyStudyFragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup

@Route(path = "/safetrain/SafeTrainMainActivity")
class SafeTrainMainActivity :
    BaseMvvmActivity<ActivityMainSafeBinding, SafeTrainMainViewModel>(R.layout.activity_main_safe) {

    /**
     * 检查更新
     */
    private fun checkUpdate() {
        launch(this) {
            val info = SafeTrainRepository.checkUpdate()
            // The dialog appears only when the server's versionNo is strictly greater than the
            // installed version code.
            if (info.versionNo.toInt() <= CommonUtils.getVersionCode(this@SafeTrainMainActivity)) {
                //已是最新版本
            } else {
                //有新版本 显示更新弹窗
                showUpdate(info)
            }
        }
    }


    /**
     * 更新弹窗
     */
    private fun showUpdate(updateInfo: AppVersionInfo) {
        // Tapping outside closes the popup only when enforceStatus is 0; for any other value, only
        // the dialog itself can close it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(updateInfo.enforceStatus == 0) // 是否强制更新
            .isDestroyOnDismiss(true)
            .asCustom(UpdateDialog(this, updateInfo))
            .show()
    }

    /**
     * 返回键处理逻辑
     */
    private var backPressTime: Long = 0 // 记录上次返回键按下的时间

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // backPressTime starts at 0, so the first press always shows the toast. Presses at 0 ms
        // and 1500 ms exit; presses at 0 ms and 2500 ms show the toast twice.
        val currentTime = System.currentTimeMillis()

        // 第一次按下时只显示提示
        if (currentTime - backPressTime > 2000) {
            toast("再按一次退出")
            backPressTime = currentTime
        } else {
            // 在两秒内再次按下才退出应用
            super.onBackPressed()
        }
    }

    /**
     * List order is tab order: position 3 is TrainMineFragment, which the tab listener refreshes.
     */
    private val fragments: ArrayList<Fragment> =
        arrayListOf(HomeFragment(), TrainStudyFragment(), MyStudyFragment(), TrainMineFragment())

    private val tabs: ArrayList<CustomTabEntity> =
        ArrayList<CustomTabEntity>()


    override fun enableLightMode(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationClickListener()

        // The title and icon arrays are read by the same index, so the title array sets the tab
        // count. A missing icon entry gives resource id 0.
        val tabStr = resources.getStringArray(R.array.tab_tain_title)
        val tabIconNormal = resources.obtainTypedArray(R.array.tab_train_normal)
        val tabIconSelected = resources.obtainTypedArray(R.array.tab_train_selected)
        for (i in tabStr.indices) {
            tabs.add(
                TabEntity(
                    tabStr[i], tabIconSelected.getResourceId(i, 0),
                    tabIconNormal.getResourceId(i, 0)
                )
            )
        }
        tabIconNormal.recycle()
        tabIconSelected.recycle()

        binding.tabSafeTrain.setTabData(tabs)

        // Tab selection switches pages without animation. Choosing the last tab also posts an
        // event so that page can reload.
        binding.tabSafeTrain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpTrain.setCurrentItem(position, false)
                if (position == 3) {
                    postEvent("TabMineRefresh")
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // The page callback pushes the pager position back to the tab bar, keeping the two in
        // step.
        pagerChangeCallback = MyPagerChangeCallback()
        binding.vpTrain.registerOnPageChangeCallback(pagerChangeCallback)
        // Swiping is disabled, so pages change only through tab taps or code.
        binding.vpTrain.isUserInputEnabled = false
        binding.vpTrain.offscreenPageLimit = 1
        binding.vpTrain.adapter = TrainViewPagerAdapter(fragments, this)
        binding.vpTrain.setCurrentItem(0, false)

        // The stored date is written by the ViewModel only after the points request returns. A
        // failed request therefore leads to another attempt on the next launch.
        if (MMKVUtil.decodeString("key_login_date") != DateUtils.getDate("yyyy-MM-dd")) {
            viewModel.addIntegral()
        }
        checkUpdate()

        JPushInterface.setAlias(this, 1, "${Config.extUserId}")
        // A launch carrying any data URI jumps to the system message list.
        if (this.intent.data != null) {
            startActivity(
                Intent(
                    this,
                    MessageChildActivity::class.java
                ).putExtra("messageType", "SYSTEM")
            )
        }
    }

    inner class MyPagerChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tabSafeTrain.currentTab = position
        }
    }

    /**
     * Assigned in onCreate; onDestroy depends on it being set there.
     */
    private lateinit var pagerChangeCallback: MyPagerChangeCallback

    override fun onDestroy() {
        super.onDestroy()
        binding.vpTrain.unregisterOnPageChangeCallback(pagerChangeCallback)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The same routing as the launch intent, for intents delivered to an existing instance.
        if (intent?.data != null) {
            startActivity(
                Intent(
                    this,
                    MessageChildActivity::class.java
                ).putExtra("messageType", "SYSTEM")
            )
        }
    }

}
