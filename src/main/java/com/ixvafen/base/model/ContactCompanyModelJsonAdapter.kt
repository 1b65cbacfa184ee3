/*
 * Converts ContactCompanyModel objects to and from JSON objects with 25 named fields, using
 * Moshi's streaming JsonReader and JsonWriter. Reading matches each key against a fixed option
 * table and decodes its value with one of three shared adapters. It clears one bit of a mask for
 * each field it sees. That mask then decides whether the model is built with the plain constructor
 * or through a defaults constructor found by reflection, which is looked up once and kept in a
 * field shared by later calls. Writing emits every field in the option table's order, with no
 * choice made per field.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built from a Moshi instance, which supplies the String, Boolean and Int adapters once at
 * construction; every fromJson and toJson call then reuses those adapters.
 */
class ContactCompanyModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactCompanyModel>() {
    /**
     * Each name's position here is the index selectName returns, and that index picks both the
     * branch in fromJson and the mask bit: the name at index n clears bit 1 shl n, so "sipId" at
     * index 18 clears 0x40000. Reordering names without moving branches and bits together would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId",
      "accountPrefix", "appId", "compAddr", "compContact", "compId", "compName", "contactPhone",
      "createTime", "createUser", "delFlag", "delete", "deptSortTime", "displayNum",
      "displayNumRemark", "filePath", "fileTime", "loginEmail", "sipId", "sysId", "tenantId",
      "updateTime", "updateUser", "userLevel", "version")

    /**
     * One String adapter serves all 21 string fields; the name argument is only the first property
     * that needs this type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountId")

    /**
     * Used only for delete; the primitive class is requested because the defaults constructor
     * takes a primitive boolean, as the Boolean.TYPE entry in its lookup shows.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "delete")

    /**
     * Shared by sipId, userLevel and version, which the defaults constructor also takes as
     * primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "sipId")

    @Volatile
    private var constructorRef: Constructor<ContactCompanyModel>? = null

    /**
     * The capacity of 41 equals the length of the resulting text, 21 + 19 + 1 characters, so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContactCompanyModel").append(')')
    }

    /**
     * Reads one JSON object and returns a new model; unknown keys are skipped, a JSON null for any
     * known key throws, and a missing key leaves that parameter to the model's declared default.
     */
    override fun fromJson(reader: JsonReader): ContactCompanyModel {
        var accountId: String? = null
        var accountPrefix: String? = null
        var appId: String? = null
        var compAddr: String? = null
        var compContact: String? = null
        var compId: String? = null
        var compName: String? = null
        var contactPhone: String? = null
        var createTime: String? = null
        var createUser: String? = null
        var delFlag: String? = null
        // delete and the three Int locals start at false or 0 instead of null because the defaults
        // constructor takes primitives, and reflection cannot pass null for a primitive parameter;
        // the placeholder is ignored whenever that field's mask bit stays set.
        var delete: Boolean? = false
        var deptSortTime: String? = null
        var displayNum: String? = null
        var displayNumRemark: String? = null
        var filePath: String? = null
        var fileTime: String? = null
        var loginEmail: String? = null
        var sipId: Int? = 0
        var sysId: String? = null
        var tenantId: String? = null
        var updateTime: String? = null
        var updateUser: String? = null
        var userLevel: Int? = 0
        var version: Int? = 0
        // All 32 bits start set; each field read clears its bit, so after the loop a set bit among
        // the low 25 marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        // The loop ends at the closing brace; an empty object leaves mask0 at -1 and so takes the
        // reflective path with every parameter defaulted.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not among them.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed so the reader lands on the next
                    // key; an unknown nested value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key repeated in the input is read again and the later value wins; clearing
                    // a bit that is already clear changes nothing.
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                        "accountId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    accountPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountPrefix",
                        "accountPrefix", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    compAddr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compAddr",
                        "compAddr", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    compContact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compContact",
                        "compContact", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId", "compId",
                        reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    compName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compName",
                        "compName", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    contactPhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactPhone",
                        "contactPhone", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
                        "createTime", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createUser",
                        "createUser", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    delFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delFlag", "delFlag",
                        reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    delete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delete", "delete",
                        reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    deptSortTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptSortTime",
                        "deptSortTime", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    displayNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayNum",
                        "displayNum", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    displayNumRemark = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayNumRemark", "displayNumRemark", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath", "filePath",
                        reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    fileTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileTime", "fileTime",
                        reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    loginEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginEmail",
                        "loginEmail", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    sipId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sipId", "sipId",
                        reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    sysId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysId", "sysId",
                        reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
                        "tenantId", reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime",
                        "updateTime", reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    updateUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUser",
                        "updateUser", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    userLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLevel", "userLevel",
                        reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                        reader)
                    // version is the last of the 25 fields, so its bit 0x1000000 is bit 24, the
                    // highest bit the mask uses.
                    mask0 = mask0 and 0x1000000.inv()
                }
            }
        }
        // Runs only after hasNext reports no more keys and consumes the closing brace of the
        // object.
        reader.endObject()
        // 0xFE000000 is -1 with only bits 0 to 24 cleared, meaning all 25 keys appeared, so every
        // local holds a non-null value and the casts below cannot fail. For example, input with
        // only accountId and delete gives mask0 = 0xFFFFF7FE, which fails this test.
        if (mask0 == 0xFE000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ContactCompanyModel(
                accountId = accountId as String,
                accountPrefix = accountPrefix as String,
                appId = appId as String,
                compAddr = compAddr as String,
                compContact = compContact as String,
                compId = compId as String,
                compName = compName as String,
                contactPhone = contactPhone as String,
                createTime = createTime as String,
                createUser = createUser as String,
                delFlag = delFlag as String,
                delete = delete as Boolean,
                deptSortTime = deptSortTime as String,
                displayNum = displayNum as String,
                displayNumRemark = displayNumRemark as String,
                filePath = filePath as String,
                fileTime = fileTime as String,
                loginEmail = loginEmail as String,
                sipId = sipId as Int,
                sysId = sysId as String,
                tenantId = tenantId as String,
                updateTime = updateTime as String,
                updateUser = updateUser as String,
                userLevel = userLevel as Int,
                version = version as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContactCompanyModel> =
                this.constructorRef ?: ContactCompanyModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        java.lang.Boolean.TYPE, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Integer.TYPE, String::class.java, String::class.java,
                        String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the found constructor so later calls skip getDeclaredConstructor; the
                    // parameter list is the 25 field types, one int for the mask and the marker
                    // class, and it must match the model's constructor exactly or the lookup
                    // throws NoSuchMethodException.
                    this.constructorRef = it
                }
            // The Kotlin defaults constructor treats each set bit of mask0 as "use this
            // parameter's declared default", so absent fields get their defaults while the values
            // read are used as given. In the example above, only accountId and delete come from
            // the JSON. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                accountId,
                accountPrefix,
                appId,
                compAddr,
                compContact,
                compId,
                compName,
                contactPhone,
                createTime,
                createUser,
                delFlag,
                delete,
                deptSortTime,
                displayNum,
                displayNumRemark,
                filePath,
                fileTime,
                loginEmail,
                sipId,
                sysId,
                tenantId,
                updateTime,
                updateUser,
                userLevel,
                version,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes value_ as one JSON object holding all 25 fields in the option table's order; no field
     * is ever omitted, so values equal to their defaults are written out too.
     */
    override fun toJson(writer: JsonWriter, value_: ContactCompanyModel?) {
        // A null model is rejected here rather than written as JSON null, so callers that may pass
        // null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name and value calls below must alternate one to one, or JsonWriter throws on the
        // out-of-order call.
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("accountPrefix")
        stringAdapter.toJson(writer, value_.accountPrefix)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("compAddr")
        stringAdapter.toJson(writer, value_.compAddr)
        writer.name("compContact")
        stringAdapter.toJson(writer, value_.compContact)
        writer.name("compId")
        stringAdapter.toJson(writer, value_.compId)
        writer.name("compName")
        stringAdapter.toJson(writer, value_.compName)
        writer.name("contactPhone")
        stringAdapter.toJson(writer, value_.contactPhone)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("createUser")
        stringAdapter.toJson(writer, value_.createUser)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)
        writer.name("delete")
        booleanAdapter.toJson(writer, value_.delete)
        writer.name("deptSortTime")
        stringAdapter.toJson(writer, value_.deptSortTime)
        writer.name("displayNum")
        stringAdapter.toJson(writer, value_.displayNum)
        writer.name("displayNumRemark")
        stringAdapter.toJson(writer, value_.displayNumRemark)
        writer.name("filePath")
        stringAdapter.toJson(writer, value_.filePath)
        writer.name("fileTime")
        stringAdapter.toJson(writer, value_.fileTime)
        writer.name("loginEmail")
        stringAdapter.toJson(writer, value_.loginEmail)
        writer.name("sipId")
        intAdapter.toJson(writer, value_.sipId)
        writer.name("sysId")
        stringAdapter.toJson(writer, value_.sysId)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("updateTime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("updateUser")
        stringAdapter.toJson(writer, value_.updateUser)
        writer.name("userLevel")
        intAdapter.toJson(writer, value_.userLevel)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        // Only the object is closed here; the writer itself stays open for the caller.
        writer.endObject()
    }
}
