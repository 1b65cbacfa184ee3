/*
 * Converts UploadFileModel to and from a JSON object with the keys fileName and suffix. fromJson
 * accepts the keys in any order, skips unknown ones and records in mask0 which keys were present.
 * When both keys arrive it calls the normal constructor; otherwise it calls a reflective
 * constructor that applies the class's empty-string defaults, looked up once and kept in
 * constructorRef. toJson always writes both keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadFileModelJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<UploadFileModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "suffix")

    /**
     * A single String adapter instance serves both fileName and suffix.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "fileName")

    @Volatile
    private var constructorRef: Constructor<UploadFileModel>? = null

    override fun fromJson(reader: JsonReader): UploadFileModel {
        reader.beginObject()
        var fileName: String? = null
        var suffix: String? = null
        // Bit 0 clears when fileName is read and bit 1 when suffix is, so -4 means both were
        // present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either field throws here rather than taking the empty-string
                    // default.
                    fileName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                        "fileName", reader)

                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    suffix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix",
                        "suffix", reader)

                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        return if (mask0 == -4) {
            UploadFileModel(
                fileName = fileName!!,
                suffix = suffix!!
            )
        } else {
            // Example: {"suffix":"png"} gives mask0 = -1 and ~2 = -3; bit 0 is still set, so the
            // constructor ignores the null fileName and uses its default "", yielding
            // UploadFileModel("", "png").
            val localConstructor: Constructor<UploadFileModel> = this.constructorRef ?:
                UploadFileModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                fileName,
                suffix,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadFileModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        this.stringAdapter.toJson(writer, value_.fileName)
        writer.name("suffix")
        this.stringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of GeneratedJsonAdapter(UploadFileModel): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UploadFileModel").append(')')
    }
}
