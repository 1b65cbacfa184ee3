/*
 * Gives FlycoTabLayout a tab title and the drawable ids for its selected and unselected icons.
 * init copies the constructor ids into mutable fields.
 */
package com.ixvafen.smartschool.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
        var title: String,
        selectedImage: Int,
        unSelectedImage: Int
) : CustomTabEntity {

    var selectedIcon: Int = 0
    var unSelectedIcon: Int = 0

    init {
        selectedIcon = selectedImage
        unSelectedIcon = unSelectedImage
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
