/*
 * Converts between JSON objects and Post values using Moshi. Reading matches each key against a
 * fixed list of ten names and decodes its value with a shared string, boolean or int adapter. Each
 * key found clears one bit of a mask. When all ten keys were seen, it calls the Post constructor
 * directly; otherwise it passes the mask to a constructor looked up by reflection and cached for
 * later calls. Writing emits all ten properties in one fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {
    /**
     * selectName returns a position in this list, so this order must match the branch numbers 0–9
     * in fromJson and the mask bits tied to them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createBy", "createTime", "flag", "postCode", "postId", "postName",
            "postSort", "remark", "status", "tenantId")
    /**
     * One adapter per value type is shared by every property of that type: seven strings, one
     * boolean and two ints.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createBy")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "flag")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postId")

    override fun toString(): String {
        // The capacity of 26 equals the length of the finished text.
        return StringBuilder(26).apply {
            append("GeneratedJsonAdapter(").append("Post").append(')')
        }.toString()
    }

    @Volatile
    private var constructorRef: Constructor<Post>? = null

    override fun fromJson(reader: JsonReader): Post {
        var createBy: String? = null
        var createTime: String? = null
        // flag, postId and tenantId start as false or 0 rather than null because they go to
        // primitive constructor parameters. A null there would fail when newInstance unboxes it,
        // even when the mask tells Post to use its default instead.
        var flag: Boolean? = false
        var postCode: String? = null
        var postId: Int? = 0
        var postName: String? = null
        var postSort: String? = null
        var remark: String? = null
        var status: String? = null
        var tenantId: Int? = 0
        // A bit stays set for every property missing from the JSON, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any property throws instead of being stored. If a key
                    // appears twice, the later value wins and its bit is cleared again.
                    createBy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy", "createBy", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    postCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCode", "postCode", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    postId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId", "postId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postName", "postName", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postSort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postSort", "postSort", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    tenantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId", "tenantId", reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with the low ten bits cleared, which holds only when every key was
        // read. For example, with only postId missing, bit 0x10 stays set, mask0 is 0xfffffc10,
        // and the else branch runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            // The casts and !! cannot fail here, since every variable was given a non-null value.
            Post(createBy as String, createTime as String, flag!!, postCode as String, postId!!, postName as String,
                    postSort as String, remark as String, status as String, tenantId!!)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the ten properties, an Int bit mask and the marker type. This
                // is the shape of Kotlin's synthetic constructor for default arguments.
                localConstructor = Post::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter. Each set bit in mask0 makes Post use
            // its default for that property instead of the placeholder passed.
            localConstructor.newInstance(
                    createBy,
                    createTime,
                    flag,
                    postCode,
                    postId,
                    postName,
                    postSort,
                    remark,
                    status,
                    tenantId,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Post?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, so the output always has all ten keys in the options order.
        writer.beginObject()
        writer.name("createBy")
        stringAdapter.toJson(writer, value_.createBy)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("flag")
        booleanAdapter.toJson(writer, value_.flag)
        writer.name("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.name("postName")
        stringAdapter.toJson(writer, value_.postName)
        writer.name("postSort")
        stringAdapter.toJson(writer, value_.postSort)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tenantId")
        intAdapter.toJson(writer, value_.tenantId)
        writer.endObject()
    }
}
