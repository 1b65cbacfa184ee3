package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Objects

/**
 * Reads and writes DictBean as a JSON object with eight named fields. childDictList holds further
 * DictBean objects, so input may nest to any depth.
 */
class DictBeanJsonAdapter(moshi: v) : h_2<DictBean>() {
    @Volatile
    private var constructorRef: Constructor<DictBean>? = null

    /**
     * Order here is binding: each name's index is the branch number below and the bit cleared in
     * mask. Inserting or reordering names shifts both.
     */
    private val options: m_2.a_2 =
        m_2.a_2.a(
            "dictKey",
            "dictName",
            "dictValue",
            "id",
            "ifClient",
            "parentId",
            "isSelect",
            "childDictList"
        )
    private val stringAdapter: h_2<String> = moshi.f<String>(
        String::class.java, emptySet(),
        "dictKey"
    )
    private val longAdapter: h_2<Long> = moshi.f<Long>(
        Long::class.java, emptySet(),
        "id"
    )
    private val booleanAdapter: h_2<Boolean> = moshi.f<Boolean>(
        Boolean::class.java, emptySet(),
        "isSelect"
    )
    private val arrayListOfDictBeanAdapter: h_2<ArrayList<DictBean>> = moshi.f<ArrayList<DictBean>>(
        y.j(
            ArrayList::class.java,
            DictBean::class.java
        ), emptySet(),
        "childDictList"
    )

    override fun toString(): String {
        // 30 is the exact length of "GeneratedJsonAdapter(DictBean)": 21 + 8 + 1.
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("DictBean").append(')')
            .toString()
    }

    override fun fromJson(reader: m_2): DictBean {
        var dictKey: String? = null
        var dictName: String? = null
        var dictValue: String? = null
        // These starting values never reach DictBean on their own. A field left unread keeps its
        // mask bit set, so the defaulting constructor uses the class default instead.
        var id: Long? = 0L
        var ifClient: String? = null
        var parentId: String? = null
        var isSelect: Boolean? = false
        var childDictList: ArrayList<DictBean>? = null
        reader.b()
        // All bits start set, and reading the field at options index n clears bit n. Reading only
        // dictKey and id gives -1 & ~1 & ~8 = -10.
        var mask = -1
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    dictKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, even for a field DictBean may
                    // default. Only an absent key falls back to the default.
                    if (dictKey == null) {
                        throw c_2.w(
                            "dictKey",
                            "dictKey", reader
                        )
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    dictName = stringAdapter.fromJson(reader)
                    if (dictName == null) {
                        throw c_2.w(
                            "dictName",
                            "dictName", reader
                        )
                    }
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    dictValue = stringAdapter.fromJson(reader)
                    if (dictValue == null) {
                        throw c_2.w(
                            "dictValue",
                            "dictValue", reader
                        )
                    }
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw c_2.w(
                            "id", "id",
                            reader
                        )
                    }
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    ifClient = stringAdapter.fromJson(reader)
                    if (ifClient == null) {
                        throw c_2.w(
                            "ifClient",
                            "ifClient", reader
                        )
                    }
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    parentId = stringAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw c_2.w(
                            "parentId",
                            "parentId", reader
                        )
                    }
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    isSelect = booleanAdapter.fromJson(reader)
                    if (isSelect == null) {
                        throw c_2.w(
                            "isSelect",
                            "isSelect", reader
                        )
                    }
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    childDictList = arrayListOfDictBeanAdapter.fromJson(reader)
                    if (childDictList == null) {
                        throw c_2.w(
                            "childDictList",
                            "childDictList", reader
                        )
                    }
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.d()
        // -256 is 0xFFFFFF00, so all eight low bits are cleared and every field appeared.
        if (mask == -256) {
            // Every field was read, so the primary constructor can be called directly
            return DictBean(
                Objects.requireNonNull(dictKey, "null cannot be cast to non-null type kotlin.String"),
                Objects.requireNonNull(dictName, "null cannot be cast to non-null type kotlin.String"),
                Objects.requireNonNull(dictValue, "null cannot be cast to non-null type kotlin.String"),
                id!!,
                Objects.requireNonNull(ifClient, "null cannot be cast to non-null type kotlin.String"),
                Objects.requireNonNull(parentId, "null cannot be cast to non-null type kotlin.String"),
                isSelect!!,
                Objects.requireNonNull(childDictList, "null cannot be cast to non-null type java.util.ArrayList<com.ixvafen.base.model.DictBean>")
            )
        } else {
            // Copying to a local means the volatile field is read only once.
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<DictBean>
            if (constructorRef == null) {
                // The eight field types come first, then the int mask and the trailing marker
                // type. This order must match DictBean's constructor exactly, or the lookup
                // throws.
                localConstructor =
                    DictBean::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        ArrayList::class.java,
                        Int::class.javaPrimitiveType,
                        c_2.c
                    )
                this.constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }
            // Call the synthetic constructor with positional arguments and the constructor marker
            return localConstructor.newInstance(
                dictKey,
                dictName,
                dictValue,
                id,
                ifClient,
                parentId,
                isSelect,
                childDictList,
                mask, null
            )
        }
    }

    override fun toJson(writer: s, value: DictBean?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All eight names are always written, in this fixed order.
        writer.b()
        writer.i("dictKey")
        stringAdapter.toJson(writer, value.dictKey)
        writer.i("dictName")
        stringAdapter.toJson(writer, value.dictName)
        writer.i("dictValue")
        stringAdapter.toJson(writer, value.dictValue)
        writer.i("id")
        longAdapter.toJson(writer, value.id)
        writer.i("ifClient")
        stringAdapter.toJson(writer, value.ifClient)
        writer.i("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.i("isSelect")
        booleanAdapter.toJson(writer, value.isSelect)
        writer.i("childDictList")
        arrayListOfDictBeanAdapter.toJson(writer, value.childDictList)
        writer.e()
    }
}
