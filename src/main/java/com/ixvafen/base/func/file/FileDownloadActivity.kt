/*
 * Shows one remote file and lets the user download it or, once it is on disk, open it. The local
 * path is built from intent extras, and its existence marks the file as downloaded. The button's
 * label and enabled state follow the view model's downloadstate and progress LiveData. When the
 * screen is finally destroyed before a download completes, the partial file is removed.
 */
package com.ixvafen.base.func.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.R
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.FileUtils
import com.ixvafen.base.utils.toast
import com.ixvafen.base.databinding.ActivityFileDownloadBinding
import java.io.File

class FileDownloadActivity : BaseMvvmActivity<ActivityFileDownloadBinding, FileDownloadViewModel>(R.layout.activity_file_download) {

    private lateinit var path: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 返回按钮
        initNavigationClickListener()

        val fileName = intent.getStringExtra("fileName")
        val fileUrl = intent.getStringExtra("fileUrl")
        val filecreatetime = intent.getStringExtra("filecreatetime")


        binding.tvFilename.text = fileName

        // 0 means not started, 1 means downloading and any other value means finished. While the
        // state is 1 the button is disabled, so clicks only arrive in the other states.
        viewModel.downloadstate.observe(this){
            when(it){
                //下载没开始
                0->{
                    binding.btnDownload.text = "开始下载"
                    binding.btnDownload.isEnabled = true
                }
                //下载中
                1->{
                    binding.btnDownload.isEnabled = false
                }
                //已下载，准备打开文件
                else->{
                    binding.btnDownload.text="打开文件"
                    binding.btnDownload.isEnabled = true
                }
            }
        }

        //观察下载进度
        viewModel.progress.observe(this){
            binding.btnDownload.text = "正在下载($it)%"
        }

        // The creation time and file name are joined with no separator; for example, "T1" and
        // "a.docx" give the name "T1a.docx" inside the app file directory.
        path = "${FileAccessor.APPS_FILE_DIR}${File.separator}$filecreatetime$fileName"
        // A file already present from an earlier download skips straight to the "open" state.
        if (File(path).exists()) {
            viewModel.downloadstate.postValue(2)
        }

        binding.btnDownload.setOnClickListener{

            when(viewModel.downloadstate.value){
                2->{

                    startActivity(FileUtils.getWordFileIntent(this, path))
                }
                else -> {
                    if (fileUrl.isNullOrEmpty()) {
                        toast("文件下载地址为空")
                    } else {
                        viewModel.download(fileUrl,path)
                    }
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Skipped on configuration changes, so a rotation does not delete a download in progress.
        // Any other destroy before the state reaches 2 deletes the partial file.
        if(!isChangingConfigurations && viewModel.downloadstate.value!=2){
            val file=File(path)
            if (file.exists()){
                file.delete()
            }
        }
    }


    companion object {

        /**
         * The extra keys here must match the ones read in onCreate.
         */
        fun startActivity(context: Context, fileName: String, fileUrl: String,filecreatetime: String) {
            val intent = Intent(context, FileDownloadActivity::class.java)
            intent.putExtra("fileName", fileName)
            intent.putExtra("fileUrl", fileUrl)

            intent.putExtra("filecreatetime", filecreatetime)
            context.startActivity(intent)
        }

    }


}
