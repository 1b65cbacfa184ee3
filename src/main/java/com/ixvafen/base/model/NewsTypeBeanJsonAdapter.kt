/*
 * Converts NewsTypeBean to and from JSON objects for Moshi. fromJson matches keys against a fixed
 * name table, reads each value with a shared String, Int or Boolean adapter, and records in a bit
 * mask which keys it saw. When all nine keys appear, it calls the primary constructor. Otherwise
 * it calls Kotlin's defaults constructor, found once by reflection and then cached, so missing
 * keys take the class defaults. toJson always writes all nine keys in the same order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NewsTypeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<NewsTypeBean>() {
    /**
     * The order fixes the indices that selectName returns, from dictCode at 0 to selectedcolor at
     * 8; the when branches and the mask bits follow these indices.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("dictCode", "dictId", "dictType", "dictValue", "id", "parentCode", "sort", "selected", "selectedcolor")

    /**
     * One String adapter is reused for all seven String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dictCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sort")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "selected")

    @Volatile
    private var constructorRef: Constructor<NewsTypeBean>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NewsTypeBean").append(')')
    }

    /**
     * Reads one JSON object; keys may be missing, but input that is not an object makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): NewsTypeBean {
        // Starts with every bit set; each key read clears its own bit, so the bits still set mark
        // properties that should take their declared defaults.
        var mask: Int = -1
        var dictCode: String? = null
        var dictId: String? = null
        var dictType: String? = null
        var dictValue: String? = null
        var id: String? = null
        var parentCode: String? = null
        // These starting values are only placeholders; when the key is absent, its bit stays set
        // and the defaults constructor replaces them.
        var sort: Int? = 0
        var selected: Boolean? = false
        var selectedcolor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, because
                    // every property is non-null.
                    dictCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictCode",
                            "dictCode", reader)
                    // Clearing bit 0 marks dictCode as given; key index n always clears bit 1 shl
                    // n.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    dictId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictId", "dictId",
                            reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    dictType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictType", "dictType",
                            reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    dictValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictValue", "dictValue",
                            reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    parentCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentCode",
                            "parentCode", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                            "selected", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    selectedcolor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedcolor",
                            "selectedcolor", reader)
                    mask = mask and 0x00000100.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // All nine properties were present, so no defaults are needed
        if (mask == 0x000001ff.inv()) {
            // The casts cannot fail here, because every local was assigned a non-null value.
            return NewsTypeBean(
                    dictCode = dictCode as String,
                    dictId = dictId as String,
                    dictType = dictType as String,
                    dictValue = dictValue as String,
                    id = id as String,
                    parentCode = parentCode as String,
                    sort = sort!!,
                    selected = selected!!,
                    selectedcolor = selectedcolor as String
            )
        } else {
            // The parameter list is the nine properties, then an Int mask and the marker, which
            // matches the signature Kotlin generates for default arguments.
            val localConstructor: Constructor<NewsTypeBean> = this.constructorRef ?: NewsTypeBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"id":"5","sort":2} clears bits 0x10 and 0x40, so mask is -1 with 0x50
            // cleared and does not equal inv(0x1ff); the seven absent properties take their
            // defaults, and selectedcolor becomes "#333333".
            return localConstructor.newInstance(
                    dictCode,
                    dictId,
                    dictType,
                    dictValue,
                    id,
                    parentCode,
                    sort,
                    selected,
                    selectedcolor,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsTypeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including ones still at their defaults, in the same order as
        // the options table.
        writer.beginObject()
        writer.name("dictCode")
        stringAdapter.toJson(writer, value_.dictCode)
        writer.name("dictId")
        stringAdapter.toJson(writer, value_.dictId)
        writer.name("dictType")
        stringAdapter.toJson(writer, value_.dictType)
        writer.name("dictValue")
        stringAdapter.toJson(writer, value_.dictValue)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("parentCode")
        stringAdapter.toJson(writer, value_.parentCode)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("selectedcolor")
        stringAdapter.toJson(writer, value_.selectedcolor)
        writer.endObject()
    }
}
