package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * These defaults apply only to absent keys; an explicit JSON null is rejected.
 */
@i_2(generateAdapter = true)
data class NewsListModel(
        @g_2(name = "records") val records: List<NewsBean> = emptyList(),
        @g_2(name = "total") val total: Int = 0
)
