/*
 * Converts CourseChild to and from a JSON object whose keys match its property names. fromJson
 * reads keys in any order, rejects JSON null for every field, skips unknown keys and tracks the
 * keys it has seen in a four-bit mask. When all four keys appear, it calls the constructor
 * directly. Otherwise it calls the cached Kotlin defaults constructor, so missing fields take the
 * defaults declared in CourseChild. toJson writes all four keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseChildJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseChild>() {
    /**
     * The indexes 0 to 3 that selectName returns must line up with the when branches and mask bits
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseName", "source", "id",
            "zyxtFileAttachmentCourseChildenList")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "courseName")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val listOfZyxtFileAttachmentCourseChildenAdapter:
            JsonAdapter<List<ZyxtFileAttachmentCourseChilden>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ZyxtFileAttachmentCourseChilden::class.java),
            emptySet(), "zyxtFileAttachmentCourseChildenList")

    @Volatile
    private var constructorRef: Constructor<CourseChild>? = null

    /**
     * 33 is the exact length: 21 characters for GeneratedJsonAdapter(, 11 for CourseChild and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CourseChild").append(')') }

    override fun fromJson(reader: JsonReader): CourseChild {
        var courseName: String? = null
        var source: String? = null
        // id starts at 0 because the defaults constructor's int parameter cannot receive null
        // through reflection.
        var id: Int? = 0
        var zyxtFileAttachmentCourseChildenList: List<ZyxtFileAttachmentCourseChilden>? = null
        reader.beginObject()
        // Bit 0 is courseName, bit 1 is source, bit 2 is id and bit 3 is the attachment list; a
        // clear bit marks a key that was read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    courseName = stringAdapter.fromJson(reader)
                    // stringAdapter is typed as nullable, so a JSON null must be caught here,
                    // because the property itself cannot be null.
                    if (courseName == null) {
                        throw Util.unexpectedNull("courseName", "courseName", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    source = stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    zyxtFileAttachmentCourseChildenList = listOfZyxtFileAttachmentCourseChildenAdapter.fromJson(reader)
                    if (zyxtFileAttachmentCourseChildenList == null) {
                        throw Util.unexpectedNull("zyxtFileAttachmentCourseChildenList",
                              "zyxtFileAttachmentCourseChildenList", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is 0xfffffff0, with all four low bits clear, so every key was present.
        if (mask == -16) {
            // All parameters are present
            return CourseChild(
                courseName = courseName!!,
                source = source!!,
                id = id!!,
                zyxtFileAttachmentCourseChildenList = zyxtFileAttachmentCourseChildenList!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CourseChild> =
                this.constructorRef ?: CourseChild::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // For example, input {"id": 7} leaves mask at -5 (0xfffffffb). courseName and source
            // then become "", the list becomes empty, and id is 7. The final null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                courseName,
                source,
                id,
                zyxtFileAttachmentCourseChildenList,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CourseChild?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four properties under the same key names that fromJson reads.
        writer.beginObject()
        writer.name("courseName")
        stringAdapter.toJson(writer, value_.courseName)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("zyxtFileAttachmentCourseChildenList")
        listOfZyxtFileAttachmentCourseChildenAdapter.toJson(writer, value_.zyxtFileAttachmentCourseChildenList)
        writer.endObject()
    }
}
