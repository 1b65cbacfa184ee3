/*
 * Bundles a question id, an options id and a right flag into one value.
 */
package com.ixvafen.safetrain.bean

data class ErrorQuestionEvent(
    val questionId:String,
    val optionsId:String,
    val rightFlag:Boolean
)
