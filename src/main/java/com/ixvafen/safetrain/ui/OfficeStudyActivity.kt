/*
 * Displays a course attachment in a TbsReaderView and reports how long it was studied. onCreate
 * resolves a local path, reusing an existing file or downloading the attachment through
 * downloadFile, whose success callback calls initFile to open it. While the page is resumed, the
 * handler adds one to timeCount each second; onPause stops it and onResume restarts it. Leaving
 * through back() sends the time and a progress capped at 120 to SafeTrainRepository, but only when
 * a record was requested and the file actually opened.
 */
package com.ixvafen.safetrain.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import com.tencent.smtt.sdk.TbsReaderView
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.logd
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityOfficeViewBinding
import com.ixvafen.safetrain.viewmodel.OfficeViewModel
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.onErrorReturn
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

class OfficeStudyActivity :
    BaseMvvmActivity<ActivityOfficeViewBinding, OfficeViewModel>(R.layout.activity_office_view) {

    companion object {
        /**
         * Uses a plain start, so the RESULT_OK set after a record update cannot reach this caller.
         */
        fun startIntent(
            context: Context, courseId: Int, trainId: Int, planId: Int?, planSonId: Int?,
            progress: Int, attachmentAddress: String?, isAddRecord: Boolean
        ) {
            val intent = Intent(context, OfficeStudyActivity::class.java)
            intent.putExtra("attachmentAddress", attachmentAddress)
            intent.putExtra("progress", progress)
            intent.putExtra("courseId", courseId)
            intent.putExtra("trainId", trainId)
            intent.putExtra("planId", planId)
            intent.putExtra("planSonId", planSonId)
            intent.putExtra("isAddRecord", isAddRecord)
            context.startActivity(intent)
        }

        /**
         * Puts the same extras as startIntent but goes through the given launcher, so the caller
         * receives RESULT_OK after a successful record update.
         */
        fun startLauncher(
            launcher: ActivityResultLauncher<Intent>,
            context: Context, courseId: Int, trainId: Int, planId: Int?, planSonId: Int?,
            progress: Int, attachmentAddress: String?, isAddRecord: Boolean
        ) {
            val intent = Intent(context, OfficeStudyActivity::class.java)
            intent.putExtra("attachmentAddress", attachmentAddress)
            intent.putExtra("progress", progress)
            intent.putExtra("courseId", courseId)
            intent.putExtra("trainId", trainId)
            intent.putExtra("planId", planId)
            intent.putExtra("planSonId", planSonId)
            intent.putExtra("isAddRecord", isAddRecord)
            launcher.launch(intent)
        }
    }

    /**
     * Only initFile sets this, once the reader opens the file; back() records study time only when
     * it is true.
     */
    private var isLoadSuccess = false
    private var readerView: TbsReaderView? = null
    private var timeCount = 0
    /**
     * Set when the file opens and sent as the session start time.
     */
    private var startTime: String = ""
    /**
     * It is mutable so onCreate can replace it with the path derived from the attachment link
     * before opening or downloading.
     */
    private var fileLocalPath: String by intentExtras("fileLocalPath", "")
    private val fileLink: String by intentExtras("attachmentAddress", "")
    /**
     * This is the progress already recorded for the course, and it is added to timeCount when
     * reporting.
     */
    private val lastPosition: Int by intentExtras("progress", 0)
    private val courseId: Int by intentExtras("courseId", 0)
    private val trainId: Int by intentExtras("trainId", 0)
    private val planId: Int by intentExtras("planId", 0)
    private val planSonId: Int by intentExtras("planSonId", 0)
    private val addRecord: Boolean by intentExtras("isAddRecord", false)

    // Counts the seconds spent on the page while it is resumed
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // onResume posts the first message at once, so resuming and then pausing 2.5 s later
            // adds 3, from the ticks at 0 s, 1 s and 2 s; the pending 3 s tick is removed.
            if (msg.what == 1) {
                timeCount++
                val message = obtainMessage(1)
                this.sendMessageDelayed(message, 1000)
            }
        }
    }

    private fun addStudyRecord() {
        launch({
            // Progress is timeCount plus lastPosition, capped at 120 against a total of 120. For
            // example, lastPosition 100 and timeCount 30 give 130, which is sent as 120.
            SafeTrainRepository.updateStudyRecord(
                courseId, trainId, planId, planSonId, timeCount,
                if (timeCount + lastPosition > 120) 120 else timeCount + lastPosition,
                120, startTime, DateUtils.fullDate
            )
            // Only this block sets RESULT_OK; the second block closes the screen with no result.
            setResult(RESULT_OK)
            finish()
        }, {
            finish()
        })
    }

    private fun back() {
        // If the file never opened or the caller didn't ask for a record, the screen closes at
        // once and nothing is reported.
        if (addRecord && isLoadSuccess) {
            addStudyRecord()
        } else {
            finish()
        }
    }

    private fun downloadFile(path: String, callback: (Boolean) -> Unit) {
        launch {
            // The repository first resolves the stored path to a download URL. The file is written
            // to fileLocalPath, which onCreate must set before this call.
            val fileUrl = SafeTrainRepository.getFileUrl(path)
            val request = RxHttp.get(fileUrl)
            request.toDownload(
                fileLocalPath,
                Dispatchers.Main
            ) { progress ->
                logd("totalSize:${progress.totalSize} currentSize:${progress.currentSize} process:${progress.progress}")
                // Progress arrives on the main thread, so the callback and initFile run there.
                if (progress.progress == 100) {
                    callback(true)
                }
            }.onErrorReturn {
                // Remove the partial file and report the failure, then rethrow
                launch(Dispatchers.Main) {
                    toast("资源文件加载失败，请检查网络！")
                    val file = File(fileLocalPath)
                    if (file.exists()) file.delete()
                    callback(false)
                }
                throw it
            }.await()
        }
    }

    private fun getFileType(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        // Takes the text after the last dot and upper-cases it, so "/files/7_manual.docx" gives
        // "DOCX" and a path with no dot gives "".
        val index = path.lastIndexOf('.')
        return if (index <= -1) {
            ""
        } else path.substring(index + 1).uppercase(Locale.getDefault())
    }

    private fun initFile() {
        readerView = TbsReaderView(this, null)
        binding.flOffice.addView(readerView)

        val type = getFileType(fileLocalPath)

        // preOpen reports whether the reader supports this type. A false result leaves
        // isLoadSuccess false, so no study record is sent.
        val isOpened = readerView!!.preOpen(type, false)
        if (isOpened) {
            val bundle =  Bundle()
                bundle.putString("filePath", fileLocalPath)
                // The reader is given the file path and a scratch directory under external
                // storage.
                bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "temp")
            readerView!!.openFile(bundle)
            startTime = DateUtils.fullDate
            isLoadSuccess = true
        } else {
            toast("资源文件格式不支持")
        }
    }

    override fun onBackPressed() {
        back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarOffice.setOnNavigationClickListener { back() }

        // Marking the window secure keeps its content out of screenshots.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // An existing local file passed in the intent is opened directly; otherwise the name comes
        // from the link.
        if (fileLocalPath.isNotEmpty() && File(fileLocalPath).exists()) {
            initFile()
        } else if (fileLink.isNotEmpty()) {
            val indexSplit = fileLink.lastIndexOf("/")
            // Keeps the part after the last "/", so "docs/manual.docx" with courseId 7 becomes
            // "7_manual.docx" in APPS_FILE_DIR. A link without "/" is used whole.
            val fileName = fileLink.substring(indexSplit + 1)
            fileLocalPath = "${FileAccessor.APPS_FILE_DIR}${File.separator}${courseId}_$fileName"
            // A file already downloaded for this course is reused instead of being fetched again.
            if (File(fileLocalPath).exists()) {
                initFile()
            } else {
                downloadFile(fileLink) { success ->
                    if (success) {
                        initFile()
                    }
                }
            }
        } else {
            toast("资源文件未找到")
            return
        }
    }

    override fun onDestroy() {
        // Stops the reader before the reference is dropped.
        readerView?.onStop()
        readerView = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Removing every pending message stops the counter, so time spent paused is not counted.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        handler.sendEmptyMessage(1)
    }
}
