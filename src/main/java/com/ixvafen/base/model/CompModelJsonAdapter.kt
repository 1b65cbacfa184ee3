/*
 * Converts CompModel to and from a JSON object with Moshi under the names compId and compName,
 * using one shared String adapter for both. fromJson clears one mask bit per name it reads and
 * skips unknown names. When both names arrived it calls the constructor directly; otherwise a
 * Kotlin defaults constructor fills in the missing values as empty strings. toJson writes both
 * names for every non-null value.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CompModel>() {
    /**
     * This order fixes the indices 0 and 1 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compId",
            "compName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "compId")

    /**
     * Looked up on the first partial object and reused after that; volatile so the cached
     * reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CompModel>? = null

    /**
     * 31 is the exact length: 21 characters for the prefix, 9 for CompModel and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CompModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CompModel {
        var compId: String? = null
        var compName: String? = null
        // Bit 0 tracks compId and bit 1 tracks compName; -1 means nothing has been read yet, and
        // an explicit JSON null throws instead of defaulting.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId",
                            "compId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    compName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compName",
                            "compName", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with both low bits cleared. For input holding only compName, mask0 ends
        // at 0xfffffffd, so the defaults constructor runs and compId becomes an empty string.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CompModel(
                    compId!!,
                    compName!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompModel> = this.constructorRef ?:
                    CompModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    compId,
                    compName,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CompModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compId")
        stringAdapter.toJson(writer, value.compId)
        writer.name("compName")
        stringAdapter.toJson(writer, value.compName)
        writer.endObject()
    }
}
