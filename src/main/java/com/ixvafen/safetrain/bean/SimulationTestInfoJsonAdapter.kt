/*
 * Converts SimulationTestInfo to and from a JSON object with seven keys, reusing one string, one
 * int and one list adapter. fromJson reads the keys in any order, rejects JSON nulls and clears
 * one mask bit per key read. That mask then chooses between the direct constructor and a cached
 * reflective constructor that applies Kotlin defaults.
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

class SimulationTestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SimulationTestInfo>() {
  /**
   * Indexes 0 through 6 here match the when branches in fromJson, and bit i of mask0 belongs to
   * the key at index i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("examStartDate", "examTime", "qualifiedScore",
      "testPaperName", "totalFraction", "totalNumber", "questionDtos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "examStartDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "examTime")

  private val listOfQuestionInfoBeanAdapter: JsonAdapter<List<QuestionInfoBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionInfoBean::class.java), emptySet(), "questionDtos")

  /**
   * This is filled the first time an object lacks a key, so the reflective lookup is not repeated
   * after that.
   */
  @Volatile
  private var constructorRef: Constructor<SimulationTestInfo>? = null

  /**
   * 40 is the length of GeneratedJsonAdapter(SimulationTestInfo): 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SimulationTestInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SimulationTestInfo {
    var examStartDate: String? = null
    // The int locals start at 0, not null, because newInstance passes them to primitive int
    // parameters, which reject null. A missing key's 0 is ignored because its mask bit stays set.
    var examTime: Int? = 0
    var qualifiedScore: Int? = 0
    var testPaperName: String? = null
    var totalFraction: Int? = 0
    var totalNumber: Int? = 0
    var questionDtos: List<QuestionInfoBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          examStartDate = stringAdapter.fromJson(reader)
          // A JSON null for a non-null property fails with a JsonDataException naming the field,
          // instead of quietly keeping the default.
          if (examStartDate == null) {
              throw Util.unexpectedNull("examStartDate", "examStartDate",
              reader)
          }
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          examTime = intAdapter.fromJson(reader)
          if (examTime == null) {
              throw Util.unexpectedNull("examTime", "examTime", reader)
          }
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          qualifiedScore = intAdapter.fromJson(reader)
          if (qualifiedScore == null) {
              throw Util.unexpectedNull("qualifiedScore", "qualifiedScore", reader)
          }
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          testPaperName = stringAdapter.fromJson(reader)
          if (testPaperName == null) {
              throw Util.unexpectedNull("testPaperName", "testPaperName", reader)
          }
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          totalFraction = intAdapter.fromJson(reader)
          if (totalFraction == null) {
              throw Util.unexpectedNull("totalFraction", "totalFraction", reader)
          }
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          totalNumber = intAdapter.fromJson(reader)
          if (totalNumber == null) {
              throw Util.unexpectedNull("totalNumber", "totalNumber", reader)
          }
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          questionDtos = listOfQuestionInfoBeanAdapter.fromJson(reader)
          if (questionDtos == null) {
              throw Util.unexpectedNull("questionDtos", "questionDtos", reader)
          }
          mask0 = mask0 and 0x0000_0040.inv()
        }
        else -> {  }
      }
    }
    reader.endObject()
    // ~0x7F means bits 0 to 6 are all cleared, so every key was read. For example, an object
    // missing only examTime and questionDtos leaves bits 1 and 6 set, so mask0 is ~0x3D and the
    // reflective branch runs.
    if (mask0 == 0x0000_007f.inv()) {
      // Each !! holds because a cleared bit means its branch ran and rejected null.
      @Suppress("UNCHECKED_CAST")
      return SimulationTestInfo(
        examStartDate = examStartDate!!,
        examTime = examTime!!,
        qualifiedScore = qualifiedScore!!,
        testPaperName = testPaperName!!,
        totalFraction = totalFraction!!,
        totalNumber = totalNumber!!,
        questionDtos = questionDtos!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // The parameters mirror the seven properties in declaration order, then the int mask and
        // Moshi's marker for the synthetic constructor.
        constructorRef = SimulationTestInfo::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      }
      // Missing strings and the list are passed as null and missing ints as 0. The set bits make
      // the constructor substitute each property's default.
      return constructorRef.newInstance(
        examStartDate,
        examTime,
        qualifiedScore,
        testPaperName,
        totalFraction,
        totalNumber,
        questionDtos,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SimulationTestInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written every time, in options order, whether or not they held defaults
    // when read.
    writer.beginObject()
    writer.name("examStartDate")
    stringAdapter.toJson(writer, value_.examStartDate)
    writer.name("examTime")
    intAdapter.toJson(writer, value_.examTime)
    writer.name("qualifiedScore")
    intAdapter.toJson(writer, value_.qualifiedScore)
    writer.name("testPaperName")
    stringAdapter.toJson(writer, value_.testPaperName)
    writer.name("totalFraction")
    intAdapter.toJson(writer, value_.totalFraction)
    writer.name("totalNumber")
    intAdapter.toJson(writer, value_.totalNumber)
    writer.name("questionDtos")
    listOfQuestionInfoBeanAdapter.toJson(writer, value_.questionDtos)
    writer.endObject()
  }
}
