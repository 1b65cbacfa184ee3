/*
 * Converts JifenResponse to and from JSON with Moshi, using one Int adapter for both counts and a
 * List<JifenRole> adapter for the list. fromJson reads the object once and clears a mask bit for
 * each key it recognises. It then calls the plain constructor when all three keys appeared, or
 * Kotlin's default-argument constructor otherwise. That reflective constructor is looked up once
 * and cached in constructorRef. toJson always writes all three keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JifenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JifenResponse>() {
    /**
     * The order of these keys fixes the indices 0 to 2 that selectName returns in fromJson; any
     * other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currentDayNum", "totalNum",
                "zyxtIntegralRulesResponseDtoList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "currentDayNum")

    private val listOfJifenRoleAdapter: JsonAdapter<List<JifenRole>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JifenRole::class.java),
        emptySet(), "zyxtIntegralRulesResponseDtoList")

    @Volatile
    private var constructorRef: Constructor<JifenResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "JifenResponse" + ")"

    override fun fromJson(reader: JsonReader): JifenResponse {
        // Integers start at 0, not null, because the reflective constructor takes primitive ints,
        // so a null there would fail even though an absent key's value is ignored.
        var currentDayNum: Int? = 0
        var totalNum: Int? = 0
        var zyxtIntegralRulesResponseDtoList: List<JifenRole>? = null
        // All bits start set, and bits 1, 2 and 4 are cleared as currentDayNum, totalNum and the
        // list are read; for example, reading only totalNum leaves -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default, and a
                    // repeated key simply overwrites the earlier value.
                    currentDayNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentDayNum", "currentDayNum", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    totalNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNum",
                        "totalNum", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    zyxtIntegralRulesResponseDtoList =
                            listOfJifenRoleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "zyxtIntegralRulesResponseDtoList",
                                    "zyxtIntegralRulesResponseDtoList",
                                    reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, so this branch runs only when every key was
        // present.
        if (mask0 == -8) {
            return JifenResponse(
                currentDayNum!!,
                totalNum!!,
                zyxtIntegralRulesResponseDtoList!!
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults.
            val localConstructor = constructorRef ?: JifenResponse::class.java.getDeclaredConstructor(
            Integer.TYPE, Integer.TYPE, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it}
            // The set bits of mask0 tell the constructor which arguments to replace with their
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                currentDayNum,
                totalNum,
                zyxtIntegralRulesResponseDtoList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: JifenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentDayNum")
        intAdapter.toJson(writer, value.currentDayNum)
        writer.name("totalNum")
        intAdapter.toJson(writer, value.totalNum)
        writer.name("zyxtIntegralRulesResponseDtoList")
        listOfJifenRoleAdapter.toJson(writer,
            value.zyxtIntegralRulesResponseDtoList)
        writer.endObject()
    }
}
