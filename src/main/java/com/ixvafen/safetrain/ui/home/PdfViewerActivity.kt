/*
 * Downloads the PDF at the intent's pdfUrl, shows its progress, then displays the file in a pager.
 * It also offers a toggle to collect or uncollect the subject. The RemotePDFViewPager created in
 * onCreate reports back through the DownloadFile.Listener callbacks. onSuccess builds the page
 * adapter and only then puts the pager into the layout. collectStatus is state shared by the click
 * handler, setCollect and goBack: "-1" hides the toggle, "1" means collected, and any other value
 * shows the uncollected style.
 */
package com.ixvafen.safetrain.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityPdfViewerBinding
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class PdfViewerActivity : BaseActivity(), DownloadFile.Listener {

    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null
    private val pdfUrl by intentExtras("pdfUrl", "")
    private lateinit var binding: ActivityPdfViewerBinding

    internal val subjectId: Int by intentExtras("subjectId", -1)
    internal var collectStatus by intentExtras("collectStatus", "-1")
    internal val subjectType by intentExtras("subjectType", "")


    internal fun goBack() {
        // Result code 1 tells the caller the subject ended up collected; any other status,
        // including "-1", yields RESULT_OK.
        setResult(if (collectStatus == "1") 1 else RESULT_OK)
        finish()
    }


    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        // adapter is assigned only in onSuccess, so the safe call skips closing when the download
        // never succeeded.
        adapter?.close()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webBackButton.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Example: clicks at 5000 ms and 5800 ms are 800 ms apart, so the second is dropped; a
            // Checkable view bypasses the gap entirely.
            if (currentTimeMillis - binding.webBackButton.lastClickTime > 1000L || binding.webBackButton is Checkable) {
                binding.webBackButton.lastClickTime = currentTimeMillis
                goBack()
            }
        }
        // "-1" is also the default when the extra is missing, so callers that omit collectStatus
        // get no toggle.
        if (collectStatus == "-1") {
            binding.collectLayout.gone()
        } else {
            setCollect()
        }
        binding.collectLayout.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.collectLayout.lastClickTime > 1000L || binding.collectLayout is Checkable) {
                binding.collectLayout.lastClickTime = currentTimeMillis
                launch({
                    // The request direction is computed from the status before the call; if
                    // doCollect throws, the flip and redraw below are skipped.
                    val collect = collectStatus != "1"
                    SafeTrainRepository.doCollect(collect, subjectId.toString(), subjectType)
                    // Toggling writes "0" rather than "-1", so the layout never gets hidden again
                    // after the first tap.
                    collectStatus = if (collectStatus == "1") "0" else "1"
                    setCollect()
                }, null, {})
            }
        }
        setDownloadListener()
    }

    internal fun setCollect() {
        binding.collectButton.text = if (collectStatus == "1") "已收藏" else "+收藏"
       val solidColorRes = if (collectStatus == "1") R.color.c_f5 else R.color.white
        val strokeColorRes = if (collectStatus == "1") R.color.c_be else R.color.orenge_color
        binding.collectButton.getDelegate().setSolidColor(ContextCompat.getColor(this, solidColorRes))
        binding.collectButton.getDelegate().setStrokeColor(ContextCompat.getColor(this, strokeColorRes))
        binding.collectButton.setTextColor(ContextCompat.getColor(this,strokeColorRes))
    }

    private fun setDownloadListener() {
        // The pager gets this activity as its download listener but stays detached from the layout
        // until onSuccess adds it.
        remotePDFViewPager = RemotePDFViewPager(this, pdfUrl, this)
        remotePDFViewPager?.id = R.id.pdfViewPager
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // The adapter opens the file by the name taken from the URL, not by destinationPath.
        adapter = PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url))
        remotePDFViewPager?.setAdapter(adapter)
        updateLayout()
    }

    override fun onFailure(e: Exception?) {
        toast(e?.message ?: "加载失败")
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        // When progress equals total the bar hides. This also covers 0 of 0, which avoids dividing
        // by zero below.
        if (progress == total) {
            binding.webProgress.setVisibility(View.GONE)
        } else {
            if (binding.webProgress.visibility == View.GONE) {
                binding.webProgress.setVisibility(View.VISIBLE)
            }
            // Float math avoids integer truncation: 256 of 1024 gives 25.0, so the bar is set to
            // 25.
            val percent: Float = progress * 1.0f / total * 100
            binding.webProgress.setProgress(percent.toInt())
        }
    }

    private fun updateLayout() {
        // Clearing first means a repeated success replaces the pager instead of stacking a second
        // copy.
        binding.remotePdfRoot.removeAllViewsInLayout()
        binding.remotePdfRoot.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
