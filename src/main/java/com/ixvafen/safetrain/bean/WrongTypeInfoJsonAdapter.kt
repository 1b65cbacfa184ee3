/*
 * Reads and writes WrongTypeInfo as a JSON object with a "name" string and a "questionsDtos" list,
 * and hands the list elements to the Moshi adapter for QuestionInfoBean. fromJson records in a bit
 * mask which keys arrived. It builds the object directly only when both arrived. Otherwise the
 * reflective defaults constructor, cached in constructorRef, fills absent fields with "" or an
 * empty list. toJson always writes both keys.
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

class WrongTypeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WrongTypeInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "questionsDtos")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The parameterized type List<QuestionInfoBean> makes Moshi supply a list adapter that applies
     * the element adapter to each entry.
     */
    private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfoBean::class.java),
        emptySet(), "questionsDtos")

    @Volatile
    private var constructorRef: Constructor<WrongTypeInfo>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WrongTypeInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): WrongTypeInfo {
        // Here null means "not read yet"; a null value in the JSON itself throws instead.
        var name: String? = null

        var questionsDtos: List<QuestionInfoBean>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    questionsDtos = listOfQuestionInfoBeanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("questionsDtos", "questionsDtos", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, which leaves 0xfffffffc. Example: JSON with only
        // "name" leaves 0xfffffffe, and the still-set bit 1 makes the defaults constructor give
        // questionsDtos an empty list.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            WrongTypeInfo(
                name = name!!,
                questionsDtos = questionsDtos!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<WrongTypeInfo> = this.constructorRef ?:
                    WrongTypeInfo::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The null passed for an absent field is replaced by its default, as its mask bit is
            // still set.
            localConstructor.newInstance(
                name,
                questionsDtos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WrongTypeInfo?) {
        // A null value throws IllegalArgumentException rather than being written as JSON null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("questionsDtos")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.questionsDtos)
        writer.endObject()
    }
}
