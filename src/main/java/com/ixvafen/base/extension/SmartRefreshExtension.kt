package com.ixvafen.base.extension

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 结束刷新和加载；hasMore 为 false 时显示没有更多数据（SmartRefreshLayout 即是 RefreshLayout）
 */
fun RefreshLayout.setLayoutStatus(hasMore: Boolean) {
    finishRefresh()
    if (hasMore) finishLoadMore() else finishLoadMoreWithNoMoreData()
}
