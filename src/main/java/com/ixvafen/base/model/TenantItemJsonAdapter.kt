/*
 * Converts TenantItem to and from JSON with Moshi, using one String adapter for both fields.
 * fromJson matches keys against the options table and clears a mask bit for each field it reads.
 * It builds the item directly when both fields arrived. When either is missing, it uses the cached
 * default-argument constructor instead. toJson always writes both keys.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TenantItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TenantItem>() {

    /**
     * Index 0 is tenantId and index 1 is tenantName in the when block of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tenantId", "tenantName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tenantId")

    override fun toString(): String = "GeneratedJsonAdapter(${"TenantItem"})"

    /**
     * Filled on the first parse that lacks a field, then reused for later parses.
     */
    @Volatile
    private var constructorRef: Constructor<TenantItem>? = null

    override fun fromJson(reader: JsonReader): TenantItem {
        reader.beginObject()

        var string: String? = null
        var string2: String? = null
        var intMask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    string = this.stringAdapter.fromJson(reader)
                    // A JSON null for either field throws instead of taking the empty default.
                    if (string == null) {
                        throw Util.unexpectedNull(
                            "tenantId",
                            "tenantId",
                            reader
                        )
                    }
                    intMask = intMask and 1.inv()
                }
                1 -> {
                    string2 = this.stringAdapter.fromJson(reader)
                    if (string2 == null) {
                        throw Util.unexpectedNull(
                            "tenantName",
                            "tenantName",
                            reader
                        )
                    }
                    intMask = intMask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 0 and 1 from -1 gives -4, which means both fields are present.
        if (intMask == -4) {
            return TenantItem(
                tenantId = string!!,
                tenantName = string2!!
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = TenantItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // For example, if only tenantName is present the mask stays -2, so tenantId takes its
        // empty default and the null passed for it is ignored.
        return constructorRef.newInstance(string, string2, intMask, null)
    }

    override fun toJson(writer: JsonWriter, value: TenantItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tenantId")
        stringAdapter.toJson(writer, value.tenantId)
        writer.name("tenantName")
        stringAdapter.toJson(writer, value.tenantName)
        writer.endObject()
    }
}
