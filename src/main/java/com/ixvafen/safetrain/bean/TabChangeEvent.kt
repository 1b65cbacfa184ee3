/*
 * Holds a single mutable tab index as a value with data-class equality and copy.
 */
package com.ixvafen.safetrain.bean

data class TabChangeEvent(
    var index: Int
)
