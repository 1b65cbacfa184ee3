/*
 * Converts QuestionInfoBean to and from JSON objects with Moshi, reading and writing 18 named
 * properties through per-type delegate adapters built once from the Moshi instance. fromJson
 * matches each key against a fixed options table, rejects JSON null for every property except the
 * two level names, and clears one bit of a mask for each key it sees. When every key has appeared,
 * it calls the primary constructor directly. Otherwise it looks up the Kotlin defaults constructor
 * by reflection once, caches it, and passes the mask so that absent properties get their declared
 * defaults. toJson writes all 18 properties in the same fixed order.
 */
package com.ixvafen.safetrain.bean.keep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * json 适配器
 */
class QuestionInfoBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<QuestionInfoBean>() {
    /**
     * Filled on the first fromJson call that meets a missing key and reused afterwards. Volatile
     * so that a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionInfoBean>? = null

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson are
     * numbered by that index. Reordering or inserting names here without renumbering those
     * branches sends values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deptId", "id", "paperId",
            "testQuestionsId", "isCollection", "oneLevelId", "oneLevelName",
            "twoLevelName", "questionsDataDtos", "tenantId", "topic",
            "topicAnswerAnalysis", "topicDifficulty", "topicType", "topicUploadDate",
            "twoLevelId", "topicScore", "isAnswer")

    /**
     * One delegate serves every Int property. The name argument only labels this adapter, so the
     * other Int fields share it despite being named deptId here.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.java,
            emptySet(), "deptId")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java,
            emptySet(), "isCollection")
    /**
     * Used only for oneLevelName and twoLevelName, the two properties whose JSON null is accepted
     * instead of rejected.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "oneLevelName")
    /**
     * A parameterized List<QuestionsDataDto> type is built so Moshi picks a collection adapter
     * that decodes each element as QuestionsDataDto.
     */
    private val listOfQuestionsDataDtoAdapter = moshi
            .adapter<List<QuestionsDataDto>?>(Types.newParameterizedType(List::class.java,
                    QuestionsDataDto::class.java), emptySet(), "questionsDataDtos")
    /**
     * Same Java type as nullableStringAdapter, but the branches that use it throw on a null
     * result, so these string properties must never be JSON null.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "tenantId")

    override fun fromJson(reader: JsonReader): QuestionInfoBean {
        // These starting values reach the object only through the defaults constructor. For any
        // key that never appears, its bit stays set in mask0, and the constructor then ignores the
        // passed value for a parameter that has a default.
        var deptId: Int? = 0
        var id: Int? = 0
        var paperId: Int? = 0
        var testQuestionsId: Int? = 0
        var isCollection: Boolean? = false
        var oneLevelId: Int? = 0
        var oneLevelName: String? = null
        var twoLevelName: String? = null
        var questionsDataDtos: List<QuestionsDataDto>? = null
        var tenantId: String? = null
        var topic: String? = null
        var topicAnswerAnalysis: String? = null
        var topicDifficulty: String? = null
        var topicType: String? = null
        var topicUploadDate: String? = null
        var twoLevelId: Int? = 0
        var topicScore: Int? = 0
        var isAnswer: Boolean? = false
        // Bit n stands for options index n. Starting at -1 sets all bits, meaning nothing has been
        // read yet.
        var mask0 = -1


        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is simply read again, so the last occurrence wins. Its bit is
            // already clear, so the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their whole value, nested objects
                    // included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deptId = intAdapter.fromJson(reader)
                    if (deptId == null) {
                        // A present key with a JSON null value fails the parse with a
                        // JsonDataException naming the property and the reader path. Only an
                        // absent key can fall back to a default.
                        throw Util.unexpectedNull("deptId",
                                "deptId", reader)
                    }
                    // Clears bit 0 for index 0. Each later branch clears the power of two for its
                    // own index, up to 131072 for index 17.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                                "id", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    paperId = intAdapter.fromJson(reader)
                    if (paperId == null) {
                        throw Util.unexpectedNull("paperId",
                                "paperId", reader)
                    }
                    mask0 = mask0 and 4.inv()

                }
                3 -> {
                    testQuestionsId = intAdapter.fromJson(reader)
                    if (testQuestionsId == null) {
                        throw Util.unexpectedNull("testQuestionsId",
                                "testQuestionsId", reader)
                    }
                    mask0 = mask0 and 8.inv()

                }
                4 -> {
                    isCollection = booleanAdapter.fromJson(reader)
                    if (isCollection == null) {
                        throw Util.unexpectedNull("isCollection",
                                "isCollection", reader)
                    }
                    mask0 = mask0 and 16.inv()

                }
                5 -> {
                    oneLevelId = intAdapter.fromJson(reader)
                    if (oneLevelId == null) {
                        throw Util.unexpectedNull("oneLevelId",
                                "oneLevelId", reader)
                    }
                    mask0 = mask0 and 32.inv()

                }
                6 -> {
                    // No null check here: a JSON null is stored as null, and the bit is still
                    // cleared, so null counts as supplied rather than defaulted.
                    oneLevelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()

                }
                7 -> {
                    twoLevelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()

                }

                8 -> {
                    questionsDataDtos = listOfQuestionsDataDtoAdapter.fromJson(
                            reader)
                    if (questionsDataDtos == null) {
                        throw Util.unexpectedNull("questionsDataDtos",
                                "questionsDataDtos", reader)
                    }
                    mask0 = mask0 and 256.inv()

                }
                9 -> {
                    tenantId = stringAdapter.fromJson(reader)
                    if (tenantId == null) {
                        throw Util.unexpectedNull("tenantId",
                                "tenantId", reader)
                    }
                    mask0 = mask0 and 512.inv()

                }
                10 -> {
                    topic = stringAdapter.fromJson(reader)
                    if (topic == null) {
                        throw Util.unexpectedNull("topic",
                                "topic", reader)
                    }
                    mask0 = mask0 and 1024.inv()

                }
                11 -> {
                    topicAnswerAnalysis = stringAdapter.fromJson(reader)
                    if (topicAnswerAnalysis == null) {
                        throw Util.unexpectedNull("topicAnswerAnalysis",
                                "topicAnswerAnalysis", reader)
                    }
                    mask0 = mask0 and 2048.inv()

                }
                12 -> {
                    topicDifficulty = stringAdapter.fromJson(reader)
                    if (topicDifficulty == null) {
                        throw Util.unexpectedNull("topicDifficulty",
                                "topicDifficulty", reader)
                    }
                    mask0 = mask0 and 4096.inv()

                }
                13 -> {
                    topicType = stringAdapter.fromJson(reader)
                    if (topicType == null) {
                        throw Util.unexpectedNull("topicType",
                                "topicType", reader)
                    }
                    mask0 = mask0 and 8192.inv()

                }
                14 -> {
                    topicUploadDate = stringAdapter.fromJson(reader)
                    if (topicUploadDate == null) {
                        throw Util.unexpectedNull("topicUploadDate",
                                "topicUploadDate", reader)
                    }
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    twoLevelId = intAdapter.fromJson(reader)
                    if (twoLevelId == null) {
                        throw Util.unexpectedNull("twoLevelId",
                                "twoLevelId", reader)
                    }
                    mask0 = mask0 and 32768.inv()

                }
                16 -> {
                    topicScore = intAdapter.fromJson(reader)
                    if (topicScore == null) {
                        throw Util.unexpectedNull("topicScore",
                                "topicScore", reader)
                    }
                    mask0 = mask0 and 65536.inv()

                }
                17 -> {
                    isAnswer = booleanAdapter.fromJson(reader)
                    if (isAnswer == null) {
                        throw Util.unexpectedNull("isAnswer",
                                "isAnswer", reader)
                    }
                    mask0 = mask0 and 131072.inv()
                }
            }

        }
        // endObject runs only after every name/value pair has been consumed, so the reader is left
        // just past the closing brace.
        reader.endObject()
        // All 18 properties were present in the JSON
        if (mask0 == -262144) {

            // Reaching this branch means every key was seen, and each non-null check above passed,
            // so every !! and cast here meets a non-null value.
            return QuestionInfoBean(deptId!!, id!!, paperId!!, testQuestionsId!!
                    , isCollection!!, oneLevelId!!, oneLevelName, twoLevelName
                    , questionsDataDtos as List<QuestionsDataDto>, tenantId as String, topic as String, topicAnswerAnalysis as String
                    , topicDifficulty as String, topicType as String, topicUploadDate as String,
                    twoLevelId!!, topicScore!!, isAnswer!!)

        } else {

            // The parameter list is the 18 property types followed by an Int mask and the
            // defaults-constructor marker type. It must match that synthetic constructor exactly,
            // or getDeclaredConstructor throws NoSuchMethodException.
            val constructor = this.constructorRef ?: QuestionInfoBean::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Boolean::class.java, Int::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class
                            .java, String::class.java, String::class.java,
                    Int::class.java, Int::class.java, Boolean::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only deptId was missing, mask0 is -262143: bit 0 is still set, so deptId takes
            // its default and the other 17 use the parsed values. The trailing null fills the
            // marker parameter.
            return constructor.newInstance(deptId, id, paperId, testQuestionsId,
                    isCollection, oneLevelId, oneLevelName, twoLevelName,
                    questionsDataDtos, tenantId, topic, topicAnswerAnalysis,
                    topicDifficulty, topicType, topicUploadDate, twoLevelId,
                    topicScore, isAnswer, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionInfoBean?) {
        // A null bean is refused rather than written as JSON null. Callers that need null output
        // must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as the options table. A null
        // level name goes through the nullable string adapter as a JSON null value.
        writer.beginObject()
        writer.name("deptId")
        intAdapter.toJson(writer, value_.deptId)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("paperId")
        intAdapter.toJson(writer, value_.paperId)

        writer.name("testQuestionsId")
        intAdapter.toJson(writer, value_.testQuestionsId)

        writer.name("isCollection")
        booleanAdapter.toJson(writer, value_.isCollection)

        writer.name("oneLevelId")
        intAdapter.toJson(writer, value_.oneLevelId)

        writer.name("oneLevelName")
        nullableStringAdapter.toJson(writer, value_.oneLevelName)

        writer.name("twoLevelName")
        nullableStringAdapter.toJson(writer, value_.twoLevelName)

        writer.name("questionsDataDtos")
        // The list delegate writes each element with the QuestionsDataDto adapter that Moshi
        // resolved in the constructor.
        listOfQuestionsDataDtoAdapter.toJson(writer, value_.questionsDataDtos)

        writer.name("tenantId")
        stringAdapter.toJson(writer, value_.tenantId)

        writer.name("topic")
        stringAdapter.toJson(writer, value_.topic)

        writer.name("topicAnswerAnalysis")
        stringAdapter.toJson(writer, value_.topicAnswerAnalysis)

        writer.name("topicDifficulty")
        stringAdapter.toJson(writer, value_.topicDifficulty)

        writer.name("topicType")
        stringAdapter.toJson(writer, value_.topicType)

        writer.name("topicUploadDate")
        stringAdapter.toJson(writer, value_.topicUploadDate)

        writer.name("twoLevelId")
        intAdapter.toJson(writer, value_.twoLevelId)

        writer.name("topicScore")
        intAdapter.toJson(writer, value_.topicScore)

        writer.name("isAnswer")
        booleanAdapter.toJson(writer, value_.isAnswer)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 equals the final length: 21 characters for "GeneratedJsonAdapter(",
        // 16 for "QuestionInfoBean" and 1 for ")".
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("QuestionInfoBean")
            append(')')
        }
    }
}
