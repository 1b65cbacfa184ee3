/*
 * Converts DictBean to and from JSON objects with Moshi, using one delegate adapter per field
 * type. fromJson reads keys in any order and matches them against a fixed list of eight names. It
 * records which names were present in a bitmask. A full set goes straight to the primary
 * constructor, while a partial set goes through a reflective defaults constructor that fills in
 * the missing fields. toJson writes all eight keys in a fixed order, and child lists are decoded
 * and encoded as DictBean elements.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Objects

class DictBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DictBean>() {
    @Volatile
    private var constructorRef: Constructor<DictBean>? = null

    /**
     * Each name's position here is the index selectName returns, and it must match the when
     * branches and mask bits below: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "dictKey",
            "dictName",
            "dictValue",
            "id",
            "ifClient",
            "parentId",
            "isSelect",
            "childDictList"
        )
    /**
     * One String adapter serves all five String fields, even though it is requested under the
     * dictKey name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "dictKey"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(),
        "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "isSelect"
    )
    /**
     * Built with an explicit parameterized type so list elements decode as DictBean rather than as
     * untyped maps.
     */
    private val arrayListOfDictBeanAdapter: JsonAdapter<ArrayList<DictBean>> = moshi.adapter<ArrayList<DictBean>>(
        Types.newParameterizedType(
            ArrayList::class.java,
            DictBean::class.java
        ), emptySet(),
        "childDictList"
    )

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("DictBean").append(')')
            .toString()
    }

    /**
     * Throws if the value is not an object or if any present key holds JSON null; keys that are
     * absent are left to the class defaults instead.
     */
    override fun fromJson(reader: JsonReader): DictBean {
        var dictKey: String? = null
        var dictName: String? = null
        var dictValue: String? = null
        // id and isSelect start at primitive zero values rather than null so the reflective call
        // below can unbox them when their keys are missing; the constructor defaults still apply
        // because their mask bits stay set.
        var id: Long? = 0L
        var ifClient: String? = null
        var parentId: String? = null
        var isSelect: Boolean? = false
        var childDictList: ArrayList<DictBean>? = null
        reader.beginObject()
        // All 32 bits start set and each field read clears its own bit, so any set bit among the
        // low eight marks a missing field.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader aligned; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dictKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here rather than treated as a missing key.
                    if (dictKey == null) {
                        throw Util.unexpectedNull(
                            "dictKey",
                            "dictKey", reader
                        )
                    }
                    // Clears bit 0; the other branches clear bits 1 through 7 in the order of
                    // options.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    dictName = stringAdapter.fromJson(reader)
                    if (dictName == null) {
                        throw Util.unexpectedNull(
                            "dictName",
                            "dictName", reader
                        )
                    }
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    dictValue = stringAdapter.fromJson(reader)
                    if (dictValue == null) {
                        throw Util.unexpectedNull(
                            "dictValue",
                            "dictValue", reader
                        )
                    }
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id",
                            reader
                        )
                    }
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    ifClient = stringAdapter.fromJson(reader)
                    if (ifClient == null) {
                        throw Util.unexpectedNull(
                            "ifClient",
                            "ifClient", reader
                        )
                    }
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    parentId = stringAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull(
                            "parentId",
                            "parentId", reader
                        )
                    }
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    isSelect = booleanAdapter.fromJson(reader)
                    if (isSelect == null) {
                        throw Util.unexpectedNull(
                            "isSelect",
                            "isSelect", reader
                        )
                    }
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    childDictList = arrayListOfDictBeanAdapter.fromJson(reader)
                    if (childDictList == null) {
                        throw Util.unexpectedNull(
                            "childDictList",
                            "childDictList", reader
                        )
                    }
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, meaning all eight low bits were cleared. For example, JSON holding
        // only dictKey and id clears bits 0 and 3 of -1, leaving -10, so the else branch runs.
        if (mask == -256) {
            // Every field was read, so the primary constructor can be called directly
            return DictBean(
                Objects.requireNonNull(dictKey, "null cannot be cast to non-null type kotlin.String")!!,
                Objects.requireNonNull(dictName, "null cannot be cast to non-null type kotlin.String")!!,
                Objects.requireNonNull(dictValue, "null cannot be cast to non-null type kotlin.String")!!,
                id!!,
                Objects.requireNonNull(ifClient, "null cannot be cast to non-null type kotlin.String")!!,
                Objects.requireNonNull(parentId, "null cannot be cast to non-null type kotlin.String")!!,
                isSelect!!,
                Objects.requireNonNull(childDictList, "null cannot be cast to non-null type java.util.ArrayList<com.ixvafen.base.model.DictBean>")!!
            )
        } else {
            // Reads the volatile field once so that the null check and the later use see the same
            // value.
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<DictBean>
            if (constructorRef == null) {
                // The signature is the eight field types plus an Int mask and the constructor
                // marker, matching what Kotlin emits for a constructor with default values.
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
                        Util.DEFAULT_CONSTRUCTOR_MARKER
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

    /**
     * Writes every field, so the output always contains all eight keys; nested children go through
     * the list adapter.
     */
    override fun toJson(writer: JsonWriter, value: DictBean?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("dictKey")
        stringAdapter.toJson(writer, value.dictKey)
        writer.name("dictName")
        stringAdapter.toJson(writer, value.dictName)
        writer.name("dictValue")
        stringAdapter.toJson(writer, value.dictValue)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("ifClient")
        stringAdapter.toJson(writer, value.ifClient)
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("isSelect")
        booleanAdapter.toJson(writer, value.isSelect)
        writer.name("childDictList")
        arrayListOfDictBeanAdapter.toJson(writer, value.childDictList)
        writer.endObject()
    }
}
