/*
 * Converts between a JSON object and PracticeResultBean with Moshi, reading all three counts
 * through one shared Int adapter. fromJson records each key it sees by clearing a mask bit. When
 * all three keys appear, it calls the constructor directly; otherwise it calls the reflected
 * defaults constructor, cached in constructorRef, so absent counts become 0. toJson always writes
 * all three counts.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class PracticeResultBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeResultBean>()
        {
    /**
     * Index order here fixes the branch numbers and mask bits in fromJson: examErrorTotal is 0,
     * examNotDoneTotal is 1 and examRightTotal is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("examErrorTotal", "examNotDoneTotal",
        "examRightTotal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "examErrorTotal")

    @Volatile
    private var constructorRef: Constructor<PracticeResultBean>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("PracticeResultBean")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PracticeResultBean {
        var examErrorTotal: Int? = 0
        var examNotDoneTotal: Int? = 0
        var examRightTotal: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped, both name and value, so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any count throws instead of becoming 0; only a missing key
                    // gets the default.
                    examErrorTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examErrorTotal", "examErrorTotal", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    examNotDoneTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examNotDoneTotal", "examNotDoneTotal", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    examRightTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examRightTotal", "examRightTotal", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"examErrorTotal":2} gives mask
        // 0xfffffffe, so the reflective path runs and the other two counts come out as 0; a
        // repeated key clears the same bit again, and the last value wins.
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffff8.toInt()) {
		// All parameters with default values are non-null
            return PracticeResultBean(
                examErrorTotal = examErrorTotal!!,
                examNotDoneTotal = examNotDoneTotal!!,
                examRightTotal = examRightTotal!!
            )
        } else {
		// Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION", "LocalVariableName")
            val _constructorCache = this.constructorRef ?:
                    PracticeResultBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The three counts come first, then mask, then null for the Util.DEFAULT_CONSTRUCTOR_MARKER parameter. The order
            // must match the lookup above.
            return _constructorCache.newInstance(examErrorTotal, examNotDoneTotal, examRightTotal,
                    mask, null)
        }
    }

    /**
     * Throws NullPointerException for a null value before writing anything; otherwise writes one
     * object with the three counts in options order.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PracticeResultBean?){
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examErrorTotal")
        intAdapter.toJson(writer, value_.examErrorTotal)
        writer.name("examNotDoneTotal")
        intAdapter.toJson(writer, value_.examNotDoneTotal)
        writer.name("examRightTotal")
        intAdapter.toJson(writer, value_.examRightTotal)
        writer.endObject()
    }
}
