/*
 * Converts ImgUrl to and from JSON with Moshi, sharing Moshi's String, Int and Boolean adapters
 * across the fields. fromJson accepts keys in any order and clears one mask bit per field read. It
 * then calls the plain constructor when all seven fields were present. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, so absent fields take their declared
 * defaults. That constructor is looked up once and cached for later calls.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ImgUrlJsonAdapter
 * @Description: 自定义adapter 防止参数不全解析失败
 */
class ImgUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ImgUrl>() {

    /**
     * Name order fixes the indices selectName returns; the when branches and mask bits in fromJson
     * depend on it, so reordering one without the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "key", "percent", "status", "success", "suffix", "url")

    /**
     * One String adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fileName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percent")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "success")
    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up, and the later write simply replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<ImgUrl>? = null

    override fun toString(): String {
        // Capacity 28 is the result's length: 21 for "GeneratedJsonAdapter(", 6 for "ImgUrl" and 1
        // for ")".
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("ImgUrl").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ImgUrl {
        // percent and success start non-null because reflection cannot pass null into a primitive
        // parameter; when their keys are absent these starting values are ignored in favour of the
        // defaults.
        var success: Boolean? = false
        var fileName: String? = null
        var key: String? = null
        var percent: Int? = 0
        var status: String? = null
        var suffix: String? = null
        var url: String? = null
        reader.beginObject()
        // Every bit starts set; bit n is cleared when the field at options index n is read, so a
        // bit still set means "use the default".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null throws instead of falling back to the default;
                    // a repeated key keeps its last value.
                    fileName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                            "fileName", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    key = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    percent = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
                            reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    suffix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffix",
                            "suffix", reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low seven bits cleared is -128, meaning every field was read.
        return if (mask == -128) {
            ImgUrl(
                    fileName = fileName ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    key = key ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    percent = percent ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int"),
                    status = status ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    success = success ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Boolean"),
                    suffix = suffix ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                    url = url ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Example: a body holding only url leaves mask -1 and not 64, which is -65, so this
            // path runs and the other six fields get their defaults.
            val localConstructor: Constructor<ImgUrl>
            if (this.constructorRef == null) {
                // Parameters are the seven field types followed by the Int bitmask and the marker
                // type that Kotlin's default-arguments constructor takes.
                localConstructor = ImgUrl::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            } else {
                localConstructor = this.constructorRef!!
            }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(fileName, key, percent, status, success, suffix, url, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImgUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes every field, defaults included, in the same order as options.
            writer.beginObject()
            writer.name("fileName")
            this.stringAdapter.toJson(writer, value.fileName)
            writer.name("key")
            this.stringAdapter.toJson(writer, value.key)
            writer.name("percent")
            this.intAdapter.toJson(writer, value.percent)
            writer.name("status")
            this.stringAdapter.toJson(writer, value.status)
            writer.name("success")
            this.booleanAdapter.toJson(writer, value.success)
            writer.name("suffix")
            this.stringAdapter.toJson(writer, value.suffix)
            writer.name("url")
            this.stringAdapter.toJson(writer, value.url)
            writer.endObject()
        }
    }
}
