/*
 * Takes a face photo with CameraX and checks it against the server before reporting success.
 * onCreate wires up the preview, the permission check and the shutter button, and takePhoto from
 * the base class ends in onImageSavedCallback or onErrorCallback. The saved path is stored in path
 * and loaded by Glide into target. When the drawable is ready, the preview is swapped for the
 * still image and uploadFaceImage sends the file. A confidence of 70 or more returns RESULT_OK and
 * finishes. A lower score or a failure restores the preview for another try, and one specific
 * error message offers a jump to FaceCollectActivity.
 */
package com.ixvafen.safetrain.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.annotation.RequiresApi
import androidx.camera.view.PreviewView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.ixvafen.base.base.CameraxBaseActivity
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityFaceIdentifyBinding
import java.io.File

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class FaceIdentifyActivity : CameraxBaseActivity() {

    /**
     * The binding is inflated on first access, whichever of onCreate or getPreviewView asks for it
     * first.
     */
    private val binding by lazy {
        ActivityFaceIdentifyBinding.inflate(layoutInflater)
    }

    /**
     * 把 PreviewView 提供给 CameraxBaseActivity 处理
     */
    override fun getPreviewView(): PreviewView {
        return binding.previewView
    }

    override fun isCompress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initNavigationClickListener()

        // The camera and file access are set up only when the permission callback reports true.
        checkCameraPermission {
            if (it) {
                FileAccessor.initFileAccess()
                setUpCamera()
            }
        }

        // 监听屏幕旋转
        setOrientationEventListener()

        binding.click.setOnClickListener {
            takePhoto()
        }
    }

    override fun onErrorCallback() {
        toast("拍摄人脸照片失败")
        finish()
    }

    /**
     * path carries the saved photo path from onImageSavedCallback to target, whose Glide callback
     * receives only the drawable.
     */
    private var path:String = ""
    override fun onImageSavedCallback(path: String) {
        // Glide.with throws on a destroyed activity, so a photo that finishes saving after the
        // screen closes is dropped here.
        if (isDestroyed) return
        this.path = path
        Glide.with(this)
            .load(path)
            .into(target)
    }

    private fun uploadFaceImage(path:String){
        val file = File(path)
        launch(
            {
                val response = SafeTrainRepository.uploadFaceFile(file)
                // The threshold is inclusive: 70 passes and 69.9 fails. The local file is deleted
                // on pass, on fail and on error.
                if(response.data.confidence>=70){
                    file.delete()
                    hideLoading()
                    setResult(Activity.RESULT_OK)
                    finish()
                }else{
                    toast("认证失败")
                    // Showing the preview and button again and hiding the still image lets the
                    // user take another photo.
                    binding.previewView.visibility= VISIBLE
                    binding.click.visibility=VISIBLE
                    binding.image.visibility=GONE
                    file.delete()
                }
            },
            {
                binding.previewView.visibility= VISIBLE
                binding.click.visibility=VISIBLE
                binding.image.visibility=GONE
                file.delete()
                // Only this exact message opens the dialog, which ignores outside touches. The
                // first callback opens FaceCollectActivity and then finishes, and the second only
                // finishes, so this screen closes either way.
                if(it.message == "没有进行人脸采集"){
                    XPopup.Builder(this).dismissOnTouchOutside(false).isDestroyOnDismiss(true).asConfirm(
                        "提示",
                        "请先进行人脸采集",
                        "以后再说",
                        "好的",
                        {
                            startActivity(Intent(this,FaceCollectActivity::class.java))
                            finish()
                        },
                        {
                            finish()
                        }, false
                    )
                        .show()
                }else{
                    it.message?.let {message -> toast(message) }
                }
            },
            { showLoading() },
            { hideLoading() },
            false
        )
    }

    /**
     * The drawable arrives only after Glide has loaded the saved file. INVISIBLE keeps the
     * preview's layout space while the still image covers it, and the upload starts only after the
     * image is on screen.
     */
    private val target = object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            binding.image.setImageDrawable(resource)
            binding.previewView.visibility= INVISIBLE
            binding.click.visibility=INVISIBLE
            binding.image.visibility=VISIBLE
            uploadFaceImage(path)
        }
    }
}
