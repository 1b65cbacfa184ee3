/*
 * Converts TrainDictBean objects to and from JSON objects with Moshi, passing each property to a
 * shared adapter for its type. Reading collects each recognised key into a local variable and
 * records which keys appeared in a bit mask. When all eighteen keys were read, the data-class
 * constructor is called directly. Otherwise the Kotlin default-argument constructor is found once
 * by reflection, cached, and given the mask so that absent properties take their declared
 * defaults. Writing emits all eighteen properties in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrainDictBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrainDictBean>() {
    /**
     * The position of each name in this list is the index that selectName returns, the branch
     * number in fromJson and the mask bit that is cleared. Reordering the list without changing
     * all three would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createBy", "createTime", "cssClass", "default", "dictCode",
        "dictLabel", "dictSort", "dictType", "dictValue", "isDefault", "listClass", "params", "remark",
        "searchValue", "status", "tenantId", "updateBy", "updateTime")

    /**
     * One String adapter serves every String property, not only createBy. The last argument names
     * the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "createBy")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(kotlin.Boolean::class.java,
        emptySet(), "default")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "dictCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "dictSort")

    /**
     * Used for listClass, searchValue, tenantId, updateBy and updateTime. These are the only
     * properties whose JSON null is accepted rather than rejected.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(kotlin.Any::class.java,
        emptySet(), "listClass")

    private val paramsAdapter: JsonAdapter<Params> = moshi.adapter<Params>(Params::class.java, emptySet(),
        "params")

    /**
     * Lazily filled cache for the reflective default-argument constructor. Volatile makes a
     * constructor stored by one thread visible to the others. Two threads racing on the first call
     * may both look it up, and each then stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TrainDictBean>? = null

    /**
     * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(TrainDictBean)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TrainDictBean").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object. A non-object input or a JSON null for
     * a non-nullable property ends in an exception, not a partial bean.
     */
    override fun fromJson(reader: JsonReader): TrainDictBean {
        var createBy0: String? = null
        var createTime0: String? = null
        var cssClass0: String? = null
        // The primitive-typed locals start at non-null placeholders because the reflective
        // constructor takes primitive parameters, and passing null for one of them would make
        // newInstance throw. The mask bit, not this placeholder, decides whether the declared
        // default is used.
        var default0: Boolean? = false
        var dictCode0: Long? = 0L
        var dictLabel0: String? = null
        var dictSort0: Int? = 0
        var dictType0: String? = null
        var dictValue0: String? = null
        var isDefault0: String? = null
        var listClass0: Any? = null
        var params0: Params? = null
        var remark0: String? = null
        var searchValue0: Any? = null
        var status0: String? = null
        var tenantId0: Any? = null
        var updateBy0: Any? = null
        var updateTime0: Any? = null
        // All 32 bits start set, and bits 0 to 17 each mean "this property was not seen yet".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options, so unknown keys never fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed to keep the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws with the property and JSON names, so a non-nullable
                    // property never receives null.
                    createBy0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy",
                        "createBy", reader)

                    // Clears bit 0 for createBy. A repeated key overwrites the earlier value, and
                    // clearing an already cleared bit changes nothing.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    createTime0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                        "createTime", reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    cssClass0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cssClass",
                        "cssClass", reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    default0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                        "default", reader)

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    dictCode0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictCode",
                        "dictCode", reader)

                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    dictLabel0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictLabel",
                        "dictLabel", reader)

                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    dictSort0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictSort",
                        "dictSort", reader)

                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    dictType0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictType",
                        "dictType", reader)

                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    dictValue0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dictValue",
                        "dictValue", reader)

                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isDefault0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                        "isDefault", reader)

                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // No null check: a JSON null is stored as null and still counts as present.
                    listClass0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    params0 = paramsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
                        "params", reader)

                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    remark0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark",
                        "remark", reader)

                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    searchValue0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    status0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)

                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    tenantId0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    updateBy0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    updateTime0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 has bits 18 to 31 set and 0 to 17 clear, so equality means every one of the
        // eighteen keys was read. Example: if only createBy is missing, bit 0 stays set, the mask
        // is 0xfffc0001, and the else branch runs.
        if (mask0 == 0xfffc0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TrainDictBean(
                createBy = createBy0 as String,
                createTime = createTime0 as String,
                cssClass = cssClass0 as String,
                default = default0 as Boolean,
                dictCode = dictCode0 as Long,
                dictLabel = dictLabel0 as String,
                dictSort = dictSort0 as Int,
                dictType = dictType0 as String,
                dictValue = dictValue0 as String,
                isDefault = isDefault0 as String,
                listClass = listClass0,
                params = params0 as Params,
                remark = remark0 as String,
                searchValue = searchValue0,
                status = status0 as String,
                tenantId = tenantId0,
                updateBy = updateBy0,
                updateTime = updateTime0
            )
        } else {
            // The parameter list is the eighteen property types followed by an Int mask and the
            // marker type. This is the signature of the constructor Kotlin generates for default
            // arguments, so it must track the property types and order of TrainDictBean.
            val localConstructor: Constructor<TrainDictBean> = this.constructorRef ?:
            TrainDictBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Any::class.java, Params::class.java, String::class.java, Any::class.java,
                String::class.java, Any::class.java, Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter. A non-nullable property with no default
            // that is missing from the JSON is not detected in this method.
            return localConstructor.newInstance(
                createBy0,
                createTime0,
                cssClass0,
                default0,
                dictCode0,
                dictLabel0,
                dictSort0,
                dictType0,
                dictValue0,
                isDefault0,
                listClass0,
                params0,
                remark0,
                searchValue0,
                status0,
                tenantId0,
                updateBy0,
                updateTime0,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in options order, including the nullable ones, with no checks on their
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: TrainDictBean?) {
        // A null bean throws IllegalArgumentException here. Callers that need to write null wrap
        // this adapter with nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("createBy")
        stringAdapter.toJson(writer, value_.createBy)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("cssClass")
        stringAdapter.toJson(writer, value_.cssClass)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("dictCode")
        longAdapter.toJson(writer, value_.dictCode)
        writer.name("dictLabel")
        stringAdapter.toJson(writer, value_.dictLabel)
        writer.name("dictSort")
        intAdapter.toJson(writer, value_.dictSort)
        writer.name("dictType")
        stringAdapter.toJson(writer, value_.dictType)
        writer.name("dictValue")
        stringAdapter.toJson(writer, value_.dictValue)
        writer.name("isDefault")
        stringAdapter.toJson(writer, value_.isDefault)
        writer.name("listClass")
        nullableAnyAdapter.toJson(writer, value_.listClass)
        writer.name("params")
        paramsAdapter.toJson(writer, value_.params)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("searchValue")
        nullableAnyAdapter.toJson(writer, value_.searchValue)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("tenantId")
        nullableAnyAdapter.toJson(writer, value_.tenantId)
        writer.name("updateBy")
        nullableAnyAdapter.toJson(writer, value_.updateBy)
        writer.name("updateTime")
        nullableAnyAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
