/*
 * Maps `HistoryMessageBodyModel` to and from a JSON object with a string channel and a nested oa
 * object. The nested object is delegated to the `OAModel` adapter obtained from the same `Moshi`.
 * Present fields clear mask bits. A full object uses the plain constructor, and a partial one uses
 * the cached reflective defaults constructor, so a missing channel becomes "" and a missing oa
 * becomes `OAModel()`.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class HistoryMessageBodyModelJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryMessageBodyModel>() {
    /**
     * The index order matches the branches: channel is 0 and bit 1, oa is 1 and bit 2.
     */
    private val options = JsonReader.Options.of("channel", "oa")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "channel"
    )

    /**
     * Nested oa values are parsed and written by whatever adapter the `Moshi` instance supplies
     * for `OAModel`.
     */
    private val oAModelAdapter = moshi.adapter<OAModel>(
        OAModel::class.java, emptySet(), "oa")

    @Volatile
    private var constructorRef: Constructor<HistoryMessageBodyModel>? =
        null

    /**
     * The capacity of 45 equals the length of "GeneratedJsonAdapter(HistoryMessageBodyModel)".
     */
    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(").append("HistoryMessageBodyModel").append(')') }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HistoryMessageBodyModel {
        var channel: String? = null
        // Null is acceptable as a placeholder here because the oa parameter is an object type, so
        // no unboxing occurs when it is passed reflectively.
        var oa: OAModel? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel",
                        "channel",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    oa = oAModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oa",
                        "oa",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 from -1 gives -4, which means both fields were read.
        if (mask == -4) {
            // All parameters are present.
            return HistoryMessageBodyModel(
                channel = channel!!,
                oa = oa!!
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor = this.constructorRef ?: HistoryMessageBodyModel::class.java.getDeclaredConstructor(
                String::class.java,
                OAModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For example, `{"channel":"x"}` leaves the mask at -2. Bit 1 is still set, so oa
            // becomes `OAModel()` while channel is "x".
            return localConstructor.newInstance(
                channel,
                oa,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HistoryMessageBodyModel?) {
        // Nullable callers must wrap this adapter, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, and oa is emitted as a nested object by its own adapter.
        writer.beginObject()
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)

        writer.name("oa")
        oAModelAdapter.toJson(writer, value.oa)

        writer.endObject()
    }
}
