/*
 * Gives a tab's title and its selected and unselected icon values to the FlycoTabLayout library
 * through CustomTabEntity.
 */
package com.ixvafen.safetrain.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    var title: String,
    var selectedIcon: Int,
    var unSelectedIcon: Int
) : CustomTabEntity {
    /**
     * The fields are mutable vars, so each getter returns the current value rather than the one
     * passed to the constructor.
     */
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
