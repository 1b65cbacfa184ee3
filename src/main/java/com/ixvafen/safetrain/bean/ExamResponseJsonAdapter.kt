/*
 * Converts ExamResponse objects to and from JSON objects with Moshi, using int, string and
 * question-list adapters that are built once when the adapter is created. Reading matches each key
 * against a fixed name table, decodes its value with the matching adapter, rejects JSON nulls,
 * skips unknown keys, and clears one bit of a mask for each property it sees. At the end of the
 * object, the mask picks the primary constructor when all twelve keys appeared. Otherwise it picks
 * a constructor that also takes the mask, which is found by reflection and cached in a volatile
 * field for later calls. Writing emits all twelve keys in a fixed order and refuses a null value.
 */
package com.ixvafen.safetrain.bean

import com.ixvafen.safetrain.bean.keep.QuestionInfoBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExamResponse>() {
  /**
   * selectName returns positions in this table, so index 0 is createBy and index 11 is
   * questionDtos; the when branches in fromJson depend on this order, and reordering one side
   * without the other would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createBy",
      "createTime", "deptId", "examrecordId", "id", "oneLevelId", "tenantId", "testPaperName",
      "totalNumber", "totalScore", "twoLevelId", "questionDtos")

  /**
   * This one Int adapter serves all eight Int properties, and the name argument is just the first
   * property that uses it; the same holds for the String adapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "createBy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createTime")

  /**
   * The adapter is built from the parameterized type List<QuestionInfoBean>, so Moshi decodes each
   * array element with the QuestionInfoBean adapter.
   */
  private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfoBean::class.java),
      emptySet(), "questionDtos")

  @Volatile
  private var constructorRef: Constructor<ExamResponse>? = null

  /**
   * The capacity of 34 is the exact length of the result: a 21-character prefix, 12 characters for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExamResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ExamResponse {
    // All 32 bits start set and each key read clears its own bit, so a bit still set among the low
    // twelve marks a property that never appeared.
    var mask0 = -1
    // The Int locals start at 0 instead of null, so they never reach newInstance as null, which a
    // primitive int parameter would reject.
    var createBy: Int? = 0
    var createTime: String? = null
    var deptId: Int? = 0
    var examrecordId: Int? = 0
    var id: Int? = 0
    var oneLevelId: Int? = 0
    var tenantId: String? = null
    var testPaperName: String? = null
    var totalNumber: Int? = 0
    var totalScore: Int? = 0
    var twoLevelId: Int? = 0
    var questionDtos: List<QuestionInfoBean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws the JsonDataException from unexpectedNull instead of storing
          // null; a repeated key overwrites the earlier value, and its bit stays cleared.
          createBy = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createBy", "createBy",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          deptId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptId", "deptId", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          examrecordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examrecordId",
              "examrecordId", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          oneLevelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneLevelId",
              "oneLevelId", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          tenantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tenantId",
              "tenantId", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          testPaperName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testPaperName",
              "testPaperName", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          totalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNumber",
              "totalNumber", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          totalScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalScore",
              "totalScore", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          twoLevelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twoLevelId",
              "twoLevelId", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          questionDtos = listOfQuestionInfoBeanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("questionDtos", "questionDtos", reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All twelve properties were present: use the primary constructor directly.
    return if (mask0 == 0xfff.inv()) {
      // The casts cannot fail, because every branch that cleared a bit also assigned a non-null
      // value to its local.
      ExamResponse(
        createBy = createBy as Int,
        createTime = createTime as String,
        deptId = deptId as Int,
        examrecordId = examrecordId as Int,
        id = id as Int,
        oneLevelId = oneLevelId as Int,
        tenantId = tenantId as String,
        testPaperName = testPaperName as String,
        totalNumber = totalNumber as Int,
        totalScore = totalScore as Int,
        twoLevelId = twoLevelId as Int,
        questionDtos = questionDtos as List<QuestionInfoBean>
      )
    } else {
      // For example, a response without questionDtos leaves mask0 at 0x7ff.inv(), with bit 0x800
      // still set, so this path runs; the Kotlin default-arguments constructor substitutes the
      // declared default for each parameter whose bit is set.
      val localConstructor: Constructor<ExamResponse> = this.constructorRef ?: run {
        val constructor = ExamResponse::class.java.getDeclaredConstructor(Int::class.java,
            String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
            String::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java,
            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
        constructor
      }
      // The arguments must follow the parameter types given to getDeclaredConstructor, ending with
      // the mask and a null for the marker slot.
      localConstructor.newInstance(
        createBy,
        createTime,
        deptId,
        examrecordId,
        id,
        oneLevelId,
        tenantId,
        testPaperName,
        totalNumber,
        totalScore,
        twoLevelId,
        questionDtos,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is emitted, including ones equal to their defaults, so the output always has
   * all twelve keys; a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExamResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("createBy")
    intAdapter.toJson(writer, value_.createBy)

    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)

    writer.name("deptId")
    intAdapter.toJson(writer, value_.deptId)

    writer.name("examrecordId")
    intAdapter.toJson(writer, value_.examrecordId)

    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("oneLevelId")
    intAdapter.toJson(writer, value_.oneLevelId)

    writer.name("tenantId")
    stringAdapter.toJson(writer, value_.tenantId)

    writer.name("testPaperName")
    stringAdapter.toJson(writer, value_.testPaperName)

    writer.name("totalNumber")
    intAdapter.toJson(writer, value_.totalNumber)

    writer.name("totalScore")
    intAdapter.toJson(writer, value_.totalScore)

    writer.name("twoLevelId")
    intAdapter.toJson(writer, value_.twoLevelId)

    writer.name("questionDtos")
    // The list adapter writes a JSON array and encodes each element with the QuestionInfoBean
    // adapter.
    listOfQuestionInfoBeanAdapter.toJson(writer, value_.questionDtos)

    writer.endObject()
  }
}
