/*
 * Converts LeftFontModel to and from JSON with Moshi. fromJson tracks each field it reads as a
 * cleared mask bit. It then fills any missing fields from the class defaults through a reflective
 * constructor, which is cached after its first lookup. toJson writes all three fields.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * LeftFontModelJsonAdapter
 * @Description: 自定义adapter 防止参数不全解析失败
 */
class LeftFontModelJsonAdapter(moshi: Moshi) : JsonAdapter<LeftFontModel>() {



    /**
     * Indices 0 to 2 here match the when branches and the mask bits 1, 2 and 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "font", "bold")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "font")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bold")


    /**
     * Volatile so a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<LeftFontModel>? = null


    override fun toString(): String {
        // 35 is 21 for "GeneratedJsonAdapter(" plus 13 for "LeftFontModel" plus 1 for ")".
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("LeftFontModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LeftFontModel {
        var color: String? = null
        // font and bold start non-null since reflection cannot pass null into primitive
        // parameters; these start values are ignored when the key is missing.
        var font: Float? = 0f
        var bold: Int? = 0
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    // Moves to the next key and leaves mask untouched.
                    continue
                }
                0 -> {
                    color = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of using the default.
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    font = floatAdapter.fromJson(reader)
                    if (font == null) {
                        throw Util.unexpectedNull("font", "font", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    bold = intAdapter.fromJson(reader)
                    if (bold == null) {
                        throw Util.unexpectedNull("bold", "bold", reader)
                    }
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        val result =  when {
            // -1 with its low three bits cleared is -8, meaning color, font and bold were all
            // present.
            mask == -8 ->{
                LeftFontModel(
                    color = color ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    font = font ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Float"),
                    bold = bold ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
                )
            }

            else ->{
                // Example: {"font": 15} leaves mask -3, so color becomes "#333333" and bold 0 from
                // the declared defaults.
                val localConstructor: Constructor<LeftFontModel> = this.constructorRef ?:
                LeftFontModel::class.java.getDeclaredConstructor(String::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // Set bits in mask tell the constructor which parameters to replace with defaults;
                // the null fills the marker slot.
                localConstructor.newInstance(color, font, bold, mask, null)
            }
        }

    return result

    }



    override fun toJson(writer: JsonWriter, value: LeftFontModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Always writes all three keys, so default values appear in the output too.
            writer.beginObject()
            writer.name("color")
            stringAdapter.toJson(writer, value.color)
            writer.name("font")
            floatAdapter.toJson(writer, value.font)
            writer.name("bold")
            intAdapter.toJson(writer, value.bold)
            writer.endObject()
        }
    }


}
