package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * Reads and writes ClassInfo field by field. Fields absent from the JSON fall back to the
 * constructor defaults of ClassInfo.
 */
class ClassInfoJsonAdapter(
    moshi: v
) : h_2<ClassInfo>() {
    /**
     * Each branch index in fromJson is this name's position in the list, and it also picks the
     * mask bit (index n clears bit 1 shl n). Reordering the names means moving the branches and
     * bits with them.
     */
    private val options: m_2.a_2 = m_2.a_2.a("classNameL1", "classNameL2", "endDate",
        "planDutyUserName", "planId", "planMode", "planModeName", "planName", "planSonId",
        "planSonName", "startDate", "state", "surplusDays", "trainCount", "progress")

    private val stringAdapter: h_2<String> = moshi.f<String>(String::class.java, emptySet(),
        "classNameL1")

    private val intAdapter: h_2<Int> = moshi.f<Int>(Int::class.java, emptySet(), "planId")

    private val nullableStringAdapter: h_2<String?> = moshi.f<String?>(String::class.java, emptySet(),
        "state")

    private val nullableIntAdapter: h_2<Int?> = moshi.f<Int?>(Int::class.javaObjectType, emptySet(),
        "surplusDays")

    private val nullableDoubleAdapter: h_2<Double?> = moshi.f<Double?>(Double::class.javaObjectType,
        emptySet(), "progress")

    /**
     * Concurrent first calls may each look up the constructor. The last write wins, and later
     * calls reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<ClassInfo>? = null

    /**
     * Capacity 31 fits the result exactly: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ClassInfo").append(')')
    }

    override fun fromJson(reader: m_2): ClassInfo {
        var classNameL1: String? = null
        var classNameL2: String? = null
        var endDate: String? = null
        var planDutyUserName: String? = null
        // Non-null Int fields start at 0, not null, because the fallback constructor takes
        // primitive int. Their mask bit stays set when the key is absent, so this 0 is ignored in
        // favour of the default.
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
        // All bits start set. Reading field n clears bit n, so a set bit means "absent, use the
        // default".
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    classNameL1 = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field throws, rather than falling back
                    // to the default.
                    if (classNameL1 == null) {
                        throw c_2.w("classNameL1", "classNameL1", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    classNameL2 = stringAdapter.fromJson(reader)
                    if (classNameL2 == null) {
                        throw c_2.w("classNameL2", "classNameL2", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endDate = stringAdapter.fromJson(reader)
                    if (endDate == null) {
                        throw c_2.w("endDate", "endDate", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    planDutyUserName = stringAdapter.fromJson(reader)
                    if (planDutyUserName == null) {
                        throw c_2.w("planDutyUserName", "planDutyUserName", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    planId = intAdapter.fromJson(reader)
                    if (planId == null) {
                        throw c_2.w("planId", "planId", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    planMode = stringAdapter.fromJson(reader)
                    if (planMode == null) {
                        throw c_2.w("planMode", "planMode", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    planModeName = stringAdapter.fromJson(reader)
                    if (planModeName == null) {
                        throw c_2.w("planModeName", "planModeName", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    planName = stringAdapter.fromJson(reader)
                    if (planName == null) {
                        throw c_2.w("planName", "planName", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    planSonId = intAdapter.fromJson(reader)
                    if (planSonId == null) {
                        throw c_2.w("planSonId", "planSonId", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    planSonName = stringAdapter.fromJson(reader)
                    if (planSonName == null) {
                        throw c_2.w("planSonName", "planSonName", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    startDate = stringAdapter.fromJson(reader)
                    if (startDate == null) {
                        throw c_2.w("startDate", "startDate", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // An explicit null still clears the bit, so null replaces any default for
                    // state, surplusDays and progress.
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
                        throw c_2.w("trainCount", "trainCount", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    progress = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.d()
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
            // Kotlin's default-argument constructor takes the 15 field types in declaration order,
            // then the int mask, then one trailing parameter. Non-null Ints use int, and
            // surplusDays and progress use their boxed types. Any mismatch with ClassInfo fails
            // the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            ClassInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java,
                    Double::class.javaObjectType, Int::class.java, c_2.c).also {
                this.constructorRef = it }
            // The trailing null fills the final parameter. The constructor substitutes the default
            // for every field whose mask bit is still set.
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

    override fun toJson(writer: s, value_: ClassInfo?) {
        // A null ClassInfo cannot be written here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 15 keys are always written. Reading this output back therefore clears every bit and
        // takes the direct-constructor path.
        writer.b()
        writer.i("classNameL1")
        this.stringAdapter.toJson(writer, value_.classNameL1)
        writer.i("classNameL2")
        this.stringAdapter.toJson(writer, value_.classNameL2)
        writer.i("endDate")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.i("planDutyUserName")
        this.stringAdapter.toJson(writer, value_.planDutyUserName)
        writer.i("planId")
        this.intAdapter.toJson(writer, value_.planId)
        writer.i("planMode")
        this.stringAdapter.toJson(writer, value_.planMode)
        writer.i("planModeName")
        this.stringAdapter.toJson(writer, value_.planModeName)
        writer.i("planName")
        this.stringAdapter.toJson(writer, value_.planName)
        writer.i("planSonId")
        this.intAdapter.toJson(writer, value_.planSonId)
        writer.i("planSonName")
        this.stringAdapter.toJson(writer, value_.planSonName)
        writer.i("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.i("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.i("surplusDays")
        this.nullableIntAdapter.toJson(writer, value_.surplusDays)
        writer.i("trainCount")
        this.intAdapter.toJson(writer, value_.trainCount)
        writer.i("progress")
        this.nullableDoubleAdapter.toJson(writer, value_.progress)
        writer.e()
    }

}
