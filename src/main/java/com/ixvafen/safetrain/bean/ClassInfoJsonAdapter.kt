/*
 * Converts ClassInfo to and from JSON through Moshi by reading and writing each property
 * explicitly. fromJson matches each key against a fixed option list and reads the value with an
 * adapter chosen by the property's type. It records in a bitmask which of the 15 properties were
 * seen, and skips keys it does not recognise. When every property is present it calls the primary
 * constructor; otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached, passing the mask so absent properties take their declared defaults. toJson writes all 15
 * properties back under the same key names.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassInfo>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson and the bit each branch clears: position n clears bit 1 shl n, for
     * example position 4 clears 0x10 and position 14 clears 0x4000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classNameL1", "classNameL2", "endDate",
        "planDutyUserName", "planId", "planMode", "planModeName", "planName", "planSonId",
        "planSonName", "startDate", "state", "surplusDays", "trainCount", "progress")

    /**
     * One String adapter serves every non-null text property; the trailing name is the property
     * Moshi reports in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "classNameL1")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "planId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "state")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can come back as
     * null instead of failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "surplusDays")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "progress")

    /**
     * Caches the default-argument constructor so the reflective lookup is normally done once per
     * adapter; volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ClassInfo>? = null

    /**
     * The capacity of 31 is exactly the length of "GeneratedJsonAdapter(ClassInfo)": 20 + 1 + 9 +
     * 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ClassInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassInfo {
        var classNameL1: String? = null
        var classNameL2: String? = null
        var endDate: String? = null
        var planDutyUserName: String? = null
        var planId: Int? = 0
        var planMode: String? = null
        var planModeName: String? = null
        var planName: String? = null
        var planSonId: Int? = 0
        var planSonName: String? = null
        var startDate: String? = null
        var state: String? = null
        var surplusDays: Int? = null
        var trainCount: Int? = 0
        var progress: Double? = null
        // Every bit starts set and each key read clears its own bit, so after the loop any set bit
        // among the low 15 marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    classNameL1 = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property is rejected at once with an error naming
                    // the property and the reader's path, before any constructor is called.
                    if (classNameL1 == null) {
                        throw Util.unexpectedNull("classNameL1", "classNameL1", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    classNameL2 = stringAdapter.fromJson(reader)
                    if (classNameL2 == null) {
                        throw Util.unexpectedNull("classNameL2", "classNameL2", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    planDutyUserName = stringAdapter.fromJson(reader)
                    if (planDutyUserName == null) {
                        throw Util.unexpectedNull("planDutyUserName", "planDutyUserName", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    planId = intAdapter.fromJson(reader)
                    if (planId == null) {
                        throw Util.unexpectedNull("planId", "planId", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    planMode = stringAdapter.fromJson(reader)
                    if (planMode == null) {
                        throw Util.unexpectedNull("planMode", "planMode", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    planModeName = stringAdapter.fromJson(reader)
                    if (planModeName == null) {
                        throw Util.unexpectedNull("planModeName", "planModeName", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    planName = stringAdapter.fromJson(reader)
                    if (planName == null) {
                        throw Util.unexpectedNull("planName", "planName", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    planSonId = intAdapter.fromJson(reader)
                    if (planSonId == null) {
                        throw Util.unexpectedNull("planSonId", "planSonId", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    planSonName = stringAdapter.fromJson(reader)
                    if (planSonName == null) {
                        throw Util.unexpectedNull("planSonName", "planSonName", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Nullable properties accept a JSON null, and reading one still clears the
                    // bit, so an explicit null replaces the default instead of falling back to it.
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    surplusDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    trainCount = intAdapter.fromJson(reader)
                    if (trainCount == null) {
                        throw Util.unexpectedNull("trainCount", "trainCount", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    progress = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // All 15 fields present: call the primary constructor directly
        if (mask0 == 0x7FFF.inv()) {
            return ClassInfo(
                classNameL1!!,
                classNameL2!!,
                endDate!!,
                planDutyUserName!!,
                planId!!,
                planMode!!,
                planModeName!!,
                planName!!,
                planSonId!!,
                planSonName!!,
                startDate!!,
                state,
                surplusDays,
                trainCount!!,
                progress
            )
        } else {
            // Bits still set in mask0 tell Kotlin's synthetic constructor which arguments to
            // replace with defaults; if only progress is missing, mask0 is 0xFFFFC000 and bit
            // 0x4000 selects the default for progress. The parameter types must match the JVM
            // signature exactly: primitive int for Int, boxed Integer and Double for the nullable
            // properties, then the mask Int and the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ClassInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java,
                    Double::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Concurrent first calls may each do the lookup; whichever result is stored last
                // stays in the cache.
                this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to give this
            // constructor its distinct signature.
            return localConstructor.newInstance(
                classNameL1,
                classNameL2,
                endDate,
                planDutyUserName,
                planId,
                planMode,
                planModeName,
                planName,
                planSonId,
                planSonName,
                startDate,
                state,
                surplusDays,
                trainCount,
                progress,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassInfo?) {
        // Only a non-null ClassInfo can be written; null input throws instead of producing a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same spelling fromJson reads, so it can read this output back;
        // whether the keys of null state, surplusDays or progress appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("classNameL1")
        this.stringAdapter.toJson(writer, value_.classNameL1)
        writer.name("classNameL2")
        this.stringAdapter.toJson(writer, value_.classNameL2)
        writer.name("endDate")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.name("planDutyUserName")
        this.stringAdapter.toJson(writer, value_.planDutyUserName)
        writer.name("planId")
        this.intAdapter.toJson(writer, value_.planId)
        writer.name("planMode")
        this.stringAdapter.toJson(writer, value_.planMode)
        writer.name("planModeName")
        this.stringAdapter.toJson(writer, value_.planModeName)
        writer.name("planName")
        this.stringAdapter.toJson(writer, value_.planName)
        writer.name("planSonId")
        this.intAdapter.toJson(writer, value_.planSonId)
        writer.name("planSonName")
        this.stringAdapter.toJson(writer, value_.planSonName)
        writer.name("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("surplusDays")
        this.nullableIntAdapter.toJson(writer, value_.surplusDays)
        writer.name("trainCount")
        this.intAdapter.toJson(writer, value_.trainCount)
        writer.name("progress")
        this.nullableDoubleAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }

}
