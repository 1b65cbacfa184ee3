/*
 * Converts DurationDto to and from a JSON object with the keys account, minutes, rankd and
 * userName, using Moshi's String and Int adapters for the values. fromJson reads the keys in any
 * order and rejects a null value with an error. It clears one bit of a mask for each key it sees,
 * then either calls the constructor directly or passes the mask to Kotlin's defaults constructor
 * so that absent keys take their declared defaults. toJson always writes all four keys in a fixed
 * order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DurationDto>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account", "minutes", "rankd", "userName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "account")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "minutes")

    @Volatile
    private var constructorRef: Constructor<DurationDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DurationDto)"

    override fun fromJson(reader: JsonReader): DurationDto {
        var account: String? = null
        // Primitive slots need some value for the reflective call, so 0 is only a placeholder
        // until the mask says the key was read.
        var minutes: Int? = 0
        var rankd: Int? = 0
        var userName: String? = null
        // Bits 0 to 3 stand for account, minutes, rankd and userName, and a set bit means the key
        // is absent. For example, reading only account and minutes leaves 0xfffffffc, so rankd and
        // userName fall back to their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                        "account", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    minutes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes",
                        "minutes", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rankd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankd", "rankd",
                        reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                        "userName", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value also skips nested objects and arrays, so unknown keys
                    // never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equals 0xfffffff0 only when all four low bits are cleared. A repeated key clears
        // the same bit again, and its last value wins.
        return if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DurationDto(
                account = account as String,
                minutes = minutes as Int,
                rankd = rankd as Int,
                userName = userName as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<DurationDto> = this.constructorRef ?:
                    DurationDto::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Null and the 0 placeholders are ignored for any parameter whose mask bit is still
            // set. The final null fills the marker parameter.
            localConstructor.newInstance(
                account,
                minutes,
                rankd,
                userName,
                mask,
                null
            )
        }
    }

    /**
     * The adapter refuses null rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DurationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("minutes")
        intAdapter.toJson(writer, value_.minutes)
        writer.name("rankd")
        intAdapter.toJson(writer, value_.rankd)
        writer.name("userName")
        stringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
