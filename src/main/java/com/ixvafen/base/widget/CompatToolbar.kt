package com.ixvafen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixvafen.base.R

/**
 * The screens' title bar: a Toolbar with a back arrow, its title (app:title) and its menu
 * (app:menu), whose clicks go to the listeners below.
 */
class CompatToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Toolbar(context, attrs) {

    init {
        if (navigationIcon == null) setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    }

    fun setOnNavigationClickListener(listener: View.OnClickListener) {
        setNavigationOnClickListener(listener)
    }

    fun setOnMenuClickListener(listener: View.OnClickListener) {
        setOnMenuItemClickListener {
            listener.onClick(this)
            true
        }
    }
}
