/*
 * Converts AppModel to and from a JSON object with Moshi. One delegate adapter per field type is
 * fetched from the Moshi instance when the adapter is built. Reading matches each key against a
 * fixed name table, fills local variables and records in a bit mask which fields arrived. That
 * mask then decides between calling the primary constructor directly and calling the defaults
 * constructor through cached reflection. Writing emits all ten fields in one fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppModel>() {
    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applicationId", "applicationLogo", "applicationName",
      "applicationOrder", "applicationUrl", "categoryId", "categoryName", "categoryOrder",
      "protocolId", "isVisible")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "applicationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applicationLogo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "applicationOrder")

    /**
     * isVisible is typed Any?, so it goes through Moshi's adapter for Any, which yields whatever
     * JSON value appears there, including null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "isVisible")

    @Volatile
    private var constructorRef: Constructor<AppModel>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AppModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AppModel {
        var applicationId: Long = 0L
        var applicationLogo: String? = null
        var applicationName: String? = null
        var applicationOrder: Int = 0
        var applicationUrl: String? = null
        var categoryId: Long = 0L
        var categoryName: String? = null
        var categoryOrder: Int = 0
        var protocolId: Int = 0
        var isVisible: Any? = null
        // Starts with all 32 bits set; each field read clears its own bit, bit 0 for applicationId
        // up to bit 9 for isVisible, so a low bit still set means that field was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a key seen twice
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of the nine non-nullable fields raises the
                    // exception from Util.unexpectedNull rather than falling back to a default.
                    applicationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationId", "applicationId", reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    applicationLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationLogo", "applicationLogo", reader)
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    applicationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationName", "applicationName", reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    applicationOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationOrder", "applicationOrder", reader)
                    mask = mask and (0x00000008).inv()
                }
                4 -> {
                    applicationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "applicationUrl", "applicationUrl", reader)
                    mask = mask and (0x00000010).inv()
                }
                5 -> {
                    categoryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId", reader)
                    mask = mask and (0x00000020).inv()
                }
                6 -> {
                    categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryName", "categoryName", reader)
                    mask = mask and (0x00000040).inv()
                }
                7 -> {
                    categoryOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryOrder", "categoryOrder", reader)
                    mask = mask and (0x00000080).inv()
                }
                8 -> {
                    protocolId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "protocolId", "protocolId", reader)
                    mask = mask and (0x00000100).inv()
                }
                9 -> {
                    // Unlike the other fields, a null here is accepted and still clears bit 9, so
                    // an explicit null is passed on as null instead of triggering the default.
                    isVisible = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (0x00000200).inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the starting mask with its low ten bits cleared, meaning every field was
        // present; the String casts below then hold because each string branch either assigned a
        // non-null value or threw.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AppModel(
                applicationId = applicationId,
                applicationLogo = applicationLogo as String,
                applicationName = applicationName as String,
                applicationOrder = applicationOrder,
                applicationUrl = applicationUrl as String,
                categoryId = categoryId,
                categoryName = categoryName as String,
                categoryOrder = categoryOrder,
                protocolId = protocolId,
                isVisible = isVisible,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AppModel> = this.constructorRef ?:
                    AppModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Long::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            // Only the first call on this path pays for getDeclaredConstructor;
                            // the parameter list mirrors AppModel's ten properties, followed by
                            // the mask int and the marker type.
                            this.constructorRef = it
                        }
            // The mask tells the defaults constructor which parameters to replace with AppModel's
            // declared defaults, so the placeholder 0 or null held for a missing field is ignored.
            // For example, JSON lacking only isVisible leaves mask 0xfffffe00, and bit 9 alone
            // selects a default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
            applicationId,
            applicationLogo,
            applicationName,
            applicationOrder,
            applicationUrl,
            categoryId,
            categoryName,
            categoryOrder,
            protocolId,
            isVisible,
            mask,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppModel?) {
        if (value_ == null) {
            // A null model is rejected here; wrapping the adapter with nullSafe() makes null get
            // written as JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as the options table, whether or not it equals
        // a default.
        writer.beginObject()
        writer.name("applicationId")
        longAdapter.toJson(writer, value_.applicationId)
        writer.name("applicationLogo")
        stringAdapter.toJson(writer, value_.applicationLogo)
        writer.name("applicationName")
        stringAdapter.toJson(writer, value_.applicationName)
        writer.name("applicationOrder")
        intAdapter.toJson(writer, value_.applicationOrder)
        writer.name("applicationUrl")
        stringAdapter.toJson(writer, value_.applicationUrl)
        writer.name("categoryId")
        longAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("categoryOrder")
        intAdapter.toJson(writer, value_.categoryOrder)
        writer.name("protocolId")
        intAdapter.toJson(writer, value_.protocolId)
        writer.name("isVisible")
        nullableAnyAdapter.toJson(writer, value_.isVisible)
        writer.endObject()
    }
}
