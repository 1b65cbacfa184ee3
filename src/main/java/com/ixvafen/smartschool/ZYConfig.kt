/*
 * Compile-time flags; false keeps the original item records.
 */
package com.ixvafen.smartschool

object ZYConfig {
    /**
     * 首页是显示新增的H5，还是原始的item记录
     */
    const val SHOW_RECORD_H5 = false
}
