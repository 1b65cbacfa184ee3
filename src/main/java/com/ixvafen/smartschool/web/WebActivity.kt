package com.ixvafen.smartschool.web

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.func.Tel
import com.ixvafen.base.mvvm.BaseMvvmActivity
import com.ixvafen.base.utils.loge
import com.ixvafen.base.utils.toast
import com.ixvafen.smartschool.R
import com.ixvafen.smartschool.databinding.ActivityWebBinding
import com.ixvafen.smartschool.viewmodel.WebViewModel

import kotlin.jvm.JvmField

import org.json.JSONException
import org.json.JSONObject

/**
 * Callers must navigate with this exact path to reach this activity.
 */
@Route(path = "/web/WebActivity")
class WebActivity : BaseMvvmActivity<ActivityWebBinding, WebViewModel>(R.layout.activity_web) {

    @JvmField
    @Autowired
    var destUrl: String = ""

    /**
     * Passed unchanged to doCollect as the subject type.
     */
    @JvmField
    @Autowired
    var subjectType: String = ""

    /**
     * Turned into a string for doCollect, so if no int extra is present the value "-1" is sent.
     */
    @JvmField
    @Autowired
    var subjectId: Int = -1

    /**
     * Compared as a string: any value other than "-1" shows the collect button, and any value
     * other than "1" counts as not collected, so "0" and "2" both show "+收藏".
     */
    @JvmField
    @Autowired
    var collectStatus: String = "-1"  //-1不显示收藏 1已收藏 0未收藏

    /**
     * When non-empty it fixes the title, because onReceivedTitle only writes the title while this
     * is empty.
     */
    @JvmField
    @Autowired
    var webTitle: String = ""


