/*
 * Converts between JSON objects and UserInfoResponse using Moshi, handing each field's value to a
 * nested adapter taken from the Moshi instance at construction. fromJson accepts keys in any order
 * and clears one bit in a mask for each of the seven fields it finds. If every field arrived, it
 * calls the constructor directly. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, cached in constructorRef. toJson writes all seven fields in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInfoResponse>() {
    /**
     * Each name's index here is the number selectName returns, so this order must match the when
     * branches in fromJson; a name not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "data",
            "msg",
            "postIds",
            "posts",
            "roleIds",
            "roles"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val userBasicInfoAdapter: JsonAdapter<UserBasicInfo> =
        moshi.adapter(UserBasicInfo::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

    /**
     * Shared by postIds and roleIds, so both read and write lists of boxed Int.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "postIds")

    private val listOfPostAdapter: JsonAdapter<List<Post>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Post::class.java), emptySet(), "posts")

    private val listOfRoleXAdapter: JsonAdapter<List<RoleX>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RoleX::class.java), emptySet(), "roles")

    @Volatile
    private var constructorRef: Constructor<UserInfoResponse>? = null

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("UserInfoResponse")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): UserInfoResponse {
        // Starts at 0 so that a missing code still passes a value for the primitive int parameter;
        // its set mask bit makes the constructor use the default instead.
        var code: Int? = 0
        var data_: UserBasicInfo? = null
        var msg: String? = null
        var postIds: List<Int>? = null
        var posts: List<Post>? = null
        var roleIds: List<Int>? = null
        var roles: List<RoleX>? = null
        // All bits start set; each field found clears its own bit, from bit 0 for code to bit 6
        // for roles, and any bit still set selects that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // A JSON null for a present key throws instead of falling back to the default,
                    // which only an absent key gets; a repeated key overwrites the earlier value.
                    if (code == null) {
                        throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader
                        )
                    }
                    // 0xfffffffe is all ones except the lowest bit, so this marks code as present.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    data_ = userBasicInfoAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                    if (msg == null) {
                        throw Util.unexpectedNull(
                            "msg",
                            "msg",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    postIds = listOfIntAdapter.fromJson(reader)
                    if (postIds == null) {
                        throw Util.unexpectedNull(
                            "postIds",
                            "postIds",
                            reader
                        )
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    posts = listOfPostAdapter.fromJson(reader)
                    if (posts == null) {
                        throw Util.unexpectedNull(
                            "posts",
                            "posts",
                            reader
                        )
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    roleIds = listOfIntAdapter.fromJson(reader)
                    if (roleIds == null) {
                        throw Util.unexpectedNull(
                            "roleIds",
                            "roleIds",
                            reader
                        )
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    roles = listOfRoleXAdapter.fromJson(reader)
                    if (roles == null) {
                        throw Util.unexpectedNull(
                            "roles",
                            "roles",
                            reader
                        )
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is the mask with its low seven bits cleared, meaning every field arrived;
        // e.g. if msg is missing, bit 2 stays set, the mask is 0xffffff84, and the reflective
        // branch runs.
        return if (mask == 0xffffff80.toInt()) {
            UserInfoResponse(
                code!!,
                data_ as UserBasicInfo,
                msg as String,
                postIds as List<Int>,
                posts as List<Post>,
                roleIds as List<Int>,
                roles as List<RoleX>
            )
        } else {
            // The seven property types come first, then the int mask and the default-constructor
            // marker; List::class.java is erased, so element types aren't checked here.
            val localConstructor: Constructor<UserInfoResponse> =
                this.constructorRef ?: UserInfoResponse::class.java.getDeclaredConstructor(
                    Int::class.java,
                    UserBasicInfo::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Missing fields pass null (or 0 for code), the mask tells the constructor which
            // arguments to replace with defaults, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                code,
                data_,
                msg,
                postIds,
                posts,
                roleIds,
                roles,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, whether or not it equals a default.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        userBasicInfoAdapter.toJson(writer, value_.data)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("postIds")
        listOfIntAdapter.toJson(writer, value_.postIds)
        writer.name("posts")
        listOfPostAdapter.toJson(writer, value_.posts)
        writer.name("roleIds")
        listOfIntAdapter.toJson(writer, value_.roleIds)
        writer.name("roles")
        listOfRoleXAdapter.toJson(writer, value_.roles)
        writer.endObject()
    }
}
