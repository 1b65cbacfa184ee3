/*
 * Converts TestCourse objects to and from six-key JSON objects for Moshi. fromJson reads the keys
 * in any order, rejects explicit nulls, skips unknown keys and records in a bit mask which keys
 * appeared. When all six appear it calls the normal constructor. Otherwise it calls the
 * defaults-applying constructor, which is found once by reflection and cached in constructorRef.
 * toJson writes the same six keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestCourseJsonAdapter(moshi: Moshi) : JsonAdapter<TestCourse>() {
  /**
   * Option indexes must match the when branches in fromJson: index 0 clears mask bit 0, and so on
   * up to index 5, which clears bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classNameL1", "classNameL2",
      "examState", "testPaperName", "examStateName", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classNameL1")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Volatile so a constructor found by one thread is seen by others; racing first calls may each
   * look it up, and any result kept is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<TestCourse>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TestCourse").append(')') }

  override fun fromJson(reader: JsonReader): TestCourse {
    var classNameL1: String? = null
    var classNameL2: String? = null
    var examState: String? = null
    var testPaperName: String? = null
    var examStateName: String? = null
    var id: Int? = 0
    // All bits start set and each key read clears its own bit; bits left set tell the defaults
    // constructor which parameters to default. Example: if only "examState" and "id" appear, bits
    // 2 and 5 are cleared, giving 0xffffffdb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Extra keys are skipped together with their values, so they never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for any known key throws JsonDataException naming the field instead of
          // storing null.
          classNameL1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classNameL1",
              "classNameL1", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          classNameL2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classNameL2",
              "classNameL2", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          examState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examState", "examState",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          testPaperName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testPaperName",
              "testPaperName", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          examStateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examStateName",
              "examStateName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all cleared, so every key was seen and no defaults are
    // needed.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TestCourse(
          classNameL1 = classNameL1 as String,
          classNameL2 = classNameL2 as String,
          examState = examState as String,
          testPaperName = testPaperName as String,
          examStateName = examStateName as String,
          id = id as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then the usual constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TestCourse> =
          this.constructorRef ?: TestCourse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The two trailing arguments are the mask and the marker slot; the nulls passed for absent
      // string fields are replaced by defaults because their mask bits are still set.
      return localConstructor.newInstance(
          classNameL1,
          classNameL2,
          examState,
          testPaperName,
          examStateName,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TestCourse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classNameL1")
    stringAdapter.toJson(writer, value_.classNameL1)
    writer.name("classNameL2")
    stringAdapter.toJson(writer, value_.classNameL2)
    writer.name("examState")
    stringAdapter.toJson(writer, value_.examState)
    writer.name("testPaperName")
    stringAdapter.toJson(writer, value_.testPaperName)
    writer.name("examStateName")
    stringAdapter.toJson(writer, value_.examStateName)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
