/*
 * Converts between JSON objects and IntegralSingleResponse using Moshi, with the same scheme. Each
 * of the four known keys is read through intAdapter or sysUserAdapter and clears one bit of a
 * local mask. A fully read object goes to the primary constructor, and a partial one goes to a
 * default-arguments constructor found once by reflection and then cached. toJson writes the four
 * properties in options order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntegralSingleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntegralSingleResponse>() {

    /**
     * Index n here clears bit 1 shl n in fromJson: currentDayNum is 0x1, rank 0x2, sysUser 0x4 and
     * totalNum 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentDayNum", "rank",
        "sysUser", "totalNum")

    /**
     * One non-null Int adapter serves currentDayNum, rank and totalNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "currentDayNum")

    private val sysUserAdapter: JsonAdapter<SysUser> = moshi.adapter(SysUser::class.java,
        emptySet(), "sysUser")

    /**
     * Shared across calls and threads; it is set the first time a partial object is read.
     */
    @Volatile
    private var constructorRef: Constructor<IntegralSingleResponse>? = null

    override fun toString(): String {
        // 44 is the exact length of "GeneratedJsonAdapter(IntegralSingleResponse)".
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("IntegralSingleResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IntegralSingleResponse {
        // Every bit still set marks a property that was not read and takes its default
        var i = -1
        reader.beginObject()
        var currentDayNum: Int? = 0
        var rank: Int? = 0
        // Only sysUser starts as null. When it is absent from the JSON, null is passed to the
        // reflective constructor and its set bit selects the declared default.
        var sysUser: SysUser? = null
        var totalNum: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currentDayNum = intAdapter.fromJson(reader)
                    if (currentDayNum == null) {
                        throw Util.unexpectedNull("currentDayNum", "currentDayNum", reader)
                    }
                    i = i and 0x00000001.inv()
                }
                1 -> {
                    rank = intAdapter.fromJson(reader)
                    if (rank == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                    i = i and 0x00000002.inv()
                }
                2 -> {
                    sysUser = sysUserAdapter.fromJson(reader)
                    // A JSON null for sysUser is rejected rather than replaced by the default
                    // SysUser.
                    if (sysUser == null) {
                        throw Util.unexpectedNull("sysUser", "sysUser", reader)
                    }
                    i = i and 0x00000004.inv()
                }
                3 -> {
                    totalNum = intAdapter.fromJson(reader)
                    if (totalNum == null) {
                        throw Util.unexpectedNull("totalNum", "totalNum", reader)
                    }
                    i = i and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Reading all four properties leaves 0xFFFFFFF0. For example, {"rank":3} clears only 0x2,
        // giving 0xFFFFFFFD, so the reflective path runs and the other three properties take their
        // defaults.
        if (i == 0xFFFFFFF0.toInt()) {
            // Every property was read, so the primary constructor can be called directly
            return IntegralSingleResponse(
                currentDayNum = currentDayNum!!,
                rank = rank!!,
                sysUser = sysUser as SysUser,
                totalNum = totalNum!!
            )
        }
        // The parameters are the four property types, then the int mask and the marker that select
        // the synthetic default-arguments constructor.
        val localConstructor: Constructor<IntegralSingleResponse> = this.constructorRef
                ?: IntegralSingleResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, SysUser::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The !! calls cannot fail, because the Int locals start at 0 and the checks above reject
        // JSON nulls.
        return localConstructor.newInstance(
            currentDayNum!!, rank!!, sysUser, totalNum!!, i, null)

    }

    /**
     * The nested sysUser is written as a full object by sysUserAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: IntegralSingleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentDayNum")
        intAdapter.toJson(writer, value_.currentDayNum)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("sysUser")
        sysUserAdapter.toJson(writer, value_.sysUser)
        writer.name("totalNum")
        intAdapter.toJson(writer, value_.totalNum)
        writer.endObject()
    }
}
