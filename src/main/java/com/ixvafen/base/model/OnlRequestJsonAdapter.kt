/*
 * Reads and writes OnlRequest as a JSON object with the keys pageNo, pageSize, userId,
 * applicationId and menuId, using one shared Int adapter and one shared String adapter. fromJson
 * accepts the keys in any order and skips unknown ones. It records in a bitmask which of the three
 * string fields appeared. When all three appeared it calls the primary constructor; otherwise it
 * passes the mask to the Kotlin defaults constructor, which it finds by reflection once and caches
 * in constructorRef. toJson always writes all five keys in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnlRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageNo", "pageSize", "userId",
            "applicationId", "menuId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageNo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * Caches the defaults constructor, and Volatile makes one thread's lookup visible to the
     * others; if two threads race, both only repeat the same lookup and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<OnlRequest>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OnlRequest").append(')') }

    override fun fromJson(reader: JsonReader): OnlRequest {
        var pageNo: Int? = null
        var pageSize: Int? = null
        var userId: String? = null
        var applicationId: String? = null
        var menuId: String? = null
        // Starts with every bit set; bits 2, 3 and 4 are cleared when userId, applicationId and
        // menuId are read, while bits 0 and 1 for pageNo and pageSize always stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while a missing key is caught only after
                    // the loop by missingProperty.
                    pageNo = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageNo", "pageNo", reader)
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    applicationId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("applicationId", "applicationId", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    menuId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("menuId", "menuId", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is the starting mask with bits 2 to 4 cleared, meaning all three strings were
        // read; for example, reading only userId leaves 0xfffffffb, so the defaults path runs.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are non-null, actual call to primary constructor.
            return OnlRequest(
                pageNo = pageNo ?: throw Util.missingProperty("pageNo", "pageNo", reader),
                pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                userId = userId!!,
                applicationId = applicationId!!,
                menuId = menuId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    OnlRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // In the defaults constructor a set bit in mask0 makes that parameter take its
            // declared default, so the null strings left by absent keys are replaced; the final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                pageNo ?: throw Util.missingProperty("pageNo", "pageNo", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                userId,
                applicationId,
                menuId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnlRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageNo")
        intAdapter.toJson(writer, value_.pageNo)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("applicationId")
        stringAdapter.toJson(writer, value_.applicationId)
        writer.name("menuId")
        stringAdapter.toJson(writer, value_.menuId)
        writer.endObject()
    }
}
