/*
 * Describes one course-type node read from JSON, mapping each property to the same-named key with
 * a default, so a missing key gives that default. Each node holds its children as a list of the
 * same type, so one response can carry a type tree of any depth, and coursewareTypeParentId may be
 * null.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator to build this class's adapter.
 */
@JsonClass(generateAdapter = true)
data class CourseTypeResponse(
    //课程类型描述
    @Json(name = "coursewareTypeDescribe") val coursewareTypeDescribe: String = "",
    //数据层级
    @Json(name = "coursewareTypeLevel") val coursewareTypeLevel: Int = 0,
    //课程类型名称
    @Json(name = "coursewareTypeName") val coursewareTypeName: String = "",
    //课程类型父id
    @Json(name = "coursewareTypeParentId") val coursewareTypeParentId: Int? = null,
    //课程类型状态
    @Json(name = "coursewareTypeState") val coursewareTypeState: String = "",
    //主键id
    @Json(name = "id") val id: Long = 0,
    @Json(name = "isAsc") val isAsc: String = "",
    @Json(name = "orderBy") val orderBy: String = "",
    @Json(name = "orderByColumn") val orderByColumn: Any? = Any(),
    @Json(name = "pageNum") val pageNum: Int = 0,
    @Json(name = "pageSize") val pageSize: Int = 0,
    @Json(name = "reasonable") val reasonable: Boolean = false,
    @Json(name = "tenantId") val tenantId: Any? = Any(),
    // 课程类型子infoList
    @Json(name = "zyxtCoursewareTypeInfoChildrenResponseDtoList")
    val zyxtCoursewareTypeInfoChildrenResponseDtoList: List<CourseTypeResponse> = emptyList(), // Recursive list
)
