/*
 * Wraps a department or a user as one multi-type list row.
 */
package com.ixvafen.base.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DeptUserItemModel(
    val dept: DepartInfoModel? = null, val user: UserInfoModel? = null
) : MultiItemEntity {
    override val itemType: Int
        get() {
            // Dept wins over user; a row with neither reports USER.
            return if (dept!=null)DEPT else USER
        }
    companion object {
        const val USER = 1
        const val DEPT = 0
    }
}
