/*
 * Empty Moshi-serializable type that carries no fields in either direction.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Params {
}
