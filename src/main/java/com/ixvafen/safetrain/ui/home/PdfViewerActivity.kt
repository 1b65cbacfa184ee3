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
import app.net.download.a_2
import app.util.asset.b_2

class PdfViewerActivity : BaseActivity(), a_2.a_3 {

    private var remotePDFViewPager: RemotePDFViewPager? = null
    private var adapter: PDFPagerAdapter? = null
    private val pdfUrl by intentExtras("pdfUrl", "")
    private lateinit var binding: ActivityPdfViewerBinding

    internal val subjectId: Int by intentExtras("subjectId", -1)
    internal var collectStatus by intentExtras("collectStatus", "-1")
    internal val subjectType by intentExtras("subjectType", "")


    internal fun goBack() {
        // The result reflects the collect state at exit, which the collect button may have
        // toggled, not the value passed in.
        setResult(if (collectStatus == "1") 1 else -1)
        finish()
    }


    override fun onBackPressed() {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the one-second check so every toggle reaches the handler.
            if (currentTimeMillis - binding.ivBack.lastClickTime > 1000L || binding.ivBack is Checkable) {
                binding.ivBack.lastClickTime = currentTimeMillis
                goBack()
            }
        }
        // "-1" is the default when no collectStatus extra is given, and the collect button is then
        // hidden.
        if (collectStatus == "-1") {
            binding.llCollect.gone()
        } else {
            setCollect()
        }
        binding.llCollect.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.llCollect.lastClickTime > 1000L || binding.llCollect is Checkable) {
                binding.llCollect.lastClickTime = currentTimeMillis
                launch({
                    // Decide the request direction from the current state before the call; the
                    // state flips only after doCollect returns, so a throw leaves it unchanged.
                    val collect = collectStatus != "1"
                    SafeTrainRepository.doCollect(collect, subjectId.toString(), subjectType)
                    collectStatus = if (collectStatus == "1") "0" else "1"
                    setCollect()
                }, null, {})
            }
        }
        setDownloadListener()
    }

    internal fun setCollect() {
        binding.tvCollect.text = if (collectStatus == "1") "已收藏" else "+收藏"
       val collect = if (collectStatus == "1") R.color.c_f5 else R.color.white
        val colorRes = if (collectStatus == "1") R.color.c_be else R.color.orenge_color
        binding.tvCollect.getDelegate().f(ContextCompat.getColor(this, collect))
        binding.tvCollect.getDelegate().k(ContextCompat.getColor(this, colorRes))
        binding.tvCollect.setTextColor(ContextCompat.getColor(this,colorRes))
    }

    private fun setDownloadListener() {
        // Progress, success and failure arrive through this activity's callbacks. The pager is
        // added to the layout only in onSuccess.
        remotePDFViewPager = RemotePDFViewPager(this, pdfUrl, this)
        remotePDFViewPager?.id = R.id.pdfViewPager
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        adapter = PDFPagerAdapter(this, b_2.b(url))
        remotePDFViewPager?.setAdapter(adapter)
        updateLayout()
    }

    override fun onFailure(e: Exception?) {
        // Falls back to a fixed message when the exception or its message is null.
        toast(e?.message ?: "加载失败")
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        // Equal values also cover 0 of 0, which hides the bar before the division below.
        if (progress == total) {
            binding.progressBar.setVisibility(View.GONE)
        } else {
            if (binding.progressBar.visibility == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE)
            }
            // For example, 512 of 2048 gives 25.
            val percent: Float = progress * 1.0f / total * 100
            binding.progressBar.setProgress(percent.toInt())
        }
    }

    private fun updateLayout() {
        // Clear the container first so the pager is its only child.
        binding.pdfContainer.removeAllViewsInLayout()
        binding.pdfContainer.addView(
            remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
