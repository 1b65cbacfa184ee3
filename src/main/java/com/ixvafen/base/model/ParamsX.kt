/*
 * An empty model with no properties that maps to an empty JSON object.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ParamsX
