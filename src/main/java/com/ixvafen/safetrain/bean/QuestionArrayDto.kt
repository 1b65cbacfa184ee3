/*
 * Carries a level id that defaults to 0 when absent, for Moshi JSON and Android Parcelable use.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuestionArrayDto (
    @Json(name = "levelId")
    val levelId: Int = 0,
):Parcelable
