/*
 * Handles the file picker of a web page by letting the user choose the camera or the gallery,
 * starting the matching activity, and passing the result to whichever upload callback is pending.
 * The callbacks are set from outside and shared through this object: onActivityResult prefers
 * mUploadCallbackAboveL over mUploadMessage, answers one of them and then clears it. toCamera
 * stores the target photo Uri in fileUri, and the camera branch of onActivityResult reads it back,
 * so toCamera must run before that result arrives. The host activity has to forward its results
 * with the request codes defined here.
 */
package com.ixvafen.smartschool.web

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.toast

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object WebMediaHelper {

    /**
     * This callback takes a single Uri. Each branch delivers a value once and then sets the field
     * to null, so a callback is never answered twice.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * This callback takes an array of Uris. Every branch of onActivityResult and the cancel
     * listener check it before mUploadMessage, so it wins when both are set.
     */
    var mUploadCallbackAboveL: ValueCallback<Array<Uri?>>? = null

    /**
     * The camera writes the photo to this location because it is passed as EXTRA_OUTPUT. For that
     * reason the TYPE_CAMERA result is read from this field rather than from the returned intent.
     */
    private var fileUri: Uri? = null

    /**
     * These are request codes, and onActivityResult tells results apart by them, so their values
     * must stay distinct. TYPE_REQUEST_PERMISSION is used only as the code for the permission
     * request.
     */
    private const val TYPE_CAMERA = 1
    private const val TYPE_GALLERY = 2
    private const val TYPE_VIDEO_REQUEST = 120
    private const val TYPE_REQUEST_PERMISSION = 3

    //获取图片文件，IMG_时间.jpg
    private fun getImgFile(context: Context): File {
        // Creates the image directory, including any missing parents, before a file is named
        // inside it.
        val imageDir = FileAccessor.getImagePathName()
        if (!imageDir.exists()) {
            imageDir.mkdirs()//创建文件夹，包括父文件夹
        }
        // The stamp has one-second resolution, which gives file names shaped like
        // IMG_yyyyMMdd_HHmmss.jpg.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        return File(imageDir.absolutePath + File.separator + "IMG_" + timestamp + ".jpg")
    }

    /**
     * 拍摄短视频
     * @param act
     */
    private fun recordVideo(act: Activity) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // A quality of 1 asks for high quality, and the duration limit is given in seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10) //限制时长
        act.startActivityForResult(intent, TYPE_VIDEO_REQUEST)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request codes not listed here are ignored, and no callback is touched for them.
        when (requestCode) {
            TYPE_CAMERA -> {
                // On success, the camera result is the saved fileUri, not the intent's data.
                if (resultCode == Activity.RESULT_OK) {
                    if (mUploadCallbackAboveL != null) {
                        val results = arrayOf(fileUri)
                        mUploadCallbackAboveL!!.onReceiveValue(results)
                        mUploadCallbackAboveL = null
                    } else if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(fileUri)
                        mUploadMessage = null
                    } else {
                        toast("无法获取数据")
                    }
                } else if (mUploadCallbackAboveL != null) {
                    // parseResult returns null when resultCode is not RESULT_OK, so a cancelled
                    // capture delivers null.
                    mUploadCallbackAboveL!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            intent
                        )
                    )
                    mUploadCallbackAboveL = null
                } else if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                    mUploadMessage = null
                } else {
                    toast("无法获取数据")
                }
            }
            TYPE_GALLERY -> {
                if (mUploadCallbackAboveL != null) {
                    // On success, parseResult takes the chosen Uri from the intent; otherwise it
                    // yields null.
                    mUploadCallbackAboveL!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            resultCode,
                            intent
                        )
                    )
                    mUploadCallbackAboveL = null
                } else if (mUploadMessage != null) {
                    val uri = if (intent == null || resultCode != Activity.RESULT_OK) {
                        null
                    } else {
                        intent.data
                    }
                    mUploadMessage!!.onReceiveValue(uri)
                    mUploadMessage = null
                } else {
                    toast("无法获取数据")
                }
            }
            TYPE_VIDEO_REQUEST -> {
                // If no callback is pending, nothing is read from the result.
                if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                    return
                }

                val uri: Uri? = if (intent != null && resultCode == Activity.RESULT_OK) {
                    intent.data
                } else {
                    null
                }

                if (mUploadCallbackAboveL != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        mUploadCallbackAboveL!!.onReceiveValue(arrayOf(uri))
                    } else {
                        // A cancelled video gives the array callback an empty array, whereas the
                        // camera and gallery branches give null.
                        mUploadCallbackAboveL!!.onReceiveValue(arrayOf())
                    }
                    mUploadCallbackAboveL = null
                } else if (mUploadMessage != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        mUploadMessage!!.onReceiveValue(uri)
                    } else {
                        // The single callback gets Uri.EMPTY on cancel rather than null.
                        mUploadMessage!!.onReceiveValue(Uri.EMPTY)
                    }
                    mUploadMessage = null
                }
            }
        }
    }

    fun showOptions(act: Activity) {
        val builder = AlertDialog.Builder(act)
        // Answers any pending callback when the dialog is dismissed without a choice, so the page
        // is not left waiting.
        builder.setOnCancelListener(ReOnCancelListener())
        builder.setTitle("选择")
        val items = arrayOf("相机", "相册")
        // The index of the tapped item chooses the branch: 0 opens the camera and 1 opens the
        // gallery.
        builder.setItems(items) { _, which ->
            when (which) {
                0 -> //相机
                {
                    //检查权限
                    if (ContextCompat.checkSelfPermission(
                            act,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When the camera permission is missing, this call only requests the
                        // camera and storage permissions and does not start the camera.
                        ActivityCompat.requestPermissions(
                            act,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            TYPE_REQUEST_PERMISSION
                        )
                    } else {
                        toCamera(act)
                    }
                }
                1 -> {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    act.startActivityForResult(intent, TYPE_GALLERY)
                }
                else ->                     //检查权限
                    if (ContextCompat.checkSelfPermission(
                            act,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            act,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            TYPE_REQUEST_PERMISSION
                        )
                    } else {
                        recordVideo(act)
                    }
            }

        }
        builder.show()
    }

    /**
     * 打开相机
     * @param act
     */
    fun toCamera(act: Activity) {
        val photoFile = getImgFile(act)
        val intent: Intent
        // From Android N on, the photo is shared through a FileProvider content Uri. The
        // authority, the package name plus ".fileProvider", must match a provider declared by the
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            fileUri = FileProvider.getUriForFile(
                act,
                act.packageName + ".fileProvider",
                photoFile
            )
        } else {
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Older versions accept a plain file Uri.
            fileUri = Uri.fromFile(photoFile)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        act.startActivityForResult(intent, TYPE_CAMERA)
    }

    class ReOnCancelListener : DialogInterface.OnCancelListener {
        /**
         * Sends null to each pending callback and then clears it.
         */
        override fun onCancel(dialogInterface: DialogInterface) {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
                mUploadCallbackAboveL = null
            }
        }
    }

}
