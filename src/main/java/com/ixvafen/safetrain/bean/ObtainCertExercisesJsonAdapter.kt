/*
 * Converts ObtainCertExercises to and from a JSON object with the keys listresult and total, using
 * Moshi. fromJson matches each key against options, decodes its value with the list or int adapter
 * and clears that key's bit in a mask, skipping unknown keys. If both keys were read it calls the
 * constructor directly. Otherwise it calls, by reflection, a constructor that takes the mask and
 * gives default values to the missing properties. toJson writes both keys every time.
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

class ObtainCertExercisesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObtainCertExercises>() {
    /**
     * selectName returns an index into this list, so 0 means listresult and 1 means total; the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listresult",
            "total")

    private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfoBean::class.java),
            emptySet(), "listresult")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "total")

    /**
     * Stores the reflective constructor after the first lookup so that later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainCertExercises>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ObtainCertExercises").append(')')
    }

    override fun fromJson(reader: JsonReader): ObtainCertExercises {
        var listresult: List<QuestionInfoBean>? = null
        var total: Int? = 0
        // Every bit starts set; bit 0 is cleared once listresult is read and bit 1 once total is
        // read, so a set bit marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    listresult = listOfQuestionInfoBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("listresult", "listresult", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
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
        // Example: if only total appears, mask0 becomes 0xfffffffd, not 0xfffffffc, so the
        // reflective branch runs with bit 0 still set and listresult gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ObtainCertExercises(
                listresult = listresult as List<QuestionInfoBean>,
                total = total!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ObtainCertExercises> = this.constructorRef ?:
                    ObtainCertExercises::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                listresult,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObtainCertExercises?) {
        // Nullable values have to go through nullSafe(), which handles null before this method
        // runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listresult")
        listOfQuestionInfoBeanAdapter.toJson(writer, value_.listresult)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
