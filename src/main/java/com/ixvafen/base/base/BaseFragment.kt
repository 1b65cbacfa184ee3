/*
 * Provides shared helpers for fragments: showing and hiding the soft keyboard, PermissionX-gated
 * flows that open the gallery picker, a file chooser or a caller callback, activity navigation,
 * and a lazily built blocking loading popup. Each permission flow follows the same chain: it
 * requests the permissions, shows a reason dialog when some are denied, shows a settings dialog
 * when they must be enabled by hand, and acts only if every requested permission was granted.
 * Lifecycle hooks tie event-bus registration, which subclasses opt into, to onViewCreated and
 * onDestroyView. onDestroyView also dismisses the loading popup if it was ever created and is
 * showing.
 */
package com.ixvafen.base.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.impl.LoadingPopupView
import com.permissionx.guolindev.PermissionX
import com.ixvafen.base.extension.callback
import com.ixvafen.base.extension.registerEventBus
import com.ixvafen.base.extension.unregisterEventBus
import com.ixvafen.base.utils.GlideEngine
import com.ixvafen.base.utils.toast
import com.lxj.xpopup.XPopup

abstract class BaseFragment : Fragment() {

    /**
     * Override to return true to register with the event bus between onViewCreated and
     * onDestroyView; both hooks read this value, so it should return the same result each time or
     * registration and unregistration will not pair up.
     */
    open fun enableEventBus(): Boolean = false

    /**
     * 显示软键盘
     */
    open fun showSoftKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().currentFocus
        // Shows the keyboard only when a focused view is attached to a window; otherwise the call
        // does nothing.
        if (view != null && view.windowToken != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * 隐藏软键盘
     */
    open fun hideSoftKeyboard(): Boolean {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val focusedView = requireActivity().currentFocus
        // The ?. check covers both a missing focused view and a view not attached to a window; in
        // either case nothing is hidden and the method returns false.
        if (focusedView?.windowToken != null) {
            try {
                // Returns the InputMethodManager result, true when the system handled the hide
                // request; any exception is swallowed and execution falls through to return false.
                return imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * @param callback  权限申请成功后的回调事件
     */
    fun checkCameraPermission(callback: (() -> Unit)?) {
        // The callback runs only when all three permissions are granted. On denial, a camera
        // denial takes precedence over the write-storage message. If only READ_EXTERNAL_STORAGE is
        // denied, no message is shown.
        PermissionX.init(this).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
        ).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白")
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白")
        }.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                callback?.invoke()
            } else {
                val cameraDenied = deniedList.contains(Manifest.permission.CAMERA)
                if (cameraDenied) {
                    toast("相机权限被拒绝")
                } else {
                    val writeStorageDenied =
                        deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (writeStorageDenied) {
                        toast("读取内存卡权限被拒绝")
                    }
                }
            }
        }
    }


    /**
     *图片单选
     */
    fun pictureSelectorSingleOfImage(
        chooseMode: Int = PictureMimeType.ofImage(),
        enableCrop: Boolean = false,
        cancel: (() -> Unit)? = null,
        callback: ((String) -> Unit)? = null
    ) {
        // Delegates with SINGLE mode and a maximum of 1, then unwraps the list: an empty result
        // never calls callback, otherwise only the first path is passed on.
        pictureSelectorOfImage(
            chooseMode = chooseMode,
            selectionMode = PictureConfig.SINGLE,
            maxNum = 1,
            enableCrop = enableCrop,
            cancel = cancel,
            callback = { list ->
                if (list.isNotEmpty()) {
                    callback?.invoke(list[0])
                }
            }
        )
    }

    /**
     * 相册选择多张图片
     * @param chooseMode 选择图片
     * @param selectionMode 多选还是单选
     * @param maxNum 最多选择几张
     * @param enableCrop 是否开启裁剪
     * @param callback  选择完成后的回调事件
     */
    fun pictureSelectorOfImage(
        chooseMode: Int = PictureMimeType.ofImage(),
        selectionMode: Int = PictureConfig.MULTIPLE,
        maxNum: Int = 3,
        enableCrop: Boolean = false,
        cancel: (() -> Unit)? = null,
        callback: ((ArrayList<String>) -> Unit)? = null
    ) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白")
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Opens the gallery only after both storage permissions are granted; direct
                    // return and compression are always on, while mode, crop and maximum count
                    // come from the caller, and cancel and callback are handed to the callback
                    // extension.
                    PictureSelector.create(this)
                        .openGallery(chooseMode)
                        .selectionMode(selectionMode)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isSingleDirectReturn(true)
                        .isEnableCrop(enableCrop)
                        .isCompress(true)
                        .maxSelectNum(maxNum)
                        .callback(
                            cancel,
                            callback
                        )
                } else {
                    val cameraDenied = deniedList.contains(Manifest.permission.CAMERA)
                    if (cameraDenied) {
                        toast("相机权限被拒绝")
                    } else {
                        val writeStorageDenied =
                            deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        if (writeStorageDenied) {
                            toast("读取内存卡权限被拒绝")
                        }
                    }
                }
            }
    }

    /**
     * 选择文件，压缩包等
     * @param fileType  文件类型
     */
    fun selectFile(launcher: ActivityResultLauncher<Intent>, fileType: String) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "我已明白")
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = fileType
                    launcher.launch(intent)
                } else {
                    val cameraDenied = deniedList.contains(Manifest.permission.CAMERA)
                    if (cameraDenied) {
                        toast("相机权限被拒绝")
                    } else {
                        val writeStorageDenied =
                            deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        if (writeStorageDenied) {
                            toast("读取内存卡权限被拒绝")
                        }
                    }
                }
            }

    }

    /**
     * 跳转页面
     */
    fun goActivity(activityClass: Class<*>?) {
        startActivity(Intent(activity, activityClass))
    }

    /**
     * 跳转页面,带返回结果
     */
    fun goActivityForResult(activityClass: Class<*>?, requestCode: Int) {
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(Intent(activity, activityClass), requestCode)
    }

    /**
     * The popup is built with the fragment's context and shown on first access. Keeping the Lazy
     * object separately lets onDestroyView call isInitialized without forcing creation.
     */
    private val loadingPopupLazy = lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
            .show() as LoadingPopupView
    }
    private val loadingPopup by loadingPopupLazy

    /**
     * The first call both creates and shows the popup; later calls reshow the same instance.
     */
    fun showLoading() {
        loadingPopup.show()
    }

    fun hideLoading() {
        loadingPopup.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (enableEventBus()) {
            registerEventBus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (enableEventBus()) {
            unregisterEventBus()
        }
        // Checking isInitialized first avoids building a popup only to dismiss it, and only a
        // popup currently on screen is dismissed.
        if (loadingPopupLazy.isInitialized() && loadingPopup.isShow) {
            loadingPopup.dismiss()
        }
    }
}
