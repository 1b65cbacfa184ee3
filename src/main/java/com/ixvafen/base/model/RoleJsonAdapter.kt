/*
 * Converts Role objects to and from JSON objects through Moshi, handing each property's value to
 * one of four type adapters taken from the Moshi instance at construction. Reading matches each
 * key against a fixed name list, stores each recognized value in a local, and records which
 * properties appeared in a bit mask. When all twenty appear, Role is built through its normal
 * constructor. Otherwise a reflected constructor that takes the mask fills in the missing
 * properties from Role's defaults. Writing emits all twenty properties in one fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Role>() {
    /**
     * Order matters here: selectName returns the position of a matched key in this list, and
     * fromJson's branches and mask bits use those positions, so position 11 is roleId and bit
     * 0x800.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("admin", "createBy", "createTime", "dataScope",
            "delFlag", "deptCheckStrictly", "deptIds", "flag", "menuCheckStrictly", "menuIds",
            "remark", "roleId", "roleKey", "roleName", "roleSort", "searchValue", "status",
            "tenantId", "updateBy", "updateTime")

    /**
     * The trailing name only labels the adapter in Moshi's error messages; all four Boolean
     * properties share this one adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "admin")

    /**
     * Reads any JSON value, including null, for the loosely typed properties; Moshi's built-in
     * Object adapter turns them into maps, lists, strings, doubles or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "createBy")

    /**
     * Unlike nullableAnyAdapter, a null result from this adapter is rejected in fromJson, so the
     * five String properties must never be JSON null when present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dataScope")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roleId")

    @Volatile
    private var constructorRef: Constructor<Role>? = null

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Role").append(')') }
    }

    /**
     * Each local starts at a placeholder, which only matters if its key appears, because an absent
     * key leaves its mask bit set and the defaults constructor replaces the placeholder. A
     * duplicate key is read again and the later value wins.
     */
    override fun fromJson(reader: JsonReader): Role {
        var admin = false
        var createBy: Any? = null
        var createTime: Any? = null
        var dataScope: String? = null
        var delFlag: Any? = null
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
        // All 32 bits start set, and each recognized key clears its own bit, so any of bits 0 to
        // 19 still at 1 marks an absent property; for example, an object lacking only "remark"
        // ends with 0xFFF00400.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so the loop can go on to the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-nullable property throws the exception built by
                    // Util.unexpectedNull, which names the property, the JSON key and the reader's
                    // path.
                    admin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("admin", "admin",
                            reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, so a present null stays null while an
                    // absent key takes Role's default.
                    createBy = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createTime = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    dataScope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataScope",
                            "dataScope", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    delFlag = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    deptCheckStrictly = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deptCheckStrictly", "deptCheckStrictly", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    deptIds = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    flag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    menuCheckStrictly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuCheckStrictly", "menuCheckStrictly", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    menuIds = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    remark = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    roleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleId", "roleId", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    roleKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleKey", "roleKey",
                            reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    roleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleName", "roleName",
                            reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    roleSort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleSort", "roleSort",
                            reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    searchValue = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                            reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    tenantId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    updateBy = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    updateTime = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no defaults are needed
        if (mask0 == 0xfff00000.toInt()) {
            // These casts cannot fail here, because every String key was present and each one
            // passed its non-null check.
            return Role(
                admin = admin,
                createBy = createBy,
                createTime = createTime,
                dataScope = dataScope as String,
                delFlag = delFlag,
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
            // The parameter list mirrors Role's twenty properties, followed by an Int mask and the
            // marker type of Kotlin's synthetic default-arguments constructor. Changing Role's
            // properties requires changing this list, the options order and the mask bits
            // together.
            val localConstructor: Constructor<Role> = this.constructorRef ?:
                    Role::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Any::class.java, Any::class.java, String::class.java, Any::class.java,
                    Boolean::class.javaPrimitiveType, Any::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Any::class.java, String::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // mask0 tells the constructor which arguments to ignore in favour of defaults, so a
            // missing roleId passes the placeholder 0 but gets Role's default; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(
                admin,
                createBy,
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
                null
            )
        }
    }

    /**
     * Null is rejected rather than written as JSON null; callers that need null support wrap this
     * adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Role?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as the options list, whether
        // or not it equals a default.
        writer.beginObject()
        writer.name("admin")
        booleanAdapter.toJson(writer, value_.admin)
        writer.name("createBy")
        nullableAnyAdapter.toJson(writer, value_.createBy)
        writer.name("createTime")
        nullableAnyAdapter.toJson(writer, value_.createTime)
        writer.name("dataScope")
        stringAdapter.toJson(writer, value_.dataScope)
        writer.name("delFlag")
        nullableAnyAdapter.toJson(writer, value_.delFlag)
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
