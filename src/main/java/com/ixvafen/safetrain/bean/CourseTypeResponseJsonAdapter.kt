/*
 * Converts CourseTypeResponse to and from a JSON object with Moshi, including its nested list of
 * child CourseTypeResponse values. fromJson matches each key against the options table, reads the
 * value with the adapter for that field's type, and clears one bit in a mask per key it finds.
 * When all fourteen keys were present it calls the normal constructor; otherwise it calls the
 * defaults constructor through a cached reflective lookup, and the mask tells it which parameters
 * to fill with the class's own defaults. toJson writes all fourteen fields in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseTypeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseTypeResponse>() {
    /**
     * selectName returns the index of a name in this list, and that index picks the when branch
     * and the mask bit (bit i for index i). Reordering or inserting names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coursewareTypeDescribe",
            "coursewareTypeLevel", "coursewareTypeName", "coursewareTypeParentId",
            "coursewareTypeState", "id", "isAsc", "orderBy", "orderByColumn", "pageNum",
            "pageSize", "reasonable", "tenantId", "zyxtCoursewareTypeInfoChildrenResponseDtoList")

    /**
     * One String adapter is shared by the five String fields; the name argument does not tie it to
     * the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "coursewareTypeDescribe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "coursewareTypeLevel")

    /**
     * Uses the boxed Integer type so a JSON null can come through for the parent id. Unlike the
     * Int fields, it is not null-checked below.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "coursewareTypeParentId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by orderByColumn and tenantId. Moshi's Any adapter returns whatever the JSON holds
     * (map, list, string, number, boolean or null).
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "orderByColumn")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "reasonable")

    /**
     * Elements go through the adapter Moshi gives for CourseTypeResponse, so children are parsed
     * and written recursively to whatever depth the JSON has.
     */
    private val listOfCourseTypeResponseAdapter: JsonAdapter<List<CourseTypeResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CourseTypeResponse::class.java), emptySet(),
                    "zyxtCoursewareTypeInfoChildrenResponseDtoList")

    /**
     * Caches the defaults constructor after the first lookup. Volatile means a thread sees either
     * null, and does the lookup itself, or a fully set reference.
     */
    @Volatile
    private var constructorRef: Constructor<CourseTypeResponse>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CourseTypeResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CourseTypeResponse {
        var coursewareTypeDescribe: String? = null
        // 0, 0L and false are only placeholders for primitive parameters. If a key is absent, its
        // mask bit stays set and the defaults constructor ignores the placeholder.
        var coursewareTypeLevel: Int? = 0
        var coursewareTypeName: String? = null
        var coursewareTypeParentId: Int? = null
        var coursewareTypeState: String? = null
        var id: Long? = 0L
        var isAsc: String? = null
        var orderBy: String? = null
        var orderByColumn: Any? = null
        var pageNum: Int? = 0
        var pageSize: Int? = 0
        var reasonable: Boolean? = false
        var tenantId: Any? = null
        var zyxtCoursewareTypeInfoChildrenResponseDtoList: List<CourseTypeResponse>? = null
        // Starts with all bits set; each key read clears its bit. Example: JSON with only "id"
        // (index 5) leaves mask0 = -1 and ~0x20 = 0xFFFFFFDF.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again and the last value wins; its bit is simply cleared
            // twice.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips any nested object or array, so unknown fields of any
                    // shape are ignored.
                    reader.skipValue()
                }
                0 -> {
                    coursewareTypeDescribe = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field is rejected here with the error
                    // Util.unexpectedNull builds, rather than being treated as absent.
                    if (coursewareTypeDescribe == null) {
                        throw Util.unexpectedNull("coursewareTypeDescribe",
                                "coursewareTypeDescribe", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    coursewareTypeLevel = intAdapter.fromJson(reader)
                    if (coursewareTypeLevel == null) {
                        throw Util.unexpectedNull("coursewareTypeLevel", "coursewareTypeLevel",
                                reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    coursewareTypeName = stringAdapter.fromJson(reader)
                    if (coursewareTypeName == null) {
                        throw Util.unexpectedNull("coursewareTypeName", "coursewareTypeName", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A null here is kept, and the bit is still cleared, so an explicit null
                    // replaces the class default instead of falling back to it.
                    coursewareTypeParentId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    coursewareTypeState = stringAdapter.fromJson(reader)
                    if (coursewareTypeState == null) {
                        throw Util.unexpectedNull("coursewareTypeState", "coursewareTypeState",
                                reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isAsc = stringAdapter.fromJson(reader)
                    if (isAsc == null) {
                        throw Util.unexpectedNull("isAsc", "isAsc", reader)
                    }
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    orderBy = stringAdapter.fromJson(reader)
                    if (orderBy == null) {
                        throw Util.unexpectedNull("orderBy", "orderBy", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    // Any value, including null, is accepted, and clearing the bit makes it
                    // override the default.
                    orderByColumn = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    pageNum = intAdapter.fromJson(reader)
                    if (pageNum == null) {
                        throw Util.unexpectedNull("pageNum", "pageNum", reader)
                    }
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    pageSize = intAdapter.fromJson(reader)
                    if (pageSize == null) {
                        throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    reasonable = booleanAdapter.fromJson(reader)
                    if (reasonable == null) {
                        throw Util.unexpectedNull("reasonable", "reasonable", reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    tenantId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    // Only a null list is rejected here; each element is parsed by the recursive
                    // adapter under its own rules.
                    zyxtCoursewareTypeInfoChildrenResponseDtoList =
                            listOfCourseTypeResponseAdapter.fromJson(reader)
                    if (zyxtCoursewareTypeInfoChildrenResponseDtoList == null) {
                        throw Util.unexpectedNull(
                                "zyxtCoursewareTypeInfoChildrenResponseDtoList",
                                "zyxtCoursewareTypeInfoChildrenResponseDtoList", reader)
                    }
                    mask0 = mask0 and 0x00002000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is the mask with the low 14 bits (0x3FFF) cleared, which is only reached when
        // every one of the fourteen keys appeared. The casts then hold because every non-null
        // field was null-checked when read.
        if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set
            @Suppress("UNCHECKED_CAST")
            return CourseTypeResponse(
                    coursewareTypeDescribe = coursewareTypeDescribe as String,
                    coursewareTypeLevel = coursewareTypeLevel as Int,
                    coursewareTypeName = coursewareTypeName as String,
                    coursewareTypeParentId = coursewareTypeParentId,
                    coursewareTypeState = coursewareTypeState as String,
                    id = id as Long,
                    isAsc = isAsc as String,
                    orderBy = orderBy as String,
                    orderByColumn = orderByColumn,
                    pageNum = pageNum as Int,
                    pageSize = pageSize as Int,
                    reasonable = reasonable as Boolean,
                    tenantId = tenantId,
                    zyxtCoursewareTypeInfoChildrenResponseDtoList =
                            zyxtCoursewareTypeInfoChildrenResponseDtoList as List<CourseTypeResponse>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The reflective lookup runs only when the cache is empty, so it normally happens once
            // per adapter instance.
            if (localConstructor == null) {
                // The parameter types must match the defaults constructor exactly: primitive where
                // the property is a primitive, boxed Integer for the nullable parent id, then an
                // Int mask and the marker type. A mismatch throws NoSuchMethodException.
                localConstructor = CourseTypeResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Any::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // mask0 keeps a set bit for each missing key, so the constructor uses the class
            // default for those parameters and the parsed value for the rest; the bits above 13
            // are left set.
            return localConstructor.newInstance(
                    coursewareTypeDescribe,
                    coursewareTypeLevel,
                    coursewareTypeName,
                    coursewareTypeParentId,
                    coursewareTypeState,
                    id,
                    isAsc,
                    orderBy,
                    orderByColumn,
                    pageNum,
                    pageSize,
                    reasonable,
                    tenantId,
                    zyxtCoursewareTypeInfoChildrenResponseDtoList,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value is rejected; wrapping this adapter with nullSafe() handles null before this
     * method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: CourseTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in the same order as the options table, whether or not it still
        // holds its default value.
        writer.beginObject()
        writer.name("coursewareTypeDescribe")
        stringAdapter.toJson(writer, value_.coursewareTypeDescribe)
        writer.name("coursewareTypeLevel")
        intAdapter.toJson(writer, value_.coursewareTypeLevel)
        writer.name("coursewareTypeName")
        stringAdapter.toJson(writer, value_.coursewareTypeName)
        writer.name("coursewareTypeParentId")
        nullableIntAdapter.toJson(writer, value_.coursewareTypeParentId)
        writer.name("coursewareTypeState")
        stringAdapter.toJson(writer, value_.coursewareTypeState)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("isAsc")
        stringAdapter.toJson(writer, value_.isAsc)
        writer.name("orderBy")
        stringAdapter.toJson(writer, value_.orderBy)
        writer.name("orderByColumn")
        nullableAnyAdapter.toJson(writer, value_.orderByColumn)
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("reasonable")
        booleanAdapter.toJson(writer, value_.reasonable)
        writer.name("tenantId")
        nullableAnyAdapter.toJson(writer, value_.tenantId)
        writer.name("zyxtCoursewareTypeInfoChildrenResponseDtoList")
        // Each child is written through the element adapter, so a whole tree of course types is
        // serialized in one call.
        listOfCourseTypeResponseAdapter.toJson(writer,
                value_.zyxtCoursewareTypeInfoChildrenResponseDtoList)
        writer.endObject()
    }
}
