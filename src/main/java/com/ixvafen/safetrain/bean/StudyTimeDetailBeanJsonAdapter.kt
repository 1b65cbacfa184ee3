/*
 * Moshi adapter for StudyTimeDetailBean with six keys. fromJson reads each known key into a local,
 * clears one mask bit per key, and skips unknown keys. With all six keys present it calls the
 * primary constructor. Otherwise it calls a default-argument constructor found by reflection and
 * cached in constructorRef, so absent keys take the bean's declared defaults of 0 or an empty
 * string. toJson writes every key in the same order as the options list.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class StudyTimeDetailBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StudyTimeDetailBean>() {
  /**
   * The indexes returned by selectName follow this order and must line up with branches 0 to 5 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("courseId", "courseName",
      "courseType", "createTime", "studyMinute", "studyPeriod")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "courseId")

  /**
   * One String adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "courseName")

  @Volatile
  private var constructorRef: Constructor<StudyTimeDetailBean>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StudyTimeDetailBean").append(')') }

  override fun fromJson(reader: JsonReader): StudyTimeDetailBean {
    var courseId: Int = 0
    var courseName: String? = null
    var courseType: String? = null
    var createTime: String? = null
    var studyMinute: String? = null
    var studyPeriod: String? = null
    // Bits 0 to 5 map to courseId through studyPeriod in the order of options, and a bit stays set
    // while its key is absent.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws even though the bean declares a default, because null is not
          // treated as an absent key.
          courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
              "courseId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseName",
              "courseName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          courseType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType",
              "courseType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          studyMinute = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studyMinute",
              "studyMinute", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          studyPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studyPeriod",
              "studyPeriod", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, which happens only when every key was read.
    // For example, a row lacking studyPeriod leaves bit 5 set, so mask0 is 0xffffffe0 and the
    // reflective path fills studyPeriod with an empty string.
    if (mask0 == 0xffffffc0.toInt()) {
      return StudyTimeDetailBean(
        courseId = courseId,
        courseName = courseName as String,
        courseType = courseType as String,
        createTime = createTime as String,
        studyMinute = studyMinute as String,
        studyPeriod = studyPeriod as String
      )
    } else {
      // Concurrent first calls may each look up the constructor, and each stores an equal
      // reference.
      val localConstructor: Constructor<StudyTimeDetailBean> = this.constructorRef ?:
          StudyTimeDetailBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Parameters whose mask bit is still set get the bean's defaults, and the null or 0 passed
      // for them is ignored. The final null fills the marker slot.
      return localConstructor.newInstance(
        courseId,
        courseName,
        courseType,
        createTime,
        studyMinute,
        studyPeriod,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: StudyTimeDetailBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("courseId")
    intAdapter.toJson(writer, value_.courseId)
    writer.name("courseName")
    stringAdapter.toJson(writer, value_.courseName)
    writer.name("courseType")
    stringAdapter.toJson(writer, value_.courseType)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("studyMinute")
    stringAdapter.toJson(writer, value_.studyMinute)
    writer.name("studyPeriod")
    stringAdapter.toJson(writer, value_.studyPeriod)
    writer.endObject()
  }
}
