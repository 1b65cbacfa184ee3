/*
 * Converts Classification objects to and from JSON with Moshi, using one shared Int adapter and
 * one shared String adapter for the eight properties. fromJson reads each known key into a local
 * and clears that key's bit in a mask. It skips unknown keys and throws on a JSON null. If all
 * eight keys were present it calls the regular constructor; otherwise it reflectively calls a
 * constructor that also takes the mask, caching it in a volatile field. toJson writes all eight
 * properties in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassificationJsonAdapter(moshi: Moshi) : JsonAdapter<Classification>() {

    /**
     * The position of each name is the index selectName returns: 0 for delFlag through 7 for
     * testQuestionsTypeState, matching the when branches, so reordering them without renumbering
     * the branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("delFlag", "id", "tenantId", "testQuestionsTypeDescribe", "testQuestionsTypeLevel", "testQuestionsTypeName", "testQuestionsTypeParentId", "testQuestionsTypeState")


    /**
     * Shared by all four Int properties, although it was created under the name delFlag.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "delFlag")


    /**
     * Shared by all four String properties in the same way.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tenantId")


    /**
     * Volatile so that a constructor found by one thread is visible to others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Classification>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Classification").append(')')
    }

    override fun fromJson(reader: JsonReader): Classification {
        // Ints start at 0 and Strings at null, and a property whose key never appears keeps its
        // mask bit set.
        var delFlag: Int? = 0
        var id: Int? = 0
        var tenantId: String? = null
        var testQuestionsTypeDescribe: String? = null
        var testQuestionsTypeLevel: Int? = 0
        var testQuestionsTypeName: String? = null
        var testQuestionsTypeParentId: Int? = 0
        var testQuestionsTypeState: String? = null
        // Each low bit stays set while its property is absent, so the defaults constructor fills it in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are consumed, so the reader stays aligned on the
                    // next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws JsonDataException instead of falling back to a default,
                    // and every branch below does the same.
                    delFlag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delFlag",
                        "delFlag",
                        reader
                    )
                    // Clears bit 0. The other branches clear bit 1 (id) through bit 7 (0x80,
                    // testQuestionsTypeState). A repeated key clears the same bit again, and its
                    // later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tenantId",
                        "tenantId",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    testQuestionsTypeDescribe = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "testQuestionsTypeDescribe",
                        "testQuestionsTypeDescribe",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    testQuestionsTypeLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "testQuestionsTypeLevel",
                        "testQuestionsTypeLevel",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    testQuestionsTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "testQuestionsTypeName",
                        "testQuestionsTypeName",
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    testQuestionsTypeParentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "testQuestionsTypeParentId",
                        "testQuestionsTypeParentId",
                        reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    testQuestionsTypeState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "testQuestionsTypeState",
                        "testQuestionsTypeState",
                        reader
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // With all eight keys present, bits 0 to 7 are cleared from -1, leaving 0xffffff00. If
        // only id is missing, bit 1 stays set, mask0 is 0xffffff02, and the reflective branch
        // runs.
        return if (mask0 == 0xffffff00.toInt()) {
            Classification(
                delFlag!!,
                id!!,
                tenantId as String,
                testQuestionsTypeDescribe as String,
                testQuestionsTypeLevel!!,
                testQuestionsTypeName as String,
                testQuestionsTypeParentId!!,
                testQuestionsTypeState as String
            )
        } else {
            // The parameter types are the eight property types, then an Int for the mask, then the
            // marker type. If no such constructor exists, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<Classification> = this.constructorRef ?:
            Classification::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments follow the lookup order: mask0 comes after the eight values, and null
            // fills the marker slot.
            localConstructor.newInstance(delFlag,id,tenantId,testQuestionsTypeDescribe,testQuestionsTypeLevel,testQuestionsTypeName,testQuestionsTypeParentId,testQuestionsTypeState,mask0, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: Classification?) {
        // Null input is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, so reading this output back through fromJson takes the
        // all-present path.
        writer.beginObject()
        writer.name("delFlag")
        intAdapter.toJson(writer, value_.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("testQuestionsTypeDescribe")
        stringAdapter.toJson(writer, value_.testQuestionsTypeDescribe)
        writer.name("testQuestionsTypeLevel")
        intAdapter.toJson(writer, value_.testQuestionsTypeLevel)
        writer.name("testQuestionsTypeName")
        stringAdapter.toJson(writer, value_.testQuestionsTypeName)
        writer.name("testQuestionsTypeParentId")
        intAdapter.toJson(writer, value_.testQuestionsTypeParentId)
        writer.name("testQuestionsTypeState")
        stringAdapter.toJson(writer, value_.testQuestionsTypeState)
        writer.endObject()
    }
}
