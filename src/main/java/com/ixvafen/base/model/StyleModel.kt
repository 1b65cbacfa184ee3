package com.ixvafen.base.model

import f.l.a.g_2
import f.l.a.i_2

/**
 * Every property has a default instance, so StyleModel() with no arguments is fully populated.
 */
@i_2(generateAdapter = true)
data class StyleModel(
    @g_2(name = "background")
    val background: BackgroundModel = BackgroundModel(),
    @g_2(name = "title")
    val title: TitleModel = TitleModel(),
    @g_2(name = "desc")
    val desc: DescModel = DescModel(),
    @g_2(name = "header")
    val header: HeaderModel = HeaderModel(),
    @g_2(name = "footer")
    val footer: FooterModel = FooterModel(),
    @g_2(name = "leftfont")
    val leftfont: LeftFontModel = LeftFontModel(),
    @g_2(name = "rightfont")
    val rightfont: RightFontModel = RightFontModel(),
)
