/*
 * Reads and writes NoticeDataResponse as a JSON object with a single rows key, and hands each list
 * element to the NoticeData adapter supplied by Moshi. A missing rows key is handled by the
 * defaults-filling constructor, which is found reflectively and cached in constructorRef. A JSON
 * null for rows throws.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NoticeDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeDataResponse>() {
    private val options = JsonReader.Options.of("rows")

    /**
     * Types.newParameterizedType builds List<NoticeData>, so Moshi returns an adapter for the
     * whole array.
     */
    private val listOfNoticeDataAdapter = moshi.adapter<List<NoticeData>>(
        Types.newParameterizedType(List::class.java, NoticeData::class.java),
        emptySet(), "rows"
    )

    @Volatile
    private var constructorRef: Constructor<NoticeDataResponse>? = null

    /**
     * 40 is the length of GeneratedJsonAdapter(NoticeDataResponse): 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NoticeDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeDataResponse {
        var rows: List<NoticeData>? = null

        // A set bit marks a property that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rows = listOfNoticeDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rows", "rows", reader)

                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()

        // -2 means bit 0 was cleared, so rows came from the JSON; an object without rows keeps
        // mask -1 and goes to the reflective branch.
        return if (mask == -2) {
            NoticeDataResponse(rows as List<NoticeData>)
        } else {
            // This expects NoticeDataResponse's constructor taking (List, Int mask, Util.DEFAULT_CONSTRUCTOR_MARKER). It
            // must change if properties are added.
            val localConstructor: Constructor<NoticeDataResponse> =
                this.constructorRef ?: NoticeDataResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // With mask -1 and rows null, the constructor uses its emptyList() default for rows;
            // the last null fills the marker parameter.
            localConstructor.newInstance(rows, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoticeDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rows")
        // rows is always written as a JSON array, including when it is empty.
        listOfNoticeDataAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
}
