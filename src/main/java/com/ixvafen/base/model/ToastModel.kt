/*
 * Pairs a required message string with an optional payload that defaults to null.
 */
package com.ixvafen.base.model

data class ToastModel(
    val msg: String,
    val obj: Any? = null
)
