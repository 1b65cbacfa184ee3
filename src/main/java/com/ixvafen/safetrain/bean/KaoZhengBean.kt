/*
 * Holds a name, a lesson count, an image resource and a count label.
 */
package com.ixvafen.safetrain.bean

data class KaoZhengBean(
    val name: String,
    val count: Int,
    val backImg: Int
) {
    val strCount: String
        get() = "${count}节课"
}
