/*
 * Adapts the picture selector's result listener into two optional lambdas; either may be null, and
 * then that outcome is dropped.
 */
package com.ixvafen.base.extension

import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 打开选择器，选中后以文件路径列表回调（裁剪、压缩后的路径优先），取消时调用 cancel
 */
fun PictureSelectionModel.callback(cancel: (() -> Unit)?, callback: ((ArrayList<String>) -> Unit)?) {
    forResult(object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            callback?.invoke(result.mapTo(ArrayList()) {
                // After the crop and compress paths comes realPath when it is non-empty, then
                // path. The first case that holds wins, so an image that is both cropped and
                // compressed gives cutPath.
                when {
                    it.isCut -> it.cutPath
                    it.isCompressed -> it.compressPath
                    !it.realPath.isNullOrEmpty() -> it.realPath
                    else -> it.path
                }
            })
        }

        override fun onCancel() {
            cancel?.invoke()
        }
    })
}
