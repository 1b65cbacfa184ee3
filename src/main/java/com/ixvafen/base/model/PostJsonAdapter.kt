package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * Reads and writes Post under fixed JSON names. A field present with a null value throws; only
 * absent fields fall back to defaults.
 */
class PostJsonAdapter(moshi: v) : h_2<Post>() {
    /**
     * Position in this list is the index matched in fromJson and the bit in mask0, so reordering
     * names pairs JSON fields with the wrong property.
     */
    private val options: m_2.a_2 = m_2.a_2.a("createBy", "createTime", "flag", "postCode", "postId", "postName",
            "postSort", "remark", "status", "tenantId")
    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "createBy")
    private val booleanAdapter: h_2<Boolean> = moshi.f(Boolean::class.java, emptySet(), "flag")
    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(), "postId")

    override fun toString(): String {
        return StringBuilder(26).apply {
            append("GeneratedJsonAdapter(").append("Post").append(')')
        }.toString()
    }

    /**
     * Cached across calls; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Post>? = null

    override fun fromJson(reader: m_2): Post {
        var createBy: String? = null
        var createTime: String? = null
        // Placeholder only; when the field is absent, its mask bit stays set and Post's default
        // replaces it.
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
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    createBy = stringAdapter.fromJson(reader) ?: throw c_2.w("createBy", "createBy", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw c_2.w("createTime", "createTime", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    flag = booleanAdapter.fromJson(reader) ?: throw c_2.w("flag", "flag", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    postCode = stringAdapter.fromJson(reader) ?: throw c_2.w("postCode", "postCode", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    postId = intAdapter.fromJson(reader) ?: throw c_2.w("postId", "postId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postName = stringAdapter.fromJson(reader) ?: throw c_2.w("postName", "postName", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    postSort = stringAdapter.fromJson(reader) ?: throw c_2.w("postSort", "postSort", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw c_2.w("remark", "remark", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader) ?: throw c_2.w("status", "status", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    tenantId = intAdapter.fromJson(reader) ?: throw c_2.w("tenantId", "tenantId", reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.d()
        // Ten properties use bits 0x1 to 0x200. With all present, -1 loses those ten bits, giving
        // 0xfffffc00; missing only remark leaves 0xfffffc80 and takes the reflective path.
        return if (mask0 == 0xfffffc00.toInt()) {
            // Every bit cleared means every local was assigned a non-null value, so these casts
            // cannot fail.
            Post(createBy as String, createTime as String, flag!!, postCode as String, postId!!, postName as String,
                    postSort as String, remark as String, status as String, tenantId!!)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameters follow Post's property order, then the mask and a trailing marker; a
                // new Post property must be added here, in options and in the mask check.
                localConstructor = Post::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        c_2.c)
                this.constructorRef = localConstructor
            }
            // Set bits in mask0 tell this constructor which arguments to replace with defaults.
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

    override fun toJson(writer: s, value_: Post?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.i("createBy")
        stringAdapter.toJson(writer, value_.createBy)
        writer.i("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.i("flag")
        booleanAdapter.toJson(writer, value_.flag)
        writer.i("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.i("postId")
        intAdapter.toJson(writer, value_.postId)
        writer.i("postName")
        stringAdapter.toJson(writer, value_.postName)
        writer.i("postSort")
        stringAdapter.toJson(writer, value_.postSort)
        writer.i("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.i("status")
        stringAdapter.toJson(writer, value_.status)
        writer.i("tenantId")
        intAdapter.toJson(writer, value_.tenantId)
        writer.e()
    }
}
