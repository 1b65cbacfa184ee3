/*
 * Groups seven styling sections, each defaulting to its model's no-argument instance, so JSON
 * missing any section still yields a complete StyleModel.
 */
package com.ixvafen.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleModel(
    @Json(name = "background")
    val background: BackgroundModel = BackgroundModel(),
    @Json(name = "title")
    val title: TitleModel = TitleModel(),
    @Json(name = "desc")
    val desc: DescModel = DescModel(),
    @Json(name = "header")
    val header: HeaderModel = HeaderModel(),
    @Json(name = "footer")
    val footer: FooterModel = FooterModel(),
    @Json(name = "leftfont")
    val leftfont: LeftFontModel = LeftFontModel(),
    @Json(name = "rightfont")
    val rightfont: RightFontModel = RightFontModel(),
)
