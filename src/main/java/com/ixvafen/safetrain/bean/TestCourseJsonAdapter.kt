package com.ixvafen.safetrain.bean

import f.l.a.JsonAdapter
import f.l.a.JsonDataException
import f.l.a.JsonReader
import f.l.a.JsonWriter
import f.l.a.Moshi
import f.l.a.z.Util
import java.lang.reflect.Constructor

/**
 * Option indices 0..5 follow the name order given here, and the when branches in fromJson rely on
 * that same order.
 */
class TestCourseJsonAdapter(moshi: Moshi) : JsonAdapter<TestCourse>() {
  private val options: JsonReader.Options = JsonReader.Options.a("classNameL1", "classNameL2",
      "examState", "testPaperName", "examStateName", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "classNameL1")

  private val intAdapter: JsonAdapter<Int> = moshi.f(Int::class.java, emptySet(),
      "id")

  /**
   * Looked up once and cached. Concurrent first calls may each do the lookup, and either result
   * works.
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
    // Bit i stays set while field i is missing, and each branch below clears only its own bit.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          reader.v()
          reader.w()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          classNameL1 = stringAdapter.fromJson(reader) ?: throw Util.w("classNameL1",
              "classNameL1", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          classNameL2 = stringAdapter.fromJson(reader) ?: throw Util.w("classNameL2",
              "classNameL2", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          examState = stringAdapter.fromJson(reader) ?: throw Util.w("examState", "examState",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          testPaperName = stringAdapter.fromJson(reader) ?: throw Util.w("testPaperName",
              "testPaperName", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          examStateName = stringAdapter.fromJson(reader) ?: throw Util.w("examStateName",
              "examStateName", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.w("id", "id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.d()
    // All six low bits cleared means every field was read. Example: with only id absent, mask0 is
    // 0xffffffe0 and the defaults constructor is used.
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
      // Set bits in mask0 mark which parameters take their defaults. A missing id is passed as 0.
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

  /**
   * Always writes all six fields, in this fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: TestCourse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("classNameL1")
    stringAdapter.toJson(writer, value_.classNameL1)
    writer.i("classNameL2")
    stringAdapter.toJson(writer, value_.classNameL2)
    writer.i("examState")
    stringAdapter.toJson(writer, value_.examState)
    writer.i("testPaperName")
    stringAdapter.toJson(writer, value_.testPaperName)
    writer.i("examStateName")
    stringAdapter.toJson(writer, value_.examStateName)
    writer.i("id")
    intAdapter.toJson(writer, value_.id)
    writer.e()
  }
}
