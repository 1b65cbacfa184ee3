/*
 * Base activity that wires CameraX into a screen whose subclass supplies the PreviewView, lens,
 * compression flag and result callbacks. setUpCamera fetches the ProcessCameraProvider
 * asynchronously and then calls bindCameraUseCases, which binds the preview and image capture use
 * cases to this activity's lifecycle. Before that provider arrives, camera stays null. The Preview
 * and ImageCapture are built once through overridable factories and then cached, so rebinding,
 * rotation updates and takePhoto all share the same instances. takePhoto writes a timestamped
 * JPEG, mirrors it for the front lens, compresses it off the main thread and then reports the
 * path, or reports an error.
 */
package com.ixvafen.base.base

import android.os.Build
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import androidx.annotation.RequiresApi
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.ixvafen.base.extension.async
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.extension.ui
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.loge
import com.ixvafen.base.utils.ImageCompressUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
abstract class CameraxBaseActivity: BaseActivity() {

    abstract fun getPreviewView(): PreviewView

    private var mPreview: Preview? = null

    private var mImageCapture: ImageCapture? = null

    private var cameraProvider: ProcessCameraProvider? = null

    private var orientationListener: OrientationEventListener? = null

    var camera: Camera? = null
        private set

    open fun isCompress(): Boolean = false

    open fun requireLensFacing(): Int = CameraSelector.LENS_FACING_FRONT

    /**
     * Built on first access through createImageCapture and then kept in mImageCapture. An override
     * of createImageCapture only counts if it is in place before the first read.
     */
    private val imageCapture: ImageCapture
        private get() = mImageCapture ?: createImageCapture().also { mImageCapture = it }
    /**
     * Read again on every access, so each photo file uses whatever directory FileAccessor returns
     * at that moment.
     */
    private val outputDirectory: File
        private get() = FileAccessor.getImagePathName()
    private val preview: Preview
        private get() = mPreview ?: createPreview().also { mPreview = it }

    /**
     *  绑定相机用例
     */
    fun bindCameraUseCases() {
        // Clears any earlier binding so the call can be repeated. If the provider is still null,
        // nothing is unbound and camera becomes null below.
        cameraProvider?.unbindAll()
        val cameraSelector: CameraSelector =
            CameraSelector.Builder().requireLensFacing(requireLensFacing()).build()

        preview.setSurfaceProvider(getPreviewView().surfaceProvider)
        // Ties the camera to this activity's lifecycle, so it starts and stops with the activity.
        camera = cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )
    }

    /**
     * CAPTURE_MODE_MINIMIZE_LATENCY favours speed over quality. 224x224 is only a target, so
     * CameraX picks a nearby supported size.
     */
    open fun createImageCapture(): ImageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .setTargetResolution(Size(224, 224))
        .build()

    /**
     * The millisecond field keeps two shots within one second apart, and Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    open fun createPhotoFile(): File = File(outputDirectory, SimpleDateFormat(
        "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
    ).format(System.currentTimeMillis()) + ".jpg")

    open fun createPreview(): Preview = Preview.Builder()
        .setTargetResolution(Size(224, 224))
        .build()

    fun setOrientationEventListener() {
        // Turns off any earlier listener so repeated calls don't leave several listeners writing
        // the rotation.
        orientationListener?.disable()
        orientationListener = object : OrientationEventListener(this) {

            override fun onOrientationChanged(orientation: Int) {
                // Orientation is in degrees, so a device turned to 90 lands in 45..134 and gives
                // ROTATION_270. ORIENTATION_UNKNOWN (-1, device lying flat) falls to ROTATION_0.
                var rotation: Int

                // Monitors orientation values to determine the target rotation value
                rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                // Only the capture rotation follows the device; the preview's rotation is left as
                // it is.
                imageCapture.targetRotation = rotation
            }
        }.apply { enable() }
    }

    fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The callback runs on the main executor, so bindToLifecycle is called on the main thread.
        cameraProviderFuture.addListener({
            // ProcessCameraProvider一次性获取，与应用生命周期绑定，这里不需要关闭
            cameraProvider = cameraProviderFuture.get()
            // 用例绑定生命周期
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this@CameraxBaseActivity))
    }

    /**
     *  捕获图片 存储
     */
    fun takePhoto() {
        // Create time-stamped output file to hold the image
        // 使用时间戳创建输出文件以保存图像
        val photoFile = createPhotoFile()

        val metadata = ImageCapture.Metadata()

        // Mirror image when using the front camera
        //是否使用相机方向
        metadata.isReversedHorizontal = requireLensFacing() == CameraSelector.LENS_FACING_FRONT

        // Create output options object which contains file + metadata
        // 使用带有文件+元数据的输出文件选项对象
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        // Setup image capture listener which is triggered after photo has
        // been taken
        // 设置图像捕获事件监听
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            // Logs the exception as JSON, then hands control to the subclass.
            override fun onError(exc: ImageCaptureException) {
                loge(exc.toJson())
                onErrorCallback()
            }

            override // 返回存储文件的绝对路径
            fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // Compression runs in the background and the callback goes back to the UI thread.
                // isCompress() decides how the photo is compressed.
                async {
                    val file = ImageCompressUtil.compress(File(photoFile.absolutePath), isCompress())
                    ui {
                        onImageSavedCallback(file.absolutePath)
                    }
                }
            }
        })

    }

    /**
     * Stops sensor callbacks before the activity goes away.
     */
    override fun onDestroy() {
        orientationListener?.disable()
        orientationListener = null
        super.onDestroy()
    }

    abstract fun onErrorCallback()

    abstract fun onImageSavedCallback(path: String)

}
