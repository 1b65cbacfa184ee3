/*
 * Converts ObtainCertFavoritesResponse to and from JSON objects with Moshi, mapping ten fixed keys
 * to constructor parameters. Reading fills local variables by key index, rejects explicit JSON
 * nulls, and records in a bitmask which keys were seen. When every key is present, the primary
 * constructor is called directly. Otherwise the Kotlin default-arguments constructor is looked up
 * by reflection, cached, and given the mask so that unseen parameters take their declared
 * defaults. Writing emits all ten keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ObtainCertFavoritesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObtainCertFavoritesResponse>() {
    /**
     * The position of each name here is the index selectName returns and the when branches in
     * fromJson depend on it, so reordering or inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classInfoId",
            "createBy", "createTime", "delFlag", "id", "topic", "topicId", "updateBy", "updateTime",
            "userId")

    /**
     * One shared adapter serves every Int field and another every String field; the name argument
     * only labels the field for Moshi's own messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "classInfoId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createTime")

    /**
     * Filled on the first read that lacks some key and reused afterwards; volatile so other
     * threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainCertFavoritesResponse>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ObtainCertFavoritesResponse").append(')') }

    /**
     * Ints start at 0 and strings at null, but these starting values reach the result only through
     * the reflective path, where the mask tells the constructor to replace them with defaults.
     */
    override fun fromJson(reader: JsonReader): ObtainCertFavoritesResponse {
        var classInfoId: Int? = 0
        var createBy: Int? = 0
        var createTime: String? = null
        var delFlag: String? = null
        var id: Int? = 0
        var topic: String? = null
        var topicId: Int? = 0
        var updateBy: Int? = 0
        var updateTime: String? = null
        var userId: Int? = 0
        reader.beginObject()
        // Starts with all bits set; field i clears bit i when read, so the low ten bits end up set
        // exactly for the keys that never appeared. A repeated key overwrites the earlier value
        // and clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    classInfoId = intAdapter.fromJson(reader)
                    // A key present with a JSON null fails here rather than falling back to a
                    // default, so absent and null are treated differently.
                    if (classInfoId == null) {
                        throw unexpectedNull("classInfoId", "classInfoId", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    createBy = intAdapter.fromJson(reader)
                    if (createBy == null) {
                        throw unexpectedNull("createBy", "createBy", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw unexpectedNull("createTime", "createTime", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    delFlag = stringAdapter.fromJson(reader)
                    if (delFlag == null) {
                        throw unexpectedNull("delFlag", "delFlag", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw unexpectedNull("topic", "topic", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    topicId = intAdapter.fromJson(reader)
                    if (topicId == null) {
                        throw unexpectedNull("topicId", "topicId", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    updateBy = intAdapter.fromJson(reader)
                    if (updateBy == null) {
                        throw unexpectedNull("updateBy", "updateBy", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw unexpectedNull("updateTime", "updateTime", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw unexpectedNull("userId", "userId", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is the mask with all ten low bits cleared, meaning every key was read and
        // every local is non-null, which makes the !! below hold.
        return if (mask == 0xfffffc00.toInt()) {
            ObtainCertFavoritesResponse(
                classInfoId = classInfoId!!,
                createBy = createBy!!,
                createTime = createTime!!,
                delFlag = delFlag!!,
                id = id!!,
                topic = topic!!,
                topicId = topicId!!,
                updateBy = updateBy!!,
                updateTime = updateTime!!,
                userId = userId!!
            )
        } else {
            // Example: if only id and topic arrive, bits 4 and 5 are cleared, giving 0xffffffcf,
            // so this branch runs. The extra Int parameter receives the mask and the marker class
            // parameter receives null.
            val localConstructor: Constructor<ObtainCertFavoritesResponse> =
                this.constructorRef ?:
                    ObtainCertFavoritesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                classInfoId,
                createBy,
                createTime,
                delFlag,
                id,
                topic,
                topicId,
                updateBy,
                updateTime,
                userId,
                mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ObtainCertFavoritesResponse?) {
        // Null input is refused instead of written as JSON null; callers that need null must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classInfoId")
        intAdapter.toJson(writer, value.classInfoId)
        writer.name("createBy")
        intAdapter.toJson(writer, value.createBy)
        writer.name("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("topic")
        stringAdapter.toJson(writer, value.topic)
        writer.name("topicId")
        intAdapter.toJson(writer, value.topicId)
        writer.name("updateBy")
        intAdapter.toJson(writer, value.updateBy)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value.updateTime)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
