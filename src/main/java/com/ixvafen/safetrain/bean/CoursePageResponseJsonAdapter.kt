/*
 * Reads and writes CoursePageResponse as a JSON object with the keys code, msg, rows and total,
 * handing each value to an adapter obtained from Moshi. fromJson matches keys by index through
 * options, records in a bitmask which of the four it saw, and builds the object directly when all
 * four were present; otherwise it calls a constructor found by reflection and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CoursePageResponse].
 */
@Suppress("unchecked_cast")
class CoursePageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoursePageResponse>() {
    @Volatile
    private var constructorRef: Constructor<CoursePageResponse>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and the bit each branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "msg", "rows", "total")
    /**
     * Shared by both code and total.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msg")
    private val listOfCourseInfoAdapter: JsonAdapter<List<CourseInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CourseInfo::class.java),
            emptySet(),
            "rows"
        )

    override fun fromJson(reader: JsonReader): CoursePageResponse {
        // Zero placeholders for the Int values, because an absent primitive still needs a non-null
        // argument when it is passed to the defaults constructor.
        var code: Int? = 0
        var msg: String? = null
        var rows: List<CourseInfo>? = null
        var total: Int? = 0
        // One bit per property; a bit is cleared once its property has been read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, while a missing key leaves the property to its
                    // default.
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rows = listOfCourseInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys give -1; skipping both the name and the value moves the reader
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing the low four bits of -1 gives -16, so this holds only when all four keys
        // appeared; with only code and msg read, the mask is -4.
        if (mask0 == -16) {
            return CoursePageResponse(
                code = code as Int,
                msg = msg as String,
                rows = rows as List<CourseInfo>,
                total = total as Int
            )
        }
        // Some properties were absent: the synthetic constructor fills in their defaults
        val localConstructor: Constructor<CoursePageResponse> = this.constructorRef
            ?: CoursePageResponse::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults;
        // for example, bits 2 and 3 stay set when rows and total were absent. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(code, msg, rows, total, mask0, null)
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CoursePageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("rows")
        listOfCourseInfoAdapter.toJson(writer, value.rows)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("CoursePageResponse").append(')') }
}
