/*
 * Holds one history score record that Moshi builds from JSON, and is also used as a list item in a
 * multi-type list. `itemType` picks the layout, and `levelName` and `showSummary` turn the level
 * names and exam counts into display text.
 */
package com.ixvafen.safetrain.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryScoreInfo(
    @Json(name = "oneLevelName") val oneLevelName: String? = "", // 一级
    @Json(name = "twoLevelName") val twoLevelName: String? = "", //二级
    @Json(name = "answerStartDate") val answerStartDate: String = "",
    @Json(name = "answerType") val answerType: String = "",
    @Json(name = "createTime") val createTime: String = "",
    @Json(name = "examErrorTotal") val examErrorTotal: Int = 0,
    @Json(name = "examNotDoneTotal") val examNotDoneTotal: Int = 0,
    @Json(name = "examRightTotal") val examRightTotal: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "totalNumber") val totalNumber: Int=0,
    @Json(name = "userId") val userId: Int=0,
    @Json(name = "categaryName") var categaryName: String = ""
) : MultiItemEntity {

    /**
     * A non-empty `categaryName` gives type 0, and an empty one gives type 1.
     */
    override val itemType: Int
        get() = if (categaryName.isNotEmpty()) 0 else 1

    val levelName: String
        get() {
            val sb = StringBuilder()
            if (oneLevelName.isNotNullOrEmpty()) {
                sb.append(oneLevelName)
            }
            if (twoLevelName.isNotNullOrEmpty()) {
                sb.append("-$twoLevelName")
            }
            val str = sb.toString()
            // For levels "A" and "B" this gives " (A-B)"; with only the second level set it gives
            // " (-B)"; with neither set it gives "".
            return if (str.isNotEmpty()) " ($str)" else str
        }

    /**
     * The total adds the right, wrong and not-done counts and does not use `totalNumber`; for
     * example, 7 right, 2 wrong and 1 not done gives "7/10题".
     */
    val showSummary get() = "$examRightTotal/${examErrorTotal + examNotDoneTotal + examRightTotal}题"
}
