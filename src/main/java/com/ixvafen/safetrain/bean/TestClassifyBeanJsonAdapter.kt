/*
 * Converts TestClassifyBean to and from a JSON object with ten known keys, using Moshi. fromJson
 * matches each key against the options table, hands the value to one of four shared per-type
 * adapters, and clears a bit in a mask for each key it reads. If all ten keys were read, it calls
 * the ordinary constructor. Otherwise it uses Kotlin's synthetic constructor, which takes the mask
 * and fills in defaults, and caches that constructor in constructorRef. toJson always writes all
 * ten keys in the same order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

class TestClassifyBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TestClassifyBean>() {

    /**
     * The position of each name is the index that selectName returns, and index i clears bit 1 shl
     * i in mask0. Reordering this list without changing the when branches and the bit constants
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classificationList", "createTime", "delFlag", "id",
            "isSubordinate", "tenantId", "testQuestionsTypeDescribe", "testQuestionsTypeLevel",
            "testQuestionsTypeName", "testQuestionsTypeState")

    /**
     * Built once per adapter instance for List<Classification>. The last argument only names the
     * field Moshi reports in its errors.
     */
    private val listOfClassificationAdapter: JsonAdapter<List<Classification>> = moshi.adapter(Types.newParameterizedType(List::class.java, Classification::class.java), setOf(), "classificationList")

    /**
     * Shared by all five String fields, not only createTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "createTime")

    /**
     * Built for the primitive int type and shared by delFlag, id and testQuestionsTypeLevel.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, setOf(), "delFlag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "isSubordinate")

    @Volatile
    private var constructorRef: Constructor<TestClassifyBean>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("TestClassifyBean")
            append(')')
        }
    }

    /**
     * The reader must be positioned at the start of an object. Unknown keys are skipped. A known
     * key with an explicit JSON null throws JsonDataException through Util.unexpectedNull. If a
     * key appears twice, the later value wins and clearing its bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): TestClassifyBean {

        reader.beginObject()
        var classificationList: List<Classification>? = null
        var createTime: String? = null
        // The primitive fields start at zero or false instead of null. The synthetic constructor
        // unboxes them even when their mask bit tells it to use the default.
        var delFlag: Int? = 0
        var id: Int? = 0
        var isSubordinate: Boolean? = false
        var tenantId: String? = null
        var testQuestionsTypeDescribe: String? = null
        var testQuestionsTypeLevel: Int? = 0
        var testQuestionsTypeName: String? = null
        var testQuestionsTypeState: String? = null
        // Starts with every bit set. Bits 0 to 9 stand for the ten keys in options order, and a
        // bit that is still set means the parameter takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognised key needs both its name and its value consumed before the
                    // loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // classificationList
                    classificationList = listOfClassificationAdapter.fromJson(reader)
                    if (classificationList == null) {
                        throw Util.unexpectedNull("classificationList", "classificationList", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // createTime
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // delFlag
                    delFlag = intAdapter.fromJson(reader)
                    if (delFlag == null) {
                        throw Util.unexpectedNull("delFlag", "delFlag", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // id
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    // isSubordinate
                    isSubordinate = booleanAdapter.fromJson(reader)
                    if (isSubordinate == null) {
                        throw Util.unexpectedNull("isSubordinate", "isSubordinate", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    // tenantId
                    tenantId = stringAdapter.fromJson(reader)
                    if (tenantId == null) {
                        throw Util.unexpectedNull("tenantId", "tenantId", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    // testQuestionsTypeDescribe
                    testQuestionsTypeDescribe = stringAdapter.fromJson(reader)
                    if (testQuestionsTypeDescribe == null) {
                        throw Util.unexpectedNull("testQuestionsTypeDescribe",
                                "testQuestionsTypeDescribe", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // testQuestionsTypeLevel
                    testQuestionsTypeLevel = intAdapter.fromJson(reader)
                    if (testQuestionsTypeLevel == null) {
                        throw Util.unexpectedNull("testQuestionsTypeLevel", "testQuestionsTypeLevel", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    // testQuestionsTypeName
                    testQuestionsTypeName = stringAdapter.fromJson(reader)
                    if (testQuestionsTypeName == null) {
                        throw Util.unexpectedNull("testQuestionsTypeName", "testQuestionsTypeName", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    // testQuestionsTypeState
                    testQuestionsTypeState = stringAdapter.fromJson(reader)
                    if (testQuestionsTypeState == null) {
                        throw Util.unexpectedNull("testQuestionsTypeState", "testQuestionsTypeState", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }

                else -> {}
            }
        }
        // Consumes the closing brace, so the reader is left after this object for whatever reads
        // next.
        reader.endObject()
        // -1024 is -1 with only bits 0 to 9 cleared, so this branch runs only when every key was
        // seen. For example, if "id" is missing, bit 3 stays set, mask0 is -1016, and the
        // reflective branch runs.
        if (mask0 == -1024) {
            return TestClassifyBean(
                    classificationList!!,
                    createTime!!,
                    delFlag!!, id!!, isSubordinate!!, tenantId!!, testQuestionsTypeDescribe!!,
                    testQuestionsTypeLevel!!, testQuestionsTypeName!!, testQuestionsTypeState!!)
        } else {
            // The parameter types must match the synthetic constructor exactly: the ten field
            // types in declaration order, then an int mask, then the marker type. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<TestClassifyBean> = this.constructorRef ?:
            TestClassifyBean::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }
            // Fields left null here correspond to set mask bits, so the constructor replaces them
            // with defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    classificationList,
                    createTime,
                    delFlag, id, isSubordinate, tenantId, testQuestionsTypeDescribe,
                    testQuestionsTypeLevel, testQuestionsTypeName, testQuestionsTypeState, mask0,
                    null)
        }
    }

    /**
     * A null value is rejected with a NullPointerException. Every property is written, including
     * ones equal to their defaults, so the output always has all ten keys.
     */
    override fun toJson(writer: JsonWriter, value_: TestClassifyBean?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("classificationList")
        // The !! cannot fail, because requireNonNull above has already rejected null.
        listOfClassificationAdapter.toJson(writer, value_!!.classificationList)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("delFlag")
        intAdapter.toJson(writer, value_.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("isSubordinate")
        booleanAdapter.toJson(writer, value_.isSubordinate)
        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)
        writer.name("testQuestionsTypeDescribe")
        stringAdapter.toJson(writer, value_.testQuestionsTypeDescribe)
        writer.name("testQuestionsTypeLevel")
        intAdapter.toJson(writer, value_.testQuestionsTypeLevel)
        writer.name("testQuestionsTypeName")
        stringAdapter.toJson(writer, value_.testQuestionsTypeName)
        writer.name("testQuestionsTypeState")
        stringAdapter.toJson(writer, value_.testQuestionsTypeState)
        writer.endObject()
    }
}