    /**
     * Shared by the system back key and the left image. It steps back through WebView history
     * first, and finishes only when there is no history left.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            // -1 is the value of Activity.RESULT_OK, so the caller gets RESULT_OK for not
            // collected and 1 for collected.
            setResult(if (collectStatus != "1") -1 else 1)
            finish()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // Called from onCreate before loadUrl, so these settings and clients apply to the first
        // page.
        val settings: WebSettings = binding.webView.settings
        settings.blockNetworkImage = false
        //允许https页面加载http资源
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // JavaScript is needed for the page's scripts and for the javascript: URL that
        // recoderCallBack loads.
        settings.javaScriptEnabled = true
        //webview设置支持ContentProvider访问
        settings.allowContentAccess = true
        //设置数据库
        settings.databaseEnabled = true
        //启用或禁用DOM缓存
        settings.domStorageEnabled = true
        //启用或禁用应用缓存
        settings.setAppCacheEnabled(true)
        //不保存密码
        settings.savePassword = false
        settings.saveFormData = false
        //设定支持viewport
        settings.useWideViewPort = true
        //缩放到屏幕的大小
        settings.loadWithOverviewMode = true
        //设置webview是否应该允许访问文件
        settings.allowFileAccess = true
        //设置默认编码
        settings.defaultTextEncodingName = "UTF-8"
        // Only two custom schemes are handled here; every other URL goes to the default
        // WebViewClient behaviour.
        binding.webView.webViewClient = object : WebViewClient() {
            //网页跳转拦截
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("tel://")) {
                    val parts = url.split("//".toRegex()).toTypedArray()
                    if (parts.size >= 2) {
                        // The literal text "undefined" is treated like an empty number and only
                        // shows a toast.
                        if ("undefined" == parts[1] || TextUtils.isEmpty(parts[1])) {
                            toast("联系电话为空")
                        } else {
                            Tel.call(this@WebActivity, parts[1])
                        }
                    }
                    return true
                } else if (url.startsWith("brige://orientation")) {
                    val parts = url.split("data=".toRegex()).toTypedArray()
                    if (parts.size >= 2) {
                        val query = parts[1]
                        val params = query.split("&".toRegex()).toTypedArray()
                        val jsonObject: JSONObject
                        try {
                            jsonObject = JSONObject(params[0])
                            // getString throws JSONException when "arg" is missing; the catch logs
                            // it and the orientation stays unchanged.
                            val orientationArg = jsonObject.getString("arg")
                            // Only "1" selects landscape; any other value, such as "0", selects
                            // portrait.
                            requestedOrientation = if ("1" != orientationArg) {
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //切换竖屏
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //切换横屏
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The URL is consumed even when data is missing or malformed, so the bridge
                    // URL is never loaded as a page.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            //进度回调
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar hides at 100 and is shown again by the next progress value below 100, so
                // each new page load shows it.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    if (binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.progressBar.progress = newProgress
                }
            }

            //title获取
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // The title parameter is not read; view?.title is used, and the app label is the
                // fallback when the page has no title.
                if (webTitle.isEmpty()){
                    if (view?.title.isNullOrEmpty()) {
                        binding.titleView.text = applicationInfo.loadLabel(packageManager)
                    } else {
                        binding.titleView.text = view?.title ?: ""
                    }
                }
            }

            /**
             * 上传图片兼容
             */
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                // The callback is stored in WebMediaHelper so that its onActivityResult can
                // deliver the picked files. Returning true tells the WebView the chooser is being
                // handled.
                WebMediaHelper.mUploadCallbackAboveL = filePathCallback as ValueCallback<Array<Uri?>>?
                WebMediaHelper.showOptions(this@WebActivity)
                return true
            }
        }
    }

    /**
     * Redraws the button from collectStatus. Collected shows 已收藏 with colorCollect fill and
     * textColorOther stroke and text. Any other value shows +收藏 with textColorBlue fill and
     * mainColor stroke and text.
     */
    fun setCollect() {
        binding.roundTextView.text = if (collectStatus == "1") "已收藏" else "+收藏"
        val solidColor = if (collectStatus == "1") R.color.colorCollect else R.color.textColorBlue
        val accentColor = if (collectStatus == "1") R.color.textColorOther else R.color.mainColor
        binding.roundTextView.delegate.setSolidColor(ContextCompat.getColor(this, solidColor))
        binding.roundTextView.delegate.setStrokeColor(ContextCompat.getColor(this, accentColor))
        binding.roundTextView.setTextColor(ContextCompat.getColor(this, accentColor))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so WebMediaHelper can pass the chosen media back to the file chooser callback
        // it is holding.
        WebMediaHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller's title is set before loading, and onReceivedTitle will not overwrite it.
        if (webTitle.isNotEmpty()) {
            binding.titleView.text = webTitle
        }
        initWeb()
        binding.webView.loadUrl(destUrl)
        binding.leftImage.singleClick {
            goBack()
        }
        // Unlike the left image, this closes at once without walking back through history. It uses
        // the same result code rule as goBack.
        binding.rightImage.singleClick {
            setResult(if (collectStatus != "1") -1 else 1)
            finish()
        }
        loge("collectStatus==$collectStatus")
        // "-1" hides the whole collect container, so its click handler below can never be reached.
        if (collectStatus == "-1") {
            binding.webContainer.gone()
        } else {
            setCollect()
        }
        binding.webContainer.singleClick {
            // The first argument is true when the item is not yet collected. When doCollect
            // invokes the lambda, the state flips, for example "0" to "1", and setCollect redraws
            // the button.
            viewModel.doCollect(collectStatus != "1", subjectId.toString(), subjectType){
                collectStatus = if (collectStatus == "1") "0" else "1"
                setCollect()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cache and history are cleared before destroy, because the WebView cannot be used after
        // destroy.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.destroy()
    }


    /**
     * 用于html的录音的回调
     */
    fun recoderCallBack(res: String) {
        //转义参数,防止注入脚本
        runOnUiThread { binding.webView.loadUrl("javascript:recoderCallBack(${JSONObject.quote(res)})") }
    }
}
