/*
 * Reads and writes ConfigInfoModel as a JSON object with a single records array, passing each list
 * to a Moshi adapter built for List<Record>. fromJson tracks whether records appeared in bit 0 of
 * mask0. If it did, the plain constructor is used; otherwise a cached reflective constructor
 * applies the default.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class ConfigInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    /**
     * The parameterized type lets Moshi find an adapter that converts each element as a Record
     * rather than treating the value as a raw List.
     */
    private val listOfRecordAdapter: JsonAdapter<List<Record>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java), emptySet(),
            "records")

    @Volatile
    private var constructorRef: Constructor<ConfigInfoModel>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ConfigInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): ConfigInfoModel {
        var records: List<Record>? = null
        // Bit 0 is cleared when records is read, so 0xfffffffe after the loop means it was
        // present, and -1 means it was absent or only unknown keys appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for records throws instead of falling back to the empty default.
                    records = listOfRecordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "records", "records", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ConfigInfoModel(
                records = records!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConfigInfoModel> = this.constructorRef ?:
                ConfigInfoModel::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // With mask0 still -1, bit 0 is set, which tells the synthetic constructor to
            // substitute the default empty list for the null passed here.
            localConstructor.newInstance(
                records,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigInfoModel?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        listOfRecordAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
