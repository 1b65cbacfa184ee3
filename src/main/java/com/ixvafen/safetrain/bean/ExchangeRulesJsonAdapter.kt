/*
 * Converts ExchangeRules to and from a JSON object with the keys id, needIntegral and dayNum, all
 * read through a single Int adapter. fromJson skips unknown keys and rejects explicit nulls. It
 * builds the object directly when all three keys appear, and otherwise uses a cached reflected
 * default-argument constructor. toJson always writes all three keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExchangeRulesJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRules>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "needIntegral", "dayNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ExchangeRules>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExchangeRules").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeRules {
        // Locals start at 0, not null. On the default path they are passed along with the mask,
        // and for each bit still set the constructor ignores the passed 0 and uses its own
        // default.
        var id: Int? = 0
        var needIntegral: Int? = 0
        var dayNum: Int? = 0
        reader.beginObject()
        // Bit 0 stands for id, bit 1 for needIntegral and bit 2 for dayNum; each is cleared only
        // when its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0xfffffffe).toInt()
                }
                1 -> {
                    needIntegral = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("needIntegral", "needIntegral",
                                    reader)
                    mask = mask and (0xfffffffd).toInt()
                }
                2 -> {
                    dayNum = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dayNum", "dayNum", reader)
                    mask = mask and (0xfffffffb).toInt()
                }
            }
        }
        reader.endObject()
        // With all three keys present, bits 0 to 2 are cleared and mask is 0xfffffff8. If only id
        // arrives, mask is 0xfffffffe, so bits 1 and 2 send needIntegral and dayNum to their
        // defaults.
        return if (mask == (0xfffffff8).toInt()) {
            ExchangeRules(
                    id = id as Int,
                    needIntegral = needIntegral as Int,
                    dayNum = dayNum as Int
            )
        } else {
            // The lookup result is stored, so later partial objects skip reflection. The field is
            // volatile, so a concurrent lookup costs only a repeat.
            val localConstructor: Constructor<ExchangeRules> = this.constructorRef ?:
            ExchangeRules::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    /* id = */ id,
                    /* needIntegral = */ needIntegral,
                    /* dayNum = */ dayNum,
                    /* mask0 = */ mask,
                    /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeRules?) {
        // Null input is refused rather than written as JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("needIntegral")
        intAdapter.toJson(writer, value_.needIntegral)
        writer.name("dayNum")
        intAdapter.toJson(writer, value_.dayNum)
        writer.endObject()
    }
}
