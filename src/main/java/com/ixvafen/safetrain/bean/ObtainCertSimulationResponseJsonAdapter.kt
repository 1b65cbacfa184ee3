/*
 * Converts between JSON objects and ObtainCertSimulationResponse values with Moshi, reading eight
 * keys by name and writing them back in a fixed order. fromJson matches each key against a
 * prebuilt options table and hands the value to a shared Int or List<Int> adapter. It also clears
 * one bit of a mask for each key it sees. When all eight keys appear it calls the plain
 * constructor directly. Otherwise it finds, by reflection, a constructor that also takes the mask
 * and a marker argument, and caches it for later calls.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainCertSimulationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ObtainCertSimulationResponse>() {

    /**
     * The order of names here sets the index selectName returns, which the when branches and mask
     * bits below depend on, so reordering one means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classInfoId", "examRecordId",
            "examTime", "list", "qualifiedScore", "total", "totalFraction", "userId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "classInfoId")
    /**
     * The element type is the boxed Integer class so that the parameterized type matches List<Int>
     * at runtime.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "list")

    /**
     * Holds the constructor found on the fallback path; volatile so a reference stored by one
     * thread is seen by others, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainCertSimulationResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ObtainCertSimulationResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ObtainCertSimulationResponse {
        var classInfoId: Int? = 0
        var examRecordId: Int? = 0
        var examTime: Int? = 0
        var list: List<Int>? = null
        var qualifiedScore: Int? = 0
        var total: Int? = 0
        var totalFraction: Int? = 0
        var userId: Int? = 0
        // Every bit starts set, and reading key i clears bit i, so after the loop a set bit among
        // the low eight marks a key absent from the JSON; a repeated key overwrites the earlier
        // value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws the exception built by Util.unexpectedNull
                    // instead of falling back to a default.
                    classInfoId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("classInfoId", "classInfoId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    examRecordId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("examRecordId", "examRecordId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    examTime = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("examTime", "examTime", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    list = listOfIntAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    qualifiedScore = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("qualifiedScore", "qualifiedScore", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    total = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("total", "total", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    totalFraction = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalFraction", "totalFraction", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userId", "userId", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: seeing all eight keys clears bits 0 to 7 and leaves 0xffffff00, so the direct
        // call runs; if only "list" is missing, bit 3 stays set, mask0 is 0xffffff08, and the
        // reflective path runs.
        return if (mask0 == 0xffffff00.toInt()) {
            ObtainCertSimulationResponse(classInfoId!!, examRecordId!!,
                    examTime!!, list!!, qualifiedScore!!, total!!,
                    totalFraction!!, userId!!)
        } else {
            // The constructor looked up takes the eight values followed by the mask and a marker
            // type; the mask's set bits tell it which arguments are absent, so the placeholder 0
            // and null locals are not taken as real values.
            val localConstructor = this.constructorRef
                    ?: ObtainCertSimulationResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The locals are boxed Int? values here, which reflection unboxes into the primitive
            // int parameters.
            localConstructor.newInstance(classInfoId, examRecordId, examTime,
                    list, qualifiedScore, total, totalFraction, userId, mask0,
                    null)
        }
    }

    /**
     * Writes all eight keys in the same order on every call, and does no null handling of its own.
     */
    override fun toJson(writer: JsonWriter, value_: ObtainCertSimulationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classInfoId")
        intAdapter.toJson(writer, value_.classInfoId)
        writer.name("examRecordId")
        intAdapter.toJson(writer, value_.examRecordId)
        writer.name("examTime")
        intAdapter.toJson(writer, value_.examTime)
        writer.name("list")
        listOfIntAdapter.toJson(writer, value_.list)
        writer.name("qualifiedScore")
        intAdapter.toJson(writer, value_.qualifiedScore)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("totalFraction")
        intAdapter.toJson(writer, value_.totalFraction)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
