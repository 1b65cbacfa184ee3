/*
 * Applies app-wide defaults on a JobIntentService background thread, queued by ZYApp on every
 * launch under job id 1. onHandleWork prepares file access, then the RxHttp client, the XPopup
 * accent colour and the SmartRefreshLayout header and footer factories. Every step writes global
 * or static state, so it changes only requests and layouts created after it runs.
 */
package com.ixvafen.smartschool

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.content.ContextCompat
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.FileAccessor
import com.lxj.xpopup.XPopup
import rxhttp.RxHttpPlugins
import okhttp3.OkHttpClient

class InitIntentService : JobIntentService() {

    companion object {
        private const val JOB_ID = 1

        fun startWork(context: Context, work: Intent) {
            enqueueWork(
                context,
                InitIntentService::class.java,
                JOB_ID,
                work
            )
        }
    }

    /**
     * 网络加载，可替换成自己的okhttp
     */
    private fun initNetwork() {
        // Config.token is read when each request is assembled, so a token changed later is used by
        // every later request.
        RxHttpPlugins.init(OkHttpClient())
                .setDebug(false, true)
                .setOnParamAssembly { request ->
                    request.addHeader("Authorization", "Bearer " + Config.token)
                    // The lambda has to return the request it changed.
                    request
                }
    }

    /**
     * 智能刷新
     */
    private fun initSmartRefresh() {
        // 这里是底部加载更多
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableLoadMore(true)
            // Load-more still works when the list is too short to fill the screen.
            layout.setEnableLoadMoreWhenContentNotFull(true)
        }

        // 这里是顶部刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
            // The same colour is passed three times so the spinner never changes colour.
            MaterialHeader(context).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
        }

        // 底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setEnableFooterTranslationContent(true)
            layout.setFooterHeight(45F)
            // The trigger rate is a share of the footer height: 45 × 0.6 = 27 dp of pull starts
            // loading.
            layout.setFooterTriggerRate(0.6F)
            // This static text is set again each time a footer is made, and it applies to every
            // ClassicsFooter.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "—— 安全 绿色 高效 ——"
            ClassicsFooter(context).setAccentColorId(R.color.gray_66)
        }
    }

    /**
     * 后台任务在这里处理
     */
    override fun onHandleWork(intent: Intent) {
        FileAccessor.initFileAccess()
        initNetwork()
        XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.searchbar_line))
        initSmartRefresh()
    }
}
