/*
 * Converts between JSON objects and Exam values with Moshi, reading and writing ten named fields.
 * fromJson walks the object once, storing each recognised value in a local and clearing that
 * field's bit in a mask. When all ten were seen it calls Exam's normal constructor; otherwise it
 * calls a reflected default-arguments constructor that fills in the missing ones. toJson writes
 * every field in a fixed order through the same per-type adapters built in the constructor.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExamJsonAdapter(moshi: Moshi) : JsonAdapter<Exam>() {
  /**
   * Cached reflected constructor, used only when some fields are missing; concurrent first calls
   * may each look it up, and the last write simply replaces an equal reference.
   */
  @Volatile
  private var constructorRef: Constructor<Exam>? = null
  /**
   * Order matters: selectName returns the index in this list, and fromJson's when branches and
   * mask bits are keyed to those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("examId", "examDuration",
      "examLimit", "examPassScore", "examQuestionsTotal", "examTotalScore", "testPaperId",
      "examState", "enableTrainCompleteCheck", "trainCompleteFlag")
  /**
   * Used for examId and examPassScore, the two fields that may hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "examId")
  /**
   * Non-null ints; fromJson rejects a JSON null read through it with Util.unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "examDuration")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "examState")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enableTrainCompleteCheck")

  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Exam").append(')')
  }

  override fun fromJson(reader: JsonReader): Exam {
    var examId: Int? = null
    var examDuration: Int? = 0
    var examLimit: Int? = 0
    var examPassScore: Int? = null
    var examQuestionsTotal: Int? = 0
    var examTotalScore: Int? = 0
    var testPaperId: Int? = 0
    var examState: String? = null
    var enableTrainCompleteCheck: Boolean? = false
    var trainCompleteFlag: Boolean? = false
    // Bit i stays set while the field at options index i is unseen; the ten fields use bits 0 to
    // 9.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value; its bit is already cleared, so the mask is
      // unchanged.
      when (reader.selectName(options)) {
        0 -> {
          // examId
          examId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        // Fields of non-null type throw on an explicit JSON null rather than falling back to a
        // default.
        1 -> {
          // examDuration
          examDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examDuration",
              "examDuration", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          // examLimit
          examLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examLimit",
              "examLimit", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          // examPassScore
          examPassScore = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // examQuestionsTotal
          examQuestionsTotal = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("examQuestionsTotal", "examQuestionsTotal", reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // examTotalScore
          examTotalScore = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("examTotalScore", "examTotalScore", reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // testPaperId
          testPaperId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("testPaperId", "testPaperId", reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          // examState
          examState = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("examState", "examState", reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          // enableTrainCompleteCheck
          enableTrainCompleteCheck = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("enableTrainCompleteCheck", "enableTrainCompleteCheck",
                  reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          // trainCompleteFlag
          trainCompleteFlag = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trainCompleteFlag", "trainCompleteFlag", reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader stays positioned at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with bits 0 to 9 cleared, meaning every field appeared, so each non-null
    // local holds a real value and the !! casts hold.
    if (mask == 0xfffffc00.toInt()) {
      // All parameters are present
      return Exam(
          examId = examId,
          examDuration = examDuration!!,
          examLimit = examLimit!!,
          examPassScore = examPassScore,
          examQuestionsTotal = examQuestionsTotal!!,
          examTotalScore = examTotalScore!!,
          testPaperId = testPaperId!!,
          examState = examState!!,
          enableTrainCompleteCheck = enableTrainCompleteCheck!!,
          trainCompleteFlag = trainCompleteFlag!!
      )
    } else {
      // Example: {"examId":5,"examState":"OPEN"} leaves mask 0xffffff7e, so this path runs and
      // Exam's own defaults replace the eight arguments whose bits are set; the 0/false
      // placeholders only fill primitive slots.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Exam> = this.constructorRef ?: Exam::class.java.
          getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Argument order must match the getDeclaredConstructor types: the ten fields, then the mask,
      // then null for the marker parameter.
      return localConstructor.newInstance(
          examId,
          examDuration,
          examLimit,
          examPassScore,
          examQuestionsTotal,
          examTotalScore,
          testPaperId,
          examState,
          enableTrainCompleteCheck,
          trainCompleteFlag,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Exam?): Unit {
    // Callers needing null output must wrap this adapter with nullSafe().
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("examId")
    nullableIntAdapter.toJson(writer, value.examId)
    writer.name("examDuration")
    intAdapter.toJson(writer, value.examDuration)
    writer.name("examLimit")
    intAdapter.toJson(writer, value.examLimit)
    writer.name("examPassScore")
    nullableIntAdapter.toJson(writer, value.examPassScore)
    writer.name("examQuestionsTotal")
    intAdapter.toJson(writer, value.examQuestionsTotal)
    writer.name("examTotalScore")
    intAdapter.toJson(writer, value.examTotalScore)
    writer.name("testPaperId")
    intAdapter.toJson(writer, value.testPaperId)
    writer.name("examState")
    stringAdapter.toJson(writer, value.examState)
    writer.name("enableTrainCompleteCheck")
    booleanAdapter.toJson(writer, value.enableTrainCompleteCheck)
    writer.name("trainCompleteFlag")
    booleanAdapter.toJson(writer, value.trainCompleteFlag)
    writer.endObject()
  }
}
