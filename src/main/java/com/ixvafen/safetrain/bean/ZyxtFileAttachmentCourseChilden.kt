/*
 * Holds one course attachment record as Moshi reads it from JSON, and lets it pass between Android
 * components as a Parcelable.
 */
package com.ixvafen.safetrain.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter maps each JSON key to its property, and a key missing from the JSON
 * takes the default: empty text or zero. Only the thumbnail and the name accept null, so a JSON
 * null for any other property makes the adapter throw.
 */
@Parcelize
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ZyxtFileAttachmentCourseChilden(
    @com.squareup.moshi.Json(name ="attachmentAddress")
    val attachmentAddress: String="",
    @com.squareup.moshi.Json(name ="attachmentAddressThumbnail")
    val attachmentAddressThumbnail: String?="",
    @com.squareup.moshi.Json(name ="attachmentFileType")
    val attachmentFileType: String="",
    @com.squareup.moshi.Json(name ="attachmentName")
    val attachmentName: String?="",
    @com.squareup.moshi.Json(name ="attachmentSubject")
    val attachmentSubject: String="",
    @com.squareup.moshi.Json(name ="attachmentSubjectId")
    val attachmentSubjectId: Int=0,
    @com.squareup.moshi.Json(name ="attachmentType")
    val attachmentType: String="",
    @com.squareup.moshi.Json(name ="attachmentTypeName")
    val attachmentTypeName: String="",
    @com.squareup.moshi.Json(name ="createBy")
    val createBy: Int=0,
    @com.squareup.moshi.Json(name ="createTime")
    val createTime: String="",
    @com.squareup.moshi.Json(name ="delFlag")
    val delFlag: String="",
    @com.squareup.moshi.Json(name ="id")
    val id: Int=0
):Parcelable
