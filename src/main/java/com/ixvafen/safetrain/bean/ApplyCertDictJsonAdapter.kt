package com.ixvafen.safetrain.bean

import f.q.a.h_2
import f.q.a.s
import f.q.a.v
import f.q.a.z.c_2

import java.lang.reflect.Constructor

/**
 * The order of names in options fixes which index each branch below matches, and which mask bit it
 * clears.
 */
class ApplyCertDictJsonAdapter(moshi: v) : h_2<ApplyCertDict>() {
    private val options: f.q.a.m_2.a_2 =
            f.q.a.m_2.a_2.a("createTime", "delFlag", "id", "name", "parentId")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet<Annotation>(),
            "createTime")

    private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<ApplyCertDict>? = null

    override fun toString(): String {
        // 35 is the exact result length: 21 characters of prefix, 13 of class name and 1 closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ApplyCertDict")
            append(')')
        }
    }

    override fun fromJson(reader: f.q.a.m_2): ApplyCertDict {
        var createTime: String? = null
        var delFlag: String? = null
        // Int slots start at 0 rather than null because the reflective call unboxes them, and a
        // null passed to an int parameter would throw.
        var id: Int? = 0
        var name: String? = null
        var parentId: Int? = 0
        // Every bit starts set. Each field read clears its own bit, bits 0 to 4 in options order.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A JSON null for this field throws here instead of being stored.
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("createTime",
                        "createTime", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x1)
                }
                1 -> {
                    delFlag = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("delFlag", "delFlag",
                        reader)
                    mask = mask and (0xffffffff.toInt() xor 0x2)
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw c_2.w("id", "id", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x4)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("name", "name", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x8)
                }
                4 -> {
                    parentId = intAdapter.fromJson(reader)
                            ?: throw c_2.w("parentId",
                        "parentId", reader)
                    mask = mask and (0xffffffff.toInt() xor 0x10)
                }
            }
        }
        reader.d()
        // All five bits cleared gives 0xffffffe0, so every cast below is on a value actually read.
        // If only id and name arrived, mask would be 0xfffffff3.
        return if (mask == 0xffffffe0.toInt()) {
            ApplyCertDict(createTime as String, delFlag as String, id as Int, name as String,
                    parentId as Int)
        } else {
            // The lookup is cached. Two threads may both run it, which only finds the same
            // constructor twice.
            val localConstructor: Constructor<ApplyCertDict> = this.constructorRef ?:
                    ApplyCertDict::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c).also {
                        this.constructorRef = it
                    }
            // Bits still set in mask mark parameters never read, and Kotlin's default-argument
            // constructor puts their defaults in place of the values passed.
            localConstructor.newInstance(createTime, delFlag, id, name, parentId, mask, null)
        }
    }

    override fun toJson(writer: s, value: ApplyCertDict?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("createTime")
        stringAdapter.toJson(writer, value.createTime)
        writer.i("delFlag")
        stringAdapter.toJson(writer, value.delFlag)
        writer.i("id")
        intAdapter.toJson(writer, value.id)
        writer.i("name")
        stringAdapter.toJson(writer, value.name)
        writer.i("parentId")
        intAdapter.toJson(writer, value.parentId)
        writer.e()
    }
}
