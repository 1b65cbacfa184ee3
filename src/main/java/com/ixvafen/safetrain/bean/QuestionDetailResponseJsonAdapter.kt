/*
 * Reads and writes QuestionDetailResponse as a JSON object, using a JsonReader.Options table to
 * route each of the thirteen known keys to a per-type delegate adapter. fromJson records in a
 * bitmask which properties were present. When all thirteen appear it calls the primary constructor
 * directly. Otherwise it passes the mask to the Kotlin defaults constructor, which fills in the
 * declared default of every absent property. toJson always writes the same thirteen keys in one
 * fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class QuestionDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionDetailResponse>() {
    /**
     * Caches the reflective defaults constructor after its first lookup so later partial objects
     * skip reflection; concurrent first calls may each look it up, and either stored result is the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionDetailResponse>? = null
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * case numbers in fromJson's when block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "replyContent", "createUserName", "createTime",
        "replyUserId", "createUserId", "replyTime", "replyUserName", "parentId", "tenantName", "zyxtAnsweringQuestionEntityList")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "id")
    /**
     * Only title and content use this nullable adapter, so an explicit JSON null is accepted for
     * them; every other property rejects null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "replyContent")
    private val listOfReplyListAdapter: JsonAdapter<List<ReplyList>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReplyList::class.java), emptySet(), "replyList")
    override fun toString(): String {
        return java.lang.StringBuilder(44).append("GeneratedJsonAdapter(").append("QuestionDetailResponse")
            .append(')').toString()
    }

    /**
     * Throws through Util.unexpectedNull when a non-null property holds JSON null, naming both the
     * Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): QuestionDetailResponse {
        // Starts with every bit set; reading property i clears bit i, so a bit still set marks a
        // property whose default must be used.
        var mask = -1
        // The Int locals start at 0, not null, because the reflective call below unboxes them into
        // primitive int parameters, and a null there would fail when the key is absent.
        var id: Int? = 0
        var title: String? = null
        var content: String? = null
        var replyContent: String? = null
        var createUserName: String? = null
        var createTime: String? = null
        var replyUserId: Int? = 0
        var createUserId: Int? = 0
        var replyTime: String? = null
        var replyUserName: String? = null
        var parentId: String? = null
        var tenantName: String? = null
        var replyList: List<ReplyList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null here leaves title null and clears its bit, whereas a
                    // missing key yields the declared default "".
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    content = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    replyContent = this.stringAdapter.fromJson(reader)
                    if (replyContent == null) {
                        throw Util.unexpectedNull("replyContent", "replyContent", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    createUserName = this.stringAdapter.fromJson(reader)
                    if (createUserName == null) {
                        throw Util.unexpectedNull("createUserName", "createUserName", reader)
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    createTime = this.stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    replyUserId = this.intAdapter.fromJson(reader)
                    if (replyUserId == null) {
                        throw Util.unexpectedNull("replyUserId", "replyUserId", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    createUserId = this.intAdapter.fromJson(reader)
                    if (createUserId == null) {
                        throw Util.unexpectedNull("createUserId", "createUserId", reader)
                    }
                    mask = mask and 128.inv()
                }
                8 -> {
                    replyTime = this.stringAdapter.fromJson(reader)
                    if (replyTime == null) {
                        throw Util.unexpectedNull("replyTime", "replyTime", reader)
                    }
                    mask = mask and 256.inv()
                }
                9 -> {
                    replyUserName = this.stringAdapter.fromJson(reader)
                    if (replyUserName == null) {
                        throw Util.unexpectedNull("replyUserName", "replyUserName", reader)
                    }
                    mask = mask and 512.inv()
                }
                10 -> {
                    parentId = this.stringAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader)
                    }
                    mask = mask and 1024.inv()
                }
                11 -> {
                    tenantName = this.stringAdapter.fromJson(reader)
                    if (tenantName == null) {
                        throw Util.unexpectedNull("tenantName", "tenantName", reader)
                    }
                    mask = mask and 2048.inv()
                }
                12 -> {
                    replyList = this.listOfReplyListAdapter.fromJson(reader)
                    if (replyList == null) {
                        // The error names the property replyList but the JSON key
                        // zyxtAnsweringQuestionEntityList, since the two differ.
                        throw Util.unexpectedNull("replyList", "zyxtAnsweringQuestionEntityList", reader)
                    }
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 12 of -1 leaves -8192, so this branch is taken only when all
        // thirteen keys were read. For example, a body holding only id and title leaves mask at
        // -4, which goes to the else branch.
        if (mask == -8192) {
            return QuestionDetailResponse(
                id!!, title, content, replyContent!!, createUserName!!, createTime!!, replyUserId!!,
                createUserId!!, replyTime!!, replyUserName!!, parentId!!, tenantName!!, replyList!!
            )
        } else {
            // The parameter list is the thirteen property types, then an int for the mask and the
            // marker type, which is the shape of the constructor Kotlin generates for default
            // arguments.
            val localConstructor: Constructor<QuestionDetailResponse> = this.constructorRef ?:
            QuestionDetailResponse::class.java.getDeclaredConstructor(
                Integer.TYPE, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                String::class.java, String::class.java, String::class.java, String::class.java,
                MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // Absent String and list properties are still null here, but the set mask bits make
            // the constructor substitute their defaults, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id, title, content, replyContent, createUserName, createTime, replyUserId,
                createUserId, replyTime, replyUserName, parentId, tenantName, replyList, mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDetailResponse?) {
        // A null value is rejected up front, so callers must wrap this adapter with nullSafe to
        // write null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in declaration order under their JSON names, with replyList written as
        // zyxtAnsweringQuestionEntityList so the output can be read back by fromJson.
        writer.name("id")
        this.intAdapter.toJson(writer, value_!!.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_!!.title)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_!!.content)
        writer.name("replyContent")
        this.stringAdapter.toJson(writer, value_!!.replyContent)
        writer.name("createUserName")
        this.stringAdapter.toJson(writer, value_!!.createUserName)
        writer.name("createTime")
        this.stringAdapter.toJson(writer, value_!!.createTime)
        writer.name("replyUserId")
        this.intAdapter.toJson(writer, value_!!.replyUserId)
        writer.name("createUserId")
        this.intAdapter.toJson(writer, value_!!.createUserId)
        writer.name("replyTime")
        this.stringAdapter.toJson(writer, value_!!.replyTime)
        writer.name("replyUserName")
        this.stringAdapter.toJson(writer, value_!!.replyUserName)
        writer.name("parentId")
        this.stringAdapter.toJson(writer, value_!!.parentId)
        writer.name("tenantName")
        this.stringAdapter.toJson(writer, value_!!.tenantName)
        writer.name("zyxtAnsweringQuestionEntityList")
        this.listOfReplyListAdapter.toJson(writer, value_!!.replyList)
        writer.endObject()
    }
}
