package com.ixvafen.safetrain

import android.os.SystemClock
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.ui.home.HomeFragment
import com.ixvafen.smartschool.logIn
import com.ixvafen.smartschool.runStartJob
import com.ixvafen.smartschool.ui.SplashActivity
import com.weldemex.cloud.CloudTestSupport.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app from its start with a stored login (today's clock, the seed data): the splash opens the main screen, with the launch [data]. */
fun startMain(user: String = "zhangsan", data: android.net.Uri? = null): SafeTrainMainActivity {
    backend.BackendServer.reset()
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    runStartJob()
    // ARouter keeps the application it was first started with in a static, which outlives a test here;
    // the host has one application, so it routes from this test's.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    logIn(user)
    MMKVUtil.encode("login", true)
    Robolectric.buildActivity(SplashActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java).setData(data)).setup()
    val intent = waitFor(15) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    return Robolectric.buildActivity(SafeTrainMainActivity::class.java, intent).setup().get()
}

/** The home tab of the main screen, once its news have come in. */
fun SafeTrainMainActivity.home(): HomeFragment =
    (supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment)
        .also { h -> waitFor(15) { h.viewModel.newsAdapter.data.takeIf { it.isNotEmpty() } }; Unit }

/** Whether [activity] still shows its loading popup (which neither a tap nor Back dismisses). */
fun loadingShown(activity: android.app.Activity): Boolean {
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
    val decor = activity.window.decorView as android.view.ViewGroup
    return (0 until decor.childCount).map { decor.getChildAt(it) }.any { it is com.lxj.xpopup.impl.LoadingPopupView && it.isShow }
}
