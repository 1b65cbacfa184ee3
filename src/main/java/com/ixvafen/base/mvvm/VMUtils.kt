/*
 * Finds the view model class named in a screen's generic declaration by scanning the type
 * arguments of each superclass, falling back to BaseViewModel when none matches.
 */
package com.ixvafen.base.mvvm

import java.lang.reflect.ParameterizedType

object VMUtils {

    private fun getClass(cls: Class<*>): Class<*>? {
        // Only the direct generic superclass is inspected, and type variables are skipped. For
        // example, with BaseMvvmActivity<ActivityMainBinding, MainViewModel>, the binding fails
        // the isAssignableFrom test and MainViewModel is returned.
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            for (t in types) {
                if (t is Class<*>) {
                    if (BaseViewModel::class.java.isAssignableFrom(t)) {
                        return t
                    }
                } else if (t is ParameterizedType) {
                    val rawType = t.rawType
                    if (rawType is Class<*>) {
                        if (BaseViewModel::class.java.isAssignableFrom(rawType)) {
                            return rawType
                        }
                    }
                }
            }
        }
        return null
    }

    // Walks up the class hierarchy until a BaseViewModel type argument is found.
    fun <VM> getVMClass(mCls: Class<*>): Class<VM> {
        var vmClass: Class<*>? = null

        var cls: Class<*>? = mCls
        while (vmClass == null && cls != null) {
            vmClass = getClass(cls)
            cls = cls.superclass
        }

        return vmClass as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
    }
}
