/*
 * Reads and writes OnlResponse as a JSON object with the keys records, total and
 * Information_ImgUrl, where the last key maps to the InformationImgUrl property. fromJson clears
 * one mask bit for each key it reads. If all three keys were present it calls the primary
 * constructor. Otherwise it calls the defaults constructor by reflection, caches it in
 * constructorRef, and the absent keys take the class's declared defaults.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OnlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records", "total",
            "Information_ImgUrl")

    /**
     * Built from a parameterized List<BannerBean> type so the elements are read and written with
     * the BannerBean adapter that Moshi resolves.
     */
    private val listOfBannerBeanAdapter: JsonAdapter<List<BannerBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BannerBean::class.java),
            emptySet(), "records")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "InformationImgUrl")

    @Volatile
    private var constructorRef: Constructor<OnlResponse>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("OnlResponse").append(')') }

    override fun fromJson(reader: JsonReader): OnlResponse {
        var records: List<BannerBean>? = null
        // Starts at 0 rather than null because total fills a primitive int slot in the reflective
        // call, where null cannot be passed; when the key is absent its mask bit stays set and the
        // default is used instead.
        var total: Int? = 0
        var InformationImgUrl: String? = null
        // Bits 0, 1 and 2 belong to records, total and InformationImgUrl, and each bit is cleared
        // when its key is read.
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
                    records = listOfBannerBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("records", "records", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    InformationImgUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("InformationImgUrl", "Information_ImgUrl",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits were cleared; for example, {"total": 5} leaves
        // 0xfffffffd, so records and InformationImgUrl fall back to an empty list and an empty
        // string.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are non-null, actual call to primary constructor.
            return OnlResponse(
                records = records!!,
                total = total!!,
                InformationImgUrl = InformationImgUrl!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    OnlResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            return localConstructor.newInstance(
                records,
                total,
                InformationImgUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OnlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        listOfBannerBeanAdapter.toJson(writer, value_.records)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("Information_ImgUrl")
        stringAdapter.toJson(writer, value_.InformationImgUrl)
        writer.endObject()
    }
}
