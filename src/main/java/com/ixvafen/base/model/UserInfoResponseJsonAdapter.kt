package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * Reads and writes UserInfoResponse under the seven JSON names below; names outside this list are
 * not assigned to any field.
 */
class UserInfoResponseJsonAdapter(moshi: v) :
    h_2<UserInfoResponse>() {
    /**
     * Branch numbers in fromJson follow positions in this list, so "code" is 0 and "roles" is 6;
     * reordering one without the other misassigns fields.
     */
    private val options: m_2.a_2 =
        m_2.a_2.a(
            "code",
            "data",
            "msg",
            "postIds",
            "posts",
            "roleIds",
            "roles"
        )

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(), "code")

    private val userBasicInfoAdapter: h_2<UserBasicInfo> =
        moshi.f(UserBasicInfo::class.java, emptySet(), "data")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "msg")

    /**
     * Elements use the boxed Int type because list elements cannot be primitive; this adapter also
     * serves roleIds.
     */
    private val listOfIntAdapter: h_2<List<Int>> =
        moshi.f(y.j(List::class.java, Int::class.javaObjectType), emptySet(), "postIds")

    private val listOfPostAdapter: h_2<List<Post>> =
        moshi.f(y.j(List::class.java, Post::class.java), emptySet(), "posts")

    private val listOfRoleXAdapter: h_2<List<RoleX>> =
        moshi.f(y.j(List::class.java, RoleX::class.java), emptySet(), "roles")

    /**
     * Set on the first read with a missing field; two threads may both look it up, and either
     * result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfoResponse>? = null

    /**
     * Capacity 38 is 21 for "GeneratedJsonAdapter(" plus 16 for the type name plus 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("UserInfoResponse")
            .append(')').toString()

    override fun fromJson(reader: m_2): UserInfoResponse {
        // The 0 only fills the Int slot; whether it is used depends on bit 0 of mask.
        var code: Int? = 0
        var data_: UserBasicInfo? = null
        var msg: String? = null
        var postIds: List<Int>? = null
        var posts: List<Post>? = null
        var roleIds: List<Int>? = null
        var roles: List<RoleX>? = null
        // All bits start set; each field read clears its own bit, bit 0 for code through bit 6 for
        // roles.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // An explicit null throws instead of leaving the bit set, so a null never
                    // reaches a non-null property.
                    if (code == null) {
                        throw c_2.w(
                            "code",
                            "code",
                            reader
                        )
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    data_ = userBasicInfoAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw c_2.w(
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
                        throw c_2.w(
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
                        throw c_2.w(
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
                        throw c_2.w(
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
                        throw c_2.w(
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
                        throw c_2.w(
                            "roles",
                            "roles",
                            reader
                        )
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.d()
        // 0xffffff80 means bits 0 to 6 are all clear, so every field was present and the casts
        // below cannot fail.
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
            // Some field was missing: this constructor takes the mask after the seven values, and
            // a set bit makes Kotlin use that parameter's default. With only code and data read,
            // mask is 0xfffffffc.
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
                    c_2.c
                ).also {
                    this.constructorRef = it
                }
            // The final null fills the last parameter of the signature looked up above.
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

    override fun toJson(writer: s, value_: UserInfoResponse?) {
        // Nullable values must go through a null-safe wrapper instead of reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is always written, in the same order as options.
        writer.b()
        writer.i("code")
        intAdapter.toJson(writer, value_.code)
        writer.i("data")
        userBasicInfoAdapter.toJson(writer, value_.data)
        writer.i("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.i("postIds")
        listOfIntAdapter.toJson(writer, value_.postIds)
        writer.i("posts")
        listOfPostAdapter.toJson(writer, value_.posts)
        writer.i("roleIds")
        listOfIntAdapter.toJson(writer, value_.roleIds)
        writer.i("roles")
        listOfRoleXAdapter.toJson(writer, value_.roles)
        writer.e()
    }
}
