/*
 * Maps UploadResult to and from a JSON object with the keys fileName, success and suffix. fromJson
 * reads the keys in any order and skips unknown names, clearing one bit of mask0 per field found.
 * If all three arrive it builds the object directly; otherwise a reflective constructor, cached in
 * constructorRef, fills the missing ones with "" or false. toJson writes every field, defaults
 * included.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadResultJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<UploadResult>() {
    /**
     * Branch indexes in fromJson follow this order: 0 is fileName, 1 is success, 2 is suffix.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "success", "suffix")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "fileName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<UploadResult>? = null

    override fun fromJson(reader: JsonReader): UploadResult {
        // Holds false rather than null because it may be handed to a primitive boolean parameter
        // through reflection, where null would be rejected; the default applies instead whenever
        // bit 1 stays set.
        var success: Boolean? = false
        reader.beginObject()
        var fileName: String? = null
        var suffix: String? = null
        // Bit 0 is fileName, bit 1 success and bit 2 suffix; -8 means all three were cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                        "fileName", reader)

                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // A JSON null for success throws instead of becoming false.
                    success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)

                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    suffix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix",
                        "suffix", reader)

                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        return if (mask0 == -8) {
            UploadResult(
                fileName = fileName!!,
                success = success!!,
                suffix = suffix!!
            )
        } else {
            // Example: {"fileName":"a.jpg","success":true} gives mask0 = -1 and ~1 and ~2 = -4,
            // not -8, so bit 2 remains set and suffix takes its default "".
            val localConstructor: Constructor<UploadResult> = this.constructorRef ?:
                UploadResult::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                fileName,
                success,
                suffix,
                mask0,
                null
            )
        }
    }

    /**
     * The output always has all three keys in this order; a default instance writes
     * {"fileName":"","success":false,"suffix":""}.
     */
    override fun toJson(writer: JsonWriter, value_: UploadResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        this.stringAdapter.toJson(writer, value_.fileName)
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("suffix")
        this.stringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the length of GeneratedJsonAdapter(UploadResult): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UploadResult").append(')')
    }
}
