/*
 * Converts CompanySearchBean to and from a JSON object with six string fields, using Moshi's
 * streaming reader and writer. fromJson matches each key against options by index, reads its value
 * through the shared stringAdapter, and clears one bit of mask0 for each field it reads. After the
 * object closes, the mask decides between the plain constructor and a reflective call whose
 * constructor is cached in constructorRef. toJson writes the six fields back in the same fixed
 * order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class CompanySearchBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanySearchBean>() {
    /**
     * selectName returns the position of a key in this list, so this order fixes the numbers 0 to
     * 5 in the when branches of fromJson; keys not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("compId", "depNo", "departId",
            "departName", "departType", "orgId")

    /**
     * One String adapter is reused for all six fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "compId")

    @Volatile
    private var constructorRef: Constructor<CompanySearchBean>? = null

    /**
     * 39 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CompanySearchBean").append(')') }

    override fun fromJson(reader: JsonReader): CompanySearchBean {
        var compId: String? = null
        var depNo: String? = null
        var departId: String? = null
        var departName: String? = null
        var departType: String? = null
        var orgId: String? = null
        // All 32 bits start set, and each field read clears its own bit (compId is bit 0, up to
        // orgId at bit 5), so any bit still set marks a field absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than counting as missing, because a
                    // bit stays set only when its key never appears; a repeated key is read again
                    // and the last value wins.
                    compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId",
                            "compId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    depNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depNo",
                            "depNo", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    departId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "departId", "departId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    departName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "departName", "departName", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    departType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "departType", "departType", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId",
                            "orgId", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is all ones with bits 0 to 5 cleared, meaning every field was read, so the
        // non-null assertions below cannot fail. Example: an object with only compId and orgId
        // leaves 0xffffffde, with bits 1 to 4 still set, and takes the reflective branch.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CompanySearchBean(
                compId = compId!!,
                depNo = depNo!!,
                departId = departId!!,
                departName = departName!!,
                departType = departType!!,
                orgId = orgId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CompanySearchBean> = this.constructorRef ?:
                CompanySearchBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Missing fields are passed as null together with mask0, whose set bits tell the
            // synthetic constructor which parameters to take from defaults; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                compId,
                depNo,
                departId,
                departName,
                departType,
                orgId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field unconditionally in options order; a null bean throws, so a caller that
     * needs to write null must wrap the adapter first.
     */
    override fun toJson(writer: JsonWriter, value_: CompanySearchBean?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("compId")
        stringAdapter.toJson(writer, value_.compId)
        writer.name("depNo")
        stringAdapter.toJson(writer, value_.depNo)
        writer.name("departId")
        stringAdapter.toJson(writer, value_.departId)
        writer.name("departName")
        stringAdapter.toJson(writer, value_.departName)
        writer.name("departType")
        stringAdapter.toJson(writer, value_.departType)
        writer.name("orgId")
        stringAdapter.toJson(writer, value_.orgId)
        writer.endObject()
    }
}
