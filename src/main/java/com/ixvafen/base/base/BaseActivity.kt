/*
 * Base activity that the other screens extend, bundling shared behaviour. It manages a loading
 * popup and permission requests, and a permission-gated single-image picker whose result goes to
 * callbacks. In onCreate it sets up the status bar from overridable hooks. It pins the font scale
 * through getResources and registers with EventBus only while resumed. While subscribed, it turns
 * ToastModel events into toasts and BaseResult events with state 405 into a forced-logout dialog.
 * dispatchTouchEvent can optionally hide the keyboard when a tap lands outside the focused
 * EditText.
 */
package com.ixvafen.base.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import cn.jpush.android.api.JPushInterface

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.ixvafen.base.extension.callback
import com.ixvafen.base.extension.registerEventBus
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.extension.unregisterEventBus
import com.ixvafen.base.model.ToastModel
import com.ixvafen.base.network.BaseResult
import com.ixvafen.base.utils.FragmentStateFixer
import com.ixvafen.base.utils.GlideEngine
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.loge
import com.ixvafen.base.utils.toast
import com.ixvafen.base.widget.CompatToolbar

import com.lxj.xpopup.XPopup
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity() {
    /**
     * Built once, on first access. Because the builder chain ends in show(), that first access
     * also displays it; showLoading and hideLoading then toggle the same instance.
     */
    private val loadingPopup by lazy {
        XPopup.Builder(this).hasShadowBg(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading().show() as LoadingPopupView
    }
    /**
     * Non-null while a logout dialog is pending, so repeated 405 results do not stack dialogs; the
     * confirm action sets it back to null.
     */
    private var logoutPopupView: BasePopupView? = null

    fun showLoading() {
        loadingPopup.show()
    }

    fun hideLoading() {
        loadingPopup.dismiss()
    }

    /**
     * 检查相机所需权限
     */
    fun checkCameraPermission(callback: ((Boolean) -> Unit)?) {
        // The callback gets true only when all three permissions are granted. On denial it gets
        // false first, then one toast, with camera denial taking precedence over storage; a denial
        // of READ alone shows no toast. The empty handlers mean no explanation or settings dialogs
        // are shown.
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->

            }
            .onForwardToSettings { scope, deniedList ->

            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                    if (deniedList.contains(Manifest.permission.CAMERA)) {
                        toast("相机权限被拒绝")
                    } else if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        toast("读取内存卡权限被拒绝")
                    }
                }
            }
    }

    /**
     * 检查外部存储权限
     */
    fun checkExternalStoragePermission(callback: ((Boolean) -> Unit)?) {
        // Same flow as the camera check but for storage only, and without reason or settings
        // handlers.
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    callback?.invoke(true)
                } else {
                    callback?.invoke(false)
                    if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        toast("读取内存卡权限被拒绝")
                    }
                }
            }
    }

    /**
     * 获取权限后打开图片选择器，chooseMode可选择单类型，选择结果通过callback返回
     */
    fun pictureSelectorOfImage(
        chooseMode: Int = PictureMimeType.ofImage(),
        enableCrop: Boolean = false,
        cancel: (() -> Unit)? = null,
        callback: ((ArrayList<String>) -> Unit)? = null
    ) {
        // Unlike the checks above, this shows reason and go-to-settings dialogs. On denial,
        // neither cancel nor callback is invoked; only a toast appears.
        com.permissionx.guolindev.PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白")
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Single selection that returns directly on pick, with optional crop and
                    // compression at quality 60; results and cancellation are routed through the
                    // callback extension.
                    PictureSelector.create(this)
                        .openGallery(chooseMode)
                        .selectionMode(PictureConfig.SINGLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isSingleDirectReturn(true)
                        .isEnableCrop(enableCrop)
                        .isCompress(true)
                        .compressQuality(60)
                        .callback(
                            cancel,
                            callback
                        )
                } else {
                    if (deniedList.contains(Manifest.permission.CAMERA)) {
                        toast("相机权限被拒绝")
                    } else if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        toast("读取内存卡权限被拒绝")
                    }
                }
            }
    }

    /**
     * 获取权限后打开图片选择器，chooseMode可选择单类型，callback返回选中的第一张图片
     */
    fun pictureSelectorSingleOfImage(
        chooseMode: Int = PictureMimeType.ofImage(),
        enableCrop: Boolean = false,
        cancel: (() -> Unit)? = null,
        callback: ((String) -> Unit)? = null
    ) {
        // Passes only the first path on. An empty result list means callback is never invoked; for
        // example, ["a.jpg"] yields "a.jpg".
        pictureSelectorOfImage(chooseMode, enableCrop, cancel){
            if(it.isNotEmpty()){
                callback?.invoke(it[0])
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FragmentStateFixer.fixState(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and fills the ARouter-annotated fields of the concrete
        // subclass.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // All status-bar settings come from the open hooks below, so subclasses change them by
        // overriding rather than calling ImmersionBar themselves.
        if (enableTranslucent()) {
            val immersionBar = ImmersionBar.with(this@BaseActivity)
            immersionBar.statusBarColor("#00000000")
            immersionBar.statusBarDarkFont(enableLightMode())
            immersionBar.keyboardEnable(keyboardEnable())
            if (hideStatusBar()) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            }
            immersionBar.init()
        }
    }

    /**
     * 获取最顶部的CompatToolbar实例，点击它的返回按钮时调用finish
     */
    open fun initNavigationClickListener() {
        // Only the direct children of the first child of the content view are scanned; the first
        // CompatToolbar found gets the listener, and the method returns.
        val content = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        if (content.childCount >= 1) {
            val viewGroup = content.getChildAt(0) as ViewGroup
            for (index in 0..viewGroup.childCount) {
                if (viewGroup.getChildAt(index) is CompatToolbar) {
                    (viewGroup.getChildAt(index) as CompatToolbar).setOnNavigationClickListener {
                        finish()
                    }
                    return
                }
            }
        }
    }

    /**
     * 默认使用状态栏透明和深色字体,enableTranslucent()改为false,则需要自行设置颜色
     */
    open fun enableTranslucent(): Boolean =
        true

    /**
     * true is passed to statusBarDarkFont, giving dark status-bar text.
     */
    open fun enableLightMode(): Boolean =
        true

    open fun keyboardEnable(): Boolean =
        true

    /**
     * Only consulted when enableTranslucent() returns true.
     */
    open fun hideStatusBar(): Boolean =
        false

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the override below, which resets the font scale before super
        // handles the change.
        if (newConfig.fontScale != 1f)//非默认值
            resources
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Checked on every call: if the system font scale is, for example, 1.3, a fresh default
     * Configuration (fontScale 1.0) is applied so text keeps its default size. The whole
     * configuration is replaced with defaults, not only fontScale.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        //字体大小不随系统设置改变
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        //隐藏loading
        if (loadingPopup.isShow)
            // Dismisses the loading popup if it is still showing when the activity is destroyed.
            loadingPopup.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Registration is tied to the foreground: subscribed in onResume, unsubscribed here. Only
        // the visible activity reacts to ToastModel and BaseResult events, so a 405 opens one
        // logout dialog rather than one per activity in the back stack.
        if (enableEventBus())
            unregisterEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        if (enableEventBus())
            registerEventBus(this)
    }

    /**
     * Returning false disables both registration and the two subscribers below.
     */
    open fun enableEventBus(): Boolean = true


    /**
     * Logs obj as JSON when present; toasts msg only when it is non-null and non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ToastModel) {
        event.obj?.let {
            loge(toJson(it))
        }
        if (event.msg?.isNotEmpty() == true)
            toast(event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseResult<*>) {
        if (event.state == 405) {
            //账户登录失效
            showLogoutDialog()
        }
    }

    /**
     * Created only if none is pending. It cannot be dismissed by back or an outside tap, so the
     * confirm button is the only way out.
     */
    private fun showLogoutDialog() {
        if (logoutPopupView == null) {
            logoutPopupView = XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isDarkTheme(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .borderRadius(20f)
                .asConfirm("温馨提示", "当前登录已失效，请重新登录", null, "重新登录", {
                    JPushInterface.deleteAlias(this@BaseActivity, 1)//清除极光别名
                    // Clears local MMKV storage before navigating, then opens the login route with
                    // NEW_TASK and CLEAR_TASK so the existing activities are removed.
                    MMKVUtil.clearAll()
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/LoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                    logoutPopupView = null
                }, null, true)
                .show()


        }
    }

    /**
     * Opt-in; with the default false, dispatchTouchEvent adds no keyboard handling.
     */
    open fun enableClickBlankCloseSoftKeyboard(): Boolean = false

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        // A null token (no focused window) is ignored.
        if (token != null) {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 显示键盘
     */
    open fun showSoftKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null && view.windowToken != null) {
            // Acts only when a focused view is attached to a window, and uses toggleSoftInput
            // rather than targeting that view.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open fun hideSoftKeyboard(): Boolean {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns the result of hideSoftInputFromWindow. It returns false when nothing is focused,
        // the focused view has no token, or the call throws.
        if (currentFocus != null && currentFocus!!.windowToken != null) {
            val token = currentFocus!!.windowToken
            try {
                return imm.hideSoftInputFromWindow(token, 0)
            } catch (ignored: Exception) {
            }
        }
        return false
    }

    /**
     * 是否属于点击非输入框时隐藏键盘
     */
    private fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        // A non-EditText focus returns false, so touches while a button or other view is focused
        // never hide the keyboard.
        if (view != null && view is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + view.getHeight()
            val right = left + view.getWidth()
            //判断点击事件的坐标位置是否不在输入框的左、上、下、右的位置之间
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard at most once, at its start.
        if (enableClickBlankCloseSoftKeyboard() && event.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球依然能事件）
            val focusedView = currentFocus
            // focusedView is non-null here, because isShouldHideKeyboard returns false for null.
            if (isShouldHideKeyboard(focusedView, event)) hideKeyboard(focusedView!!.windowToken)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(event)
    }



}
