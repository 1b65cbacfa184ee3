/*
 * Converts between JSON objects and RoleX values through Moshi. fromJson matches each key against
 * a fixed name table, reads its value with one of four shared per-type adapters, and clears that
 * key's bit in a mask. After the object ends, the mask decides between calling the RoleX
 * constructor directly and calling its defaults-aware constructor by reflection, whose lookup is
 * cached in constructorRef. toJson writes all nineteen properties back under the same names and in
 * the same order as the table.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * The cached constructor is the only field that changes after construction, so one instance can
 * serve repeated calls.
 */
class RoleXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoleX>() {
    /**
     * A name's position in this list is both the index selectName returns and the bit number in
     * fromJson's mask. For example, "admin" is index 0 with bit value 1, and "updateTime" is index
     * 18 with bit value 262144. Reordering or inserting names therefore requires renumbering both
     * the when branches and the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "admin", "createTime", "dataScope", "delFlag", "deptCheckStrictly", "deptIds", "flag",
        "menuCheckStrictly", "menuIds", "remark", "roleId", "roleKey", "roleName", "roleSort", "searchValue",
        "status", "tenantId", "updateBy", "updateTime"
    )

    /**
     * Each adapter is shared by every property of its type; for example, booleanAdapter also reads
     * and writes deptCheckStrictly, flag and menuCheckStrictly.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "admin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createTime")

    /**
     * Used for the properties declared as Any?, so JSON null is accepted for them, and any JSON
     * value comes back as whatever Moshi's Object adapter produces.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "deptIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roleId")

    @Volatile
    private var constructorRef: Constructor<RoleX>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RoleX"})"

    /**
     * The locals start at placeholders (false, 0, null) that are never taken as read values; only
     * mask0 records which keys were present.
     */
    override fun fromJson(reader: JsonReader): RoleX {
        var admin = false
        var createTime: String? = null
        var dataScope: String? = null
        var delFlag: String? = null
        var deptCheckStrictly = false
        var deptIds: Any? = null
        var flag = false
        var menuCheckStrictly = false
        var menuIds: Any? = null
        var remark: Any? = null
        var roleId = 0
        var roleKey: String? = null
        var roleName: String? = null
        var roleSort: String? = null
        var searchValue: Any? = null
        var status: String? = null
        var tenantId: Any? = null
        var updateBy: Any? = null
        var updateTime: Any? = null
        // All 32 bits start set, and reading the property at index i clears bit i, so any bit
        // still set among the low 19 marks an absent property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, and both its name and value are
            // skipped, so unknown keys are ignored. A repeated key is read again and overwrites
            // the earlier value, with its bit already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws through Util.unexpectedNull
                    // instead of being stored.
                    admin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "admin", "admin", reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime", "createTime", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dataScope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dataScope", "dataScope", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    delFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "delFlag", "delFlag", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    deptCheckStrictly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deptCheckStrictly", "deptCheckStrictly", reader
                    )
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // There is no null check here because deptIds is nullable, so an explicit JSON
                    // null is kept and still counts as present.
                    deptIds = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flag", "flag", reader
                    )
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    menuCheckStrictly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "menuCheckStrictly", "menuCheckStrictly", reader
                    )
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    menuIds = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    remark = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    roleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roleId", "roleId", reader
                    )
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    roleKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roleKey", "roleKey", reader
                    )
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    roleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roleName", "roleName", reader
                    )
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    roleSort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "roleSort", "roleSort", reader
                    )
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    searchValue = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    tenantId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    updateBy = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    updateTime = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
            }
        }
        // endObject runs before construction, so a truncated or malformed object fails here before
        // any RoleX is built.
        reader.endObject()
        // 0xfff80000 is -1 with the low 19 bits cleared, meaning every one of the 19 keys was
        // seen. In that case the as String casts below cannot fail, because each string branch
        // rejected null. Example: JSON lacking only roleId leaves bit 10 set, so mask0 is
        // 0xfff80400 and the else branch runs.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RoleX(
                admin = admin,
                createTime = createTime as String,
                dataScope = dataScope as String,
                delFlag = delFlag as String,
                deptCheckStrictly = deptCheckStrictly,
                deptIds = deptIds,
                flag = flag,
                menuCheckStrictly = menuCheckStrictly,
                menuIds = menuIds,
                remark = remark,
                roleId = roleId,
                roleKey = roleKey as String,
                roleName = roleName as String,
                roleSort = roleSort as String,
                searchValue = searchValue,
                status = status as String,
                tenantId = tenantId,
                updateBy = updateBy,
                updateTime = updateTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RoleX> = this.constructorRef ?:
            RoleX::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Any::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Any::class.java, String::class.java, Any::class.java, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes every argument plus mask0 and a marker. For each set
            // bit it uses RoleX's default in place of the passed placeholder, so the null strings
            // and false/0 primitives of absent keys never reach the object.
            return localConstructor.newInstance(
                admin,
                createTime,
                dataScope,
                delFlag,
                deptCheckStrictly,
                deptIds,
                flag,
                menuCheckStrictly,
                menuIds,
                remark,
                roleId,
                roleKey,
                roleName,
                roleSort,
                searchValue,
                status,
                tenantId,
                updateBy,
                updateTime,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes all 19 names in the options order. Nullable properties go through nullableAnyAdapter,
     * so a null there is handed to the writer rather than being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: RoleX?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("admin")
        booleanAdapter.toJson(writer, value_.admin)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("dataScope")
        stringAdapter.toJson(writer, value_.dataScope)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)
        writer.name("deptCheckStrictly")
        booleanAdapter.toJson(writer, value_.deptCheckStrictly)
        writer.name("deptIds")
        nullableAnyAdapter.toJson(writer, value_.deptIds)
        writer.name("flag")
        booleanAdapter.toJson(writer, value_.flag)
        writer.name("menuCheckStrictly")
        booleanAdapter.toJson(writer, value_.menuCheckStrictly)
        writer.name("menuIds")
        nullableAnyAdapter.toJson(writer, value_.menuIds)
        writer.name("remark")
        nullableAnyAdapter.toJson(writer, value_.remark)
        writer.name("roleId")
        intAdapter.toJson(writer, value_.roleId)
        writer.name("roleKey")
        stringAdapter.toJson(writer, value_.roleKey)
        writer.name("roleName")
        stringAdapter.toJson(writer, value_.roleName)
        writer.name("roleSort")
        stringAdapter.toJson(writer, value_.roleSort)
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
