/*
 * Moshi adapter that reads and writes AgencyNameResponse. Reading matches keys through a fixed
 * options table and clears one mask bit for each field found. If both fields were present it calls
 * the constructor directly. Otherwise it calls the defaults constructor by reflection so that
 * missing fields take their declared defaults.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgencyNameResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<AgencyNameResponse>() {
    /**
     * The index order here sets the selectName results: 0 is deptName and 1 is parentId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deptName", "parentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "deptName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "parentId")

    /**
     * The reflective constructor is looked up once and cached. The field is volatile so other
     * threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<AgencyNameResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AgencyNameResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AgencyNameResponse {
        var parentId: Int? = 0
        reader.beginObject()
        var deptName: String? = null
        // All bits start set. A cleared bit marks a field that was read from JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deptName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deptName", "deptName", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    parentId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("parentId", "parentId", reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xFFFFFFFC. If only deptName was read, the mask is -2, so the
        // reflective path is taken.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AgencyNameResponse(
                deptName = deptName as String,
                parentId = parentId as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AgencyNameResponse> = this.constructorRef ?:
                AgencyNameResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // Bit 1 still set makes parentId 0.
            return localConstructor.newInstance(
                deptName,
                parentId,
                mask0,
                null
            )
        }
    }

    /**
     * Both fields are always written, including default values.
     */
    override fun toJson(writer: JsonWriter, value_: AgencyNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deptName")
        stringAdapter.toJson(writer, value_.deptName)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parentId)
        writer.endObject()
    }
}
