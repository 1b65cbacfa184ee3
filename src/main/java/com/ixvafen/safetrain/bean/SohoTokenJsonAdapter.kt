/*
 * Reads and writes SohoToken as a JSON object with keys code, msg and token, using the same mask
 * scheme as the adapter above. Each key that is present clears one bit of mask0. A complete set of
 * keys calls the primary constructor, while any gap goes through the cached defaults constructor,
 * so SohoToken's declared defaults of 0 and empty strings fill the missing values. toJson writes
 * all three keys.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SohoTokenJsonAdapter(moshi: Moshi) : JsonAdapter<SohoToken>() {
    /**
     * Index order matters: code, msg and token map to bits 0, 1 and 2, matching their constructor
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "token")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

    @Volatile
    private var constructorRef: Constructor<SohoToken>? = null

    override fun fromJson(reader: JsonReader): SohoToken {
        reader.beginObject()
        // One bit per property; a cleared bit means the property was present in the JSON
        var mask0 = -1
        // code starts at 0 so the defaults constructor can unbox it when the key is absent; msg
        // and token may stay null because set bits make the constructor use their defaults
        // instead.
        var code: Int? = 0
        var msg: String? = null
        var token: String? = null

        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.intAdapter.fromJson(reader)
                    // An explicit null throws rather than falling back to the default 0.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }

                    mask0 = mask0 and -2
                }
                1 -> {
                    msg = this.stringAdapter.fromJson(reader)
                    if (msg == null) {
                        throw Util.unexpectedNull("msg", "msg", reader)
                    }

                    mask0 = mask0 and -3
                }
                2 -> {
                    token = this.stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }

                    mask0 = mask0 and -5
                }
            }
        }

        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. Example: JSON with code and msg but no token leaves
        // -1 and -2 and -3 = -4, so bit 2 stays set and token falls to its default empty string.
        if (mask0 == -8) {
            // Every property was present, so the primary constructor can be used directly
            return SohoToken(code!!, msg as String, token as String)
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<SohoToken>
            if (constructorRef == null) {
                // Looked up once and then reused; the parameters are the three values, the Int
                // mask and a marker type.
                localConstructor = SohoToken::class.java.getDeclaredConstructor(*arrayOf(Int::class.javaPrimitiveType, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }

            // The final null fills the marker slot.
            val result = localConstructor.newInstance(code, msg, token, mask0, null) as SohoToken
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SohoToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written, even when they hold default values.
        writer.beginObject()
        writer.name("code")
        this.intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        this.stringAdapter.toJson(writer, value_.msg)
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is 21 prefix characters, 9 for the class name and 1 for the parenthesis.
        val capacity = 31
        val builder = StringBuilder(capacity)
        val prefix = "GeneratedJsonAdapter("
        builder.append(prefix)
        builder.append("SohoToken")
        val closingParen = ')'
        builder.append(closingParen)
        return builder.toString()
    }
}
