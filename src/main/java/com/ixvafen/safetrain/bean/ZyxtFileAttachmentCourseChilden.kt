package com.ixvafen.safetrain.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments. Only
 * attachmentAddressThumbnail and attachmentName may hold null; the others default to an empty
 * string or 0.
 */
@Parcelize
@f.l.a.i_2(generateAdapter = true)
data class ZyxtFileAttachmentCourseChilden(
    @f.l.a.g_2(name ="attachmentAddress")
    val attachmentAddress: String="",
    @f.l.a.g_2(name ="attachmentAddressThumbnail")
    val attachmentAddressThumbnail: String?="",
    @f.l.a.g_2(name ="attachmentFileType")
    val attachmentFileType: String="",
    @f.l.a.g_2(name ="attachmentName")
    val attachmentName: String?="",
    @f.l.a.g_2(name ="attachmentSubject")
    val attachmentSubject: String="",
    @f.l.a.g_2(name ="attachmentSubjectId")
    val attachmentSubjectId: Int=0,
    @f.l.a.g_2(name ="attachmentType")
    val attachmentType: String="",
    @f.l.a.g_2(name ="attachmentTypeName")
    val attachmentTypeName: String="",
    @f.l.a.g_2(name ="createBy")
    val createBy: Int=0,
    @f.l.a.g_2(name ="createTime")
    val createTime: String="",
    @f.l.a.g_2(name ="delFlag")
    val delFlag: String="",
    @f.l.a.g_2(name ="id")
    val id: Int=0
):Parcelable
