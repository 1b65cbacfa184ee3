/*
 * Converts ObtainCertTest to and from JSON with Moshi, using the same bitmask scheme as the other
 * adapter. Four keys are matched by index, and each value goes through an Int, String or
 * List<QuestionInfoBean> adapter. A mask records which keys were seen. Missing keys send
 * construction through a cached reflective constructor so that the data class defaults fill them.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainCertTestJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertTest>() {

    /**
     * Index order here drives both the when branches and which mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "rows", "total")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfoBean::class.java),
            emptySet(), "rows")

    @Volatile
    private var constructorRef: Constructor<ObtainCertTest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ObtainCertTest" + ")"
    }

    override fun fromJson(reader: JsonReader): ObtainCertTest {
        var code: Int? = 0
        var msg: String? = null
        var rows: List<QuestionInfoBean>? = null
        var total: Int? = 0
        // Bits 0 to 3 track code, msg, rows and total, so seeing every key leaves 0xfffffff0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rows = listOfQuestionInfoBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows", "rows", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"code":200,"rows":[]} clears only bits 0 and 2, giving 0xfffffffa, so msg and
        // total take the class defaults through the reflective constructor.
        return if (mask0 == 0xfffffff0.toInt()) {
            ObtainCertTest(code!!, msg!!, rows!!, total!!)
        } else {
            // The parameter list mirrors the four properties in declaration order, then the mask
            // int and the marker; the result is stored in constructorRef after the first lookup.
            val localConstructor: Constructor<ObtainCertTest> = this.constructorRef ?:
            ObtainCertTest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(code, msg, rows, total, mask0, null)
        }
    }

    /**
     * Emits all four keys on every call, including ones that were filled from defaults when read.
     */
    override fun toJson(writer: JsonWriter, value_: ObtainCertTest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("rows")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.rows)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
