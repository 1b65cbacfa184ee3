/*
 * Converts TestSubmitResult to and from JSON with Moshi. fromJson walks one JSON object, matches
 * each key against the options table, decodes the value with one of three child adapters and
 * clears that key's bit in a mask. Afterwards it calls the primary constructor directly when all
 * thirteen keys were seen, and otherwise a reflected constructor that takes the mask and fills in
 * defaults. toJson writes all thirteen properties in the same fixed order. The reflected
 * constructor is looked up once and kept in a volatile field shared by later calls.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 提交-练习成绩
 */
class TestSubmitResultJsonAdapter(moshi: Moshi) : JsonAdapter<TestSubmitResult>() {
    /**
     * The position of each name here is the index that selectName returns and fromJson branches
     * on, and index i clears bit i of the mask, so reordering or inserting a name means
     * renumbering those branches and mask constants too.
     */
    private val options = JsonReader.Options.of(
        "id",
        "trainingId",
        "examTime",
        "passScore",
        "score",
        "trainingName",
        "optionsNumber",
        "userScore",
        "isAdopt", "userState", "correctAnswer", "wrongAanswer", "notAanswer"
    )

    /**
     * Reads and writes id and trainingId, the only two properties allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Serves the eight required string properties; a JSON null reaching it is turned into an
     * exception by the null check that follows each read in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "examTime"
    )

    /**
     * Primitive int adapter for the three answer counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "correctAnswer"
    )

    @Volatile
    private var constructorRef: Constructor<TestSubmitResult>? = null


    override fun toString(): String {
        return "GeneratedJsonAdapter(TestSubmitResult)"
    }

    override fun fromJson(reader: JsonReader): TestSubmitResult {
        reader.beginObject()
        var id: String? = null
        var trainingId: String? = null
        var examTime: String? = null
        var passScore: String? = null
        var score: String? = null
        var trainingName: String? = null
        var optionsNumber: String? = null
        var userScore: String? = null
        var isAdopt: String? = null
        var userState: String? = null
        // These zeros only give the variables a value; if a count key is absent its mask bit stays
        // set and the constructor ignores this argument and uses the property's own default.
        var correctAnswer: Int? = 0
        var wrongAanswer: Int? = 0
        var notAanswer: Int? = 0
        // Starts with every bit set. Worked example: if all thirteen keys are read, bits 0 to 12
        // are cleared and the mask ends at 0xffffe000; if only id is missing, bit 0 stays set and
        // it ends at 0xffffe001.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the table are dropped together with their value so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trainingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    examTime = stringAdapter.fromJson(reader)
                    // A required field present as JSON null fails here with an exception naming
                    // the property and reader path, rather than later in the cast.
                    if (examTime == null) {
                        throw Util.unexpectedNull(
                            "examTime", "examTime", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    passScore = stringAdapter.fromJson(reader)
                    if (passScore == null) {
                        throw Util.unexpectedNull(
                            "passScore", "passScore", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    score = stringAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    trainingName = stringAdapter.fromJson(reader)
                    if (trainingName == null) {
                        throw Util.unexpectedNull(
                            "trainingName", "trainingName", reader
                        )
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    optionsNumber = stringAdapter.fromJson(reader)
                    if (optionsNumber == null) {
                        throw Util.unexpectedNull(
                            "optionsNumber", "optionsNumber", reader
                        )
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userScore = stringAdapter.fromJson(reader)
                    if (userScore == null) {
                        throw Util.unexpectedNull(
                            "userScore", "userScore", reader
                        )
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isAdopt = stringAdapter.fromJson(reader)
                    if (isAdopt == null) {
                        throw Util.unexpectedNull(
                            "isAdopt", "isAdopt", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    userState = stringAdapter.fromJson(reader)
                    if (userState == null) {
                        throw Util.unexpectedNull(
                            "userState", "userState", reader
                        )
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    correctAnswer = intAdapter.fromJson(reader)
                    // Same rule for counts: a null count is rejected, though a missing one is
                    // allowed.
                    if (correctAnswer == null) {
                        throw Util.unexpectedNull("correctAnswer", "correctAnswer", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    wrongAanswer = intAdapter.fromJson(reader)
                    if (wrongAanswer == null) {
                        throw Util.unexpectedNull("wrongAanswer", "wrongAanswer", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    notAanswer = intAdapter.fromJson(reader)
                    if (notAanswer == null) {
                        throw Util.unexpectedNull("notAanswer", "notAanswer", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        // Consumes the closing brace before construction, so a failure while constructing still
        // leaves the reader past this object.
        reader.endObject()
        // Fast path only when every key appeared, so each required local is non-null and the casts
        // and !! below cannot fail.
        return if (mask0 == 0xffffe000.toInt()) {
            TestSubmitResult(
                id = id,
                trainingId = trainingId,
                examTime = examTime as String,
                passScore = passScore as String,
                score = score as String,
                trainingName = trainingName as String,
                optionsNumber = optionsNumber as String,
                userScore = userScore as String,
                isAdopt = isAdopt as String,
                userState = userState as String,
                correctAnswer = correctAnswer!!,
                wrongAanswer = wrongAanswer!!,
                notAanswer = notAanswer!!
            )
        } else {
            // Parameters are the 13 fields in declared order, then the Int mask and a final Util.DEFAULT_CONSTRUCTOR_MARKER
            // parameter; a change to the class's fields must be mirrored here.
            val localConstructor = this.constructorRef ?: TestSubmitResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with the declared defaults,
            // for example bit 12 still set means notAanswer falls back to its default; the final
            // null fills the marker parameter.
            localConstructor.newInstance(
                id,
                trainingId,
                examTime,
                passScore,
                score,
                trainingName,
                optionsNumber,
                userScore,
                isAdopt, userState, correctAnswer, wrongAanswer, notAanswer, mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value_: TestSubmitResult?
    ) {
        // A null value is refused here; callers wanting null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including id and trainingId when null; whether those null
        // pairs appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("trainingId")
        nullableStringAdapter.toJson(writer, value_.trainingId)
        writer.name("examTime")
        stringAdapter.toJson(writer, value_.examTime)
        writer.name("passScore")
        stringAdapter.toJson(writer, value_.passScore)
        writer.name("score")
        stringAdapter.toJson(writer, value_.score)
        writer.name("trainingName")
        stringAdapter.toJson(writer, value_.trainingName)
        writer.name("optionsNumber")
        stringAdapter.toJson(writer, value_.optionsNumber)
        writer.name("userScore")
        stringAdapter.toJson(writer, value_.userScore)
        writer.name("isAdopt")
        stringAdapter.toJson(writer, value_.isAdopt)
        writer.name("userState")
        stringAdapter.toJson(writer, value_.userState)
        writer.name("correctAnswer")
        intAdapter.toJson(writer, value_.correctAnswer)
        writer.name("wrongAanswer")
        intAdapter.toJson(writer, value_.wrongAanswer)
        writer.name("notAanswer")
        intAdapter.toJson(writer, value_.notAanswer)
        writer.endObject()
    }

}
