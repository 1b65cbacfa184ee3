/*
 * Converts between JSON objects and SimulationTestResult values for Moshi, reading twelve named
 * properties and writing them back in one fixed order. fromJson matches each key against the
 * options table, decodes its value with one of two shared delegate adapters, and clears that
 * property's bit in a mask. When the object ends, the mask chooses between the primary constructor
 * and a reflectively found defaults constructor, whose lookup is cached in constructorRef. toJson
 * writes every property and only rejects a null value.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SimulationTestResultJsonAdapter(moshi: Moshi) : JsonAdapter<SimulationTestResult>() {
    /**
     * The position of each name here is the index selectName returns, so both the when branches in
     * fromJson and the bit each branch clears depend on this order; for example "examState" is
     * index 5 and clears bit 5 (value 32), which is also examState's position in the constructor
     * calls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("examErrorTotal", "examNotDoneTotal",
            "examResult", "examRightTotal", "examScore", "examState", "totalNumber",
            "totalScore", "qualifiedScore", "userId", "examTime", "oneLevelName")

    /**
     * Shared by all ten Int properties, even though it is requested under the name examErrorTotal.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "examErrorTotal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "examState")

    @Volatile
    private var constructorRef: Constructor<SimulationTestResult>? = null

    override fun fromJson(reader: JsonReader): SimulationTestResult {
        reader.beginObject()
        // One bit per property; a cleared bit means the property was present in the JSON
        var mask0 = -1
        // Int slots start at 0 rather than null because newInstance must unbox them into primitive
        // parameters even when the mask marks them as defaulted; the String slots can stay null in
        // that case.
        var examErrorTotal: Int? = 0
        var examNotDoneTotal: Int? = 0
        var examResult: Int? = 0
        var examRightTotal: Int? = 0
        var examScore: Int? = 0
        var totalNumber: Int? = 0
        var totalScore: Int? = 0
        var qualifiedScore: Int? = 0
        var userId: Int? = 0
        var examTime: Int? = 0
        var examState: String? = null
        var oneLevelName: String? = null

        // Keys may arrive in any order; a key seen twice keeps its last value, and its bit is
        // already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Index -1 means a name outside the options table, so the name and its whole
                    // value are skipped and unknown keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    examErrorTotal = this.intAdapter.fromJson(reader)
                    // A null decoded value throws the exception built by Util.unexpectedNull,
                    // naming the property, instead of falling back to a default.
                    if (examErrorTotal == null) {
                        throw Util.unexpectedNull("examErrorTotal", "examErrorTotal", reader)
                    }
                    // -2 is ~1, so this clears bit 0; each later branch clears bit n with ~(1 shl
                    // n), for example -5 clears bit 2 and -2049 clears bit 11.
                    mask0 = mask0 and -2
                }
                1 -> {
                    examNotDoneTotal = this.intAdapter.fromJson(reader)
                    if (examNotDoneTotal == null) {
                        throw Util.unexpectedNull("examNotDoneTotal", "examNotDoneTotal", reader)
                    }
                    mask0 = mask0 and -3
                }
                2 -> {
                    examResult = this.intAdapter.fromJson(reader)
                    if (examResult == null) {
                        throw Util.unexpectedNull("examResult", "examResult", reader)
                    }
                    mask0 = mask0 and -5
                }
                3 -> {
                    examRightTotal = this.intAdapter.fromJson(reader)
                    if (examRightTotal == null) {
                        throw Util.unexpectedNull("examRightTotal", "examRightTotal", reader)
                    }
                    mask0 = mask0 and -9
                }
                4 -> {
                    examScore = this.intAdapter.fromJson(reader)
                    if (examScore == null) {
                        throw Util.unexpectedNull("examScore", "examScore", reader)
                    }
                    mask0 = mask0 and -17
                }
                5 -> {
                    examState = this.stringAdapter.fromJson(reader)
                    if (examState == null) {
                        throw Util.unexpectedNull("examState", "examState", reader)
                    }
                    mask0 = mask0 and -33
                }
                6 -> {
                    totalNumber = this.intAdapter.fromJson(reader)
                    if (totalNumber == null) {
                        throw Util.unexpectedNull("totalNumber", "totalNumber", reader)
                    }
                    mask0 = mask0 and -65
                }
                7 -> {
                    totalScore = this.intAdapter.fromJson(reader)
                    if (totalScore == null) {
                        throw Util.unexpectedNull("totalScore", "totalScore", reader)
                    }
                    mask0 = mask0 and -129
                }
                8 -> {
                    qualifiedScore = this.intAdapter.fromJson(reader)
                    if (qualifiedScore == null) {
                        throw Util.unexpectedNull("qualifiedScore", "qualifiedScore", reader)
                    }
                    mask0 = mask0 and -257
                }
                9 -> {
                    userId = this.intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                    mask0 = mask0 and -513
                }
                10 -> {
                    examTime = this.intAdapter.fromJson(reader)
                    if (examTime == null) {
                        throw Util.unexpectedNull("examTime", "examTime", reader)
                    }
                    mask0 = mask0 and -1025
                }
                11 -> {
                    oneLevelName = this.stringAdapter.fromJson(reader)
                    if (oneLevelName == null) {
                        throw Util.unexpectedNull("oneLevelName", "oneLevelName", reader)
                    }
                    mask0 = mask0 and -2049
                }
            }
        }

        reader.endObject()
        // -4096 is -1 with the low twelve bits cleared (~0xFFF), so it is reached only when all
        // twelve keys were read; any other value leaves at least one bit set.
        if (mask0 == -4096) {
            // Every property was present, so the primary constructor can be used directly
            return SimulationTestResult(examErrorTotal!!, examNotDoneTotal!!, examResult!!, examRightTotal!!, examScore!!, examState as String, totalNumber!!, totalScore!!, qualifiedScore!!, userId!!, examTime!!, oneLevelName as String)
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask
            val constructorRef = this.constructorRef
            val localConstructor: Constructor<SimulationTestResult>
            if (constructorRef == null) {
                // The parameter list is the twelve values in declaration order, then an Int mask
                // whose set bits mark parameters that take their default, then a marker type;
                // getDeclaredConstructor throws if SimulationTestResult has no such constructor.
                localConstructor = SimulationTestResult::class.java.getDeclaredConstructor(*arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER))
                this.constructorRef = localConstructor
            } else {
                localConstructor = constructorRef
            }

            // The mask goes in as read, so absent keys take their defaults and present ones use
            // the decoded values; the trailing null fills the marker slot. Example: if only userId
            // (bit 9) was missing, mask0 is -4096 + 512 = -3584.
            val result = localConstructor.newInstance(examErrorTotal, examNotDoneTotal, examResult, examRightTotal, examScore, examState, totalNumber, totalScore, qualifiedScore, userId, examTime, oneLevelName, mask0, null) as SimulationTestResult
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SimulationTestResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties equal to their defaults are still written, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("examErrorTotal")
        this.intAdapter.toJson(writer, value_.examErrorTotal)
        writer.name("examNotDoneTotal")
        this.intAdapter.toJson(writer, value_.examNotDoneTotal)
        writer.name("examResult")
        this.intAdapter.toJson(writer, value_.examResult)
        writer.name("examRightTotal")
        this.intAdapter.toJson(writer, value_.examRightTotal)
        writer.name("examScore")
        this.intAdapter.toJson(writer, value_.examScore)
        writer.name("examState")
        this.stringAdapter.toJson(writer, value_.examState)
        writer.name("totalNumber")
        this.intAdapter.toJson(writer, value_.totalNumber)
        writer.name("totalScore")
        this.intAdapter.toJson(writer, value_.totalScore)
        writer.name("qualifiedScore")
        this.intAdapter.toJson(writer, value_.qualifiedScore)
        writer.name("userId")
        this.intAdapter.toJson(writer, value_.userId)
        writer.name("examTime")
        this.intAdapter.toJson(writer, value_.examTime)
        writer.name("oneLevelName")
        this.stringAdapter.toJson(writer, value_.oneLevelName)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters of prefix, 20 of the class name and
        // one parenthesis.
        val capacity = 42
        val builder = StringBuilder(capacity)
        val prefix = "GeneratedJsonAdapter("
        builder.append(prefix)
        builder.append("SimulationTestResult")
        val closingParen = ')'
        builder.append(closingParen)
        return builder.toString()
    }
}
