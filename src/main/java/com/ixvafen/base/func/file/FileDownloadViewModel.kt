/*
 * Downloads a file from a URL to a local path and reports progress through LiveData. downloadstate
 * moves from 0 (idle) to 1 when a download starts and to 2 when progress reaches 100. On failure
 * the partial file is deleted, the state returns to 0 and the error is rethrown. hideLoading is
 * passed as the launch helper's finally callback.
 */
package com.ixvafen.base.func.file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.logd
import com.ixvafen.base.utils.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.toDownload

class FileDownloadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 下载状态
     */
    val downloadstate = MutableLiveData(0)

    /**
     * 进度
     */
    val progress = MutableLiveData<Int>()

    /**
     * 开始下载
     * @param url 下载文件路径
     * @param path 下载保存路径
     */
    fun download(url: String, path: String) {
        // State 1 is posted before the request starts, so observers see it right away.
        downloadstate.postValue(1)
        launch({
            try {
                RxHttp.get(url).toDownload(path, Dispatchers.Main) {
                    val percent = it.progress
                    val currentSize = it.currentSize
                    val totalSize = it.totalSize
                    logd("totalSize:$totalSize currentSize:$currentSize process:$percent")
                    progress.postValue(percent)
                    // Completion is signalled only by a progress callback reporting exactly 100.
                    if (percent==100) {
                        downloadstate.postValue(2)
                    }
                }.await()
            } catch (t: Throwable) {
                // Cleanup runs on the main dispatcher and removes any partial file left at path.
                launch(Dispatchers.Main) {
                    toast("下载失败，请检查网络！")
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    downloadstate.postValue(0)
                }
                // Rethrown so the outer launch helper also receives the failure.
                throw t
            }

        }, onFinally = { hideLoading() })
    }
}
