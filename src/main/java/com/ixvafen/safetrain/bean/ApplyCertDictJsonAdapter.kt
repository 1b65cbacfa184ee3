/*
 * Converts ApplyCertDict objects to and from JSON objects with the five keys createTime, delFlag,
 * id, name and parentId. fromJson reads the keys in any order, checks that none is null, and
 * records in a bit mask which keys it found. If every key was present it calls the plain
 * constructor. Otherwise it calls ApplyCertDict's defaults-aware constructor through reflection
 * and caches that constructor for later calls. toJson always writes all five keys in the same
 * fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApplyCertDictJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyCertDict>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("createTime", "delFlag", "id", "name", "parentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "createTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<ApplyCertDict>? = null

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ApplyCertDict")
            append(')')
        }
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ApplyCertDict {
        var createTime: String? = null
        var delFlag: String? = null
        var id: Int? = 0
        var name: String? = null
        var parentId: Int? = 0
        // Bits 0x1 to 0x10 stand for the five keys in options order, and reading a key clears its
        // bit. The values used for keys that were not read are ignored wherever their bit is still
        // set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a Moshi data exception that names the property
                    // and gives the reader's path, rather than storing null.
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createTime",
                        "createTime", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    delFlag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("delFlag", "delFlag",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x8)
                }
                4 -> {
                    parentId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x10)
                }
            }
        }
        reader.endObject()
        // When all five keys have been read, the low five bits are cleared, so the mask equals
        // 0xffffffe0 and the direct constructor gets only real values.
        return if (mask == 0xffffffe0.toInt()) {
            ApplyCertDict(createTime as String, delFlag as String, id as Int, name as String,
                    parentId as Int)
        } else {
            // Example: reading only createTime and id gives -1 & ~0x1 & ~0x4 = 0xfffffffa. Bits
            // 0x2, 0x8 and 0x10 remain set, so delFlag, name and parentId take ApplyCertDict's own
            // defaults.
            val localConstructor: Constructor<ApplyCertDict> = this.constructorRef ?:
                    ApplyCertDict::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing mask and null marker fill the extra parameters of the reflective
            // constructor.
            localConstructor.newInstance(createTime, delFlag, id, name, parentId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApplyCertDict?) {
        // toJson refuses a null value. Nullable fields need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("parentId")
        intAdapter.toJson(writer, value.parentId)
        writer.endObject()
    }
}
