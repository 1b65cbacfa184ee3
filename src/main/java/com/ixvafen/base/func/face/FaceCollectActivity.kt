/*
 * Captures a face photo on the CameraX preview supplied by CameraxBaseActivity, shows it, and
 * uploads it. A saved photo arrives through onImageSavedCallback, which stores its path and loads
 * it via Glide into target; target then switches the button to retake. onErrorCallback closes the
 * screen instead. The path field drives both buttons: when it is empty they capture or refuse, and
 * when it is set they retake or upload.
 */
package com.ixvafen.base.func.face

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.RequiresApi
import androidx.camera.view.PreviewView

import com.ixvafen.base.base.CameraxBaseActivity
import com.ixvafen.base.databinding.ActivityFaceCollectBinding
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.network.Repository
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.toast

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

/**
 * 人脸采集
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class FaceCollectActivity : CameraxBaseActivity() {
    private val binding by lazy { ActivityFaceCollectBinding.inflate(layoutInflater) }

    override fun getPreviewView(): PreviewView = binding.previewView

    /**
     * Last saved photo; empty means nothing has been captured yet.
     */
    private var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initNavigationClickListener()
        // File access and camera setup run only after the permission is granted.
        checkCameraPermission {
            if (it) {
                // 初始化文件访问器
                FileAccessor.initFileAccess()
                setUpCamera()
            }
        }

        setOrientationEventListener()

        binding.click.singleClick {
            if (path.isEmpty()) {
                takePhoto()
            } else {
                // Retake: the previous file is deleted and path is cleared before the next
                // capture.
                File(path).delete()
                resetUI()
            }
        }
        binding.confirm.singleClick {
            if (path.isEmpty()) {
                toast("请先拍摄人脸照片")
            } else {
                uploadFaceImage(path)
            }
        }
    }

    override fun isCompress(): Boolean = true

    /**
     * 重置UI
     *
     */
    private fun resetUI() {
        binding.image.visibility = View.GONE
        path = ""
        binding.click.text = "拍照"
    }

    override fun onErrorCallback() {
        toast("拍摄人脸照片失败")
        finish()
    }

    override fun onImageSavedCallback(path: String) {
        // Skips results that arrive after destruction, since Glide.with rejects a destroyed
        // activity.
        if (isDestroyed) return
        this.path = path
        com.bumptech.glide.Glide.with(this).load(path).into(target)
    }

    private val target = object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.image.setImageDrawable(resource)
            binding.click.text = "重拍"
            binding.image.visibility = View.VISIBLE
        }
    }

    /**
     * 上传人脸图片
     *
     * @param path
     */
    private fun uploadFaceImage(path: String) {
        val image = File(path)
        // Names the upload after the user id, e.g. /x/abc.jpg with extUserId 42 becomes /x/42.jpg;
        // replace changes every occurrence of the old name in the path.
        val newName = image.absolutePath.replace(image.name, "${Config.extUserId}.jpg")
        image.renameTo(File(newName))
        val newImage = File(newName)

        // The first two blocks both delete the original and renamed files; the first then closes
        // with RESULT_OK, and the second resets the UI for another capture.
        launch({
            Repository.uploadFaceFile(newImage)
            image.delete()
            newImage.delete()
            hideLoading()
            setResult(RESULT_OK)
            finish()
        }, {
            image.delete()
            newImage.delete()
            resetUI()
        }, {
            showLoading()
        }, {
            hideLoading()
        })
    }
}
