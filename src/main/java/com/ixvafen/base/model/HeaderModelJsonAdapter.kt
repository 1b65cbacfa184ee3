/*
 * Converts `HeaderModel` to and from a JSON object with color, font and bold. Each field read
 * clears its bit in a mask. With all three present, `fromJson` calls the constructor directly.
 * Otherwise it reflectively calls the defaults constructor, cached in `constructorRef`, so missing
 * fields take the defaults "#FA6400", 16f and 0. `toJson` writes all three fields unconditionally.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class HeaderModelJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderModel>() {
    /**
     * The name order fixes the branch index and mask bit: color is 0 and bit 1, font is 1 and bit
     * 2, bold is 2 and bit 4.
     */
    private val options = JsonReader.Options.of("color", "font", "bold")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "color"
    )

    private val floatAdapter = moshi.adapter<Float>(
        Float::class.java, emptySet(),
        "font"
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "bold"
    )

    /**
     * The constructor is cached after the first partial object. A racing duplicate lookup only
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HeaderModel>? =
        null

    /**
     * The capacity of 33 equals the length of "GeneratedJsonAdapter(HeaderModel)".
     */
    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(").append("HeaderModel").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HeaderModel {
        var color: String? = null
        // Font and bold start at 0 rather than null because the reflective constructor takes
        // primitive float and int parameters, and unboxing a null there would fail. When their
        // mask bit stays set, this placeholder 0 is ignored in favor of the declared default.
        var font: Float? = 0F
        var bold: Int? = 0

        // -1 marks all fields as not yet seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "color",
                        "color",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A missing key keeps the default, but an explicit JSON null for font fails
                    // here.
                    font = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "font",
                        "font",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    bold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bold",
                        "bold",
                        reader
                    )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0, 1 and 2 cleared is ~7, which is -8. Only that value means all three
        // fields were present.
        if (mask == -8) {
            // All parameters are present.
            return HeaderModel(
                color = color!!,
                font = font!!,
                bold = bold!!
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: HeaderModel::class.java.getDeclaredConstructor(
                String::class.java,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example, JSON holding only "color" leaves the mask at -2. Bits 1 and 2 are still
            // set, so the result gets font 16f and bold 0, and the 0F and 0 passed in are ignored.
            return localConstructor.newInstance(
                color,
                font,
                bold,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HeaderModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in the same order as `options`, whether or not they equal their
        // defaults.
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
