/*
 * Converts JSON objects to and from CourseCountInfo with Moshi. The constructor builds one Int
 * adapter and one String adapter, and every field of the matching type reuses them. fromJson reads
 * the nine known names and records in a bitmask which ones appeared. It then builds the object
 * through the primary constructor when all nine are present, or otherwise through Kotlin's
 * synthetic defaults constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes all nine properties back in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CourseCountInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CourseCountInfo>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches 0 to 8 below; reordering this list would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectCounts", "collectFlag",
            "commentCounts", "id", "likeCounts", "likeFlag", "lookCounts", "subject", "subjectId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "collectCounts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "collectFlag")

    /**
     * The field is volatile so a constructor found on one thread is seen by others; threads racing
     * here may each look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CourseCountInfo>? = null

    override fun fromJson(reader: JsonReader): CourseCountInfo {
        // These zeros and nulls are placeholders only; for a field whose mask bit stays set, the
        // synthetic constructor ignores the passed value and applies the property's declared
        // default.
        var collectCounts: Int? = 0
        var collectFlag: String? = null
        var commentCounts: Int? = 0
        var id: Int? = 0
        var likeCounts: Int? = 0
        var likeFlag: String? = null
        var lookCounts: Int? = 0
        var subject: String? = null
        var subjectId: String? = null
        // The mask starts as all ones, and reading field n clears bit n. For example, if only id
        // and subject arrive, bits 0x8 and 0x80 are cleared, giving 0xFFFFFF77.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default,
                    // so only an absent key gets a default.
                    collectCounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collectCounts", "collectCounts", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    collectFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "collectFlag", "collectFlag", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    commentCounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "commentCounts", "commentCounts", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    likeCounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likeCounts", "likeCounts", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    likeFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likeFlag", "likeFlag", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    lookCounts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lookCounts", "lookCounts", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                            "subject", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    subjectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subjectId", "subjectId", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Index -1 means the name is not in options; the name and its whole value are
                    // both skipped so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were present: call the primary constructor directly
        if (mask0 == 0xfffffe00.toInt()) {
            return CourseCountInfo(
                    collectCounts!!,
                    collectFlag as String,
                    commentCounts!!,
                    id!!,
                    likeCounts!!,
                    likeFlag as String,
                    lookCounts!!,
                    subject as String,
                    subjectId as String,
            )
        } else {
            // The parameter list is the nine property types in order, then an Int mask, then the
            // marker class. If it stops matching CourseCountInfo's synthetic constructor,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<CourseCountInfo> = this.constructorRef ?: CourseCountInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask passed here tells the constructor which arguments to replace with defaults;
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                    collectCounts,
                    collectFlag,
                    commentCounts,
                    id,
                    likeCounts,
                    likeFlag,
                    lookCounts,
                    subject,
                    subjectId,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CourseCountInfo?) {
        // Null values are rejected, so callers needing nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is always written, including those that were defaulted when read, so
        // output keys never depend on the input.
        writer.beginObject()
        writer.name("collectCounts")
        this.intAdapter.toJson(writer, value_.collectCounts)
        writer.name("collectFlag")
        this.stringAdapter.toJson(writer, value_.collectFlag)
        writer.name("commentCounts")
        this.intAdapter.toJson(writer, value_.commentCounts)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("likeCounts")
        this.intAdapter.toJson(writer, value_.likeCounts)
        writer.name("likeFlag")
        this.stringAdapter.toJson(writer, value_.likeFlag)
        writer.name("lookCounts")
        this.intAdapter.toJson(writer, value_.lookCounts)
        writer.name("subject")
        this.stringAdapter.toJson(writer, value_.subject)
        writer.name("subjectId")
        this.stringAdapter.toJson(writer, value_.subjectId)
        writer.endObject()
    }

    /**
     * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(CourseCountInfo)": 21
     * characters, plus 15, plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CourseCountInfo").append(')')
    }
}
