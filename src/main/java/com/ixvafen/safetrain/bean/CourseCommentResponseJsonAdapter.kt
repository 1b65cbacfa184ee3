/*
 * Converts CourseCommentResponse to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each one by position against the options table, and passes its value to the int, string
 * or list adapter. toJson writes the four fields in a fixed order. Keys missing from the input
 * fall back to the same defaults the data class declares.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
class CourseCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CourseCommentResponse>() {
    /**
     * The order here sets the branch numbers in fromJson: code is 0, msg 1, rows 2 and total 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")

    /**
     * One Int adapter serves both code and total.
     */
    @JvmSuppressWildcards
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "msg")

    @JvmSuppressWildcards
    private val listOfCommentInfoAdapter: JsonAdapter<List<CommentInfo>> = moshi.adapter<List<CommentInfo>>(Types.newParameterizedType(MutableList::class.java, CommentInfo::class.java), emptySet(), "rows")

    override fun toString(): String = "GeneratedJsonAdapter(CourseCommentResponse)"

    override fun fromJson(reader: JsonReader): CourseCommentResponse {
        // A key that is never read keeps its starting value here; msg and rows start as null and
        // become "" and an empty list at construction.
        var code: Int? = 0
        var msg: String? = null
        var rows: List<CommentInfo>? = null
        var total: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws rather than falling back to a default, so
                // {"code":null} fails while a missing code gives 0.
                0 -> code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> msg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                2 -> rows = this.listOfCommentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                3 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Keys outside the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CourseCommentResponse(
            code = code ?: 0,
            msg = msg ?: "",
            rows = rows ?: emptyList(),
            total = total ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseCommentResponse?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it write null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.stringAdapter.toJson(writer, value.msg)
        writer.name("rows")
        this.listOfCommentInfoAdapter.toJson(writer, value.rows)
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
