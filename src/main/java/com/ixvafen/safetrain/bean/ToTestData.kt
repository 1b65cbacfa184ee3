/*
 * Immutable value with three required strings: subtype, maintype and examName.
 */
package com.ixvafen.safetrain.bean

data class ToTestData(
    val subtype: String,
    val maintype: String,
    val examName: String
)
