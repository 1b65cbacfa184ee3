/*
 * Converts UpdateInfo objects to and from JSON objects with five string properties, using Moshi's
 * streaming reader and writer. fromJson matches each name against a fixed options list, keeps
 * values in locals and clears one mask bit per property read. If all five were read, it calls the
 * five-argument constructor directly. Otherwise it passes the mask to a constructor that also
 * takes an Int and a marker, found by reflection once and cached in a field shared across calls.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order (0 is appVersion, 4 is verdesc).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersion", "size", "updateTag", "url", "verdesc")

    /**
     * This single String adapter serves all five properties, and a JSON null read through it is
     * rejected per property in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateInfo>? = null
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpdateInfo").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateInfo {
        var appVersion: String? = null
        var size: String? = null
        var updateTag: String? = null
        var url: String? = null
        var verdesc: String? = null
        // One bit per property, cleared once that property has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so extra fields
                    // are ignored. A repeated known name overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appVersion = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appVersion",
                                    "appVersion", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    size = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size", "size", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    updateTag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateTag",
                                    "updateTag", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    verdesc = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("verdesc",
                                    "verdesc", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared, meaning every property was read, so none of
        // the casts below can meet null.
        if (mask == -32) {
            return UpdateInfo(
                    appVersion as String,
                    size as String,
                    updateTag as String,
                    url as String,
                    verdesc as String
                    )
        }
        // At least one bit is still set here. For example, reading only appVersion and url gives
        // -1 & ~0x1 & ~0x8 = -10, and absent properties are passed as null.
        val localConstructor: Constructor<UpdateInfo> = this.constructorRef ?:
            UpdateInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                appVersion,
                size,
                updateTag,
                url,
                verdesc,
                mask,
                null
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("updateTag")
        stringAdapter.toJson(writer, value_.updateTag)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("verdesc")
        stringAdapter.toJson(writer, value_.verdesc)
        writer.endObject()
    }
}
