/*
 * Converts between JSON objects and TestBean, whose fourteen properties are all strings read and
 * written through one shared String adapter. fromJson matches each key to its position in the
 * options table, keeps the value in a local variable and clears that field's bit in a mask. After
 * the object closes, the mask decides between the plain constructor and a reflective call to the
 * synthetic defaults constructor, which is cached in constructorRef. toJson writes the same
 * fourteen keys in the same order. The cached constructor is volatile, so a lookup made on one
 * thread is seen by the others.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TestBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TestBean>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the when branches
   * in fromJson; moving a name without moving its branch sends its value into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "endTime",
      "examNumber", "id", "repairNumber", "score", "startTime", "state", "submitTime",
      "isExamRepair", "isAdopt", "userState", "trainingId", "trainingName")

  /**
   * One adapter serves all fourteen fields because each is a String; fromJson turns any null it
   * yields into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "account")

  /**
   * Filled the first time fromJson needs it; two threads may both look it up, but each stores an
   * equivalent constructor, so no lock is used.
   */
  @Volatile
  private var constructorRef: Constructor<TestBean>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TestBean").append(')') }

  /**
   * A JSON null for any known key throws through Util.unexpectedNull rather than falling back to a
   * default; a repeated key overwrites the earlier value and clears a bit that is already clear.
   */
  override fun fromJson(reader: JsonReader): TestBean {
    var account: String? = null
    var endTime: String? = null
    var examNumber: String? = null
    var id: String? = null
    var repairNumber: String? = null
    var score: String? = null
    var startTime: String? = null
    var state: String? = null
    var submitTime: String? = null
    var isExamRepair: String? = null
    var isAdopt: String? = null
    var userState: String? = null
    var trainingId: String? = null
    var trainingName: String? = null
    // One bit per field; a cleared bit means the field was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          account = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("account", "account", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          endTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endTime", "endTime", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          examNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("examNumber", "examNumber", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          repairNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("repairNumber", "repairNumber", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          score = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("score", "score", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          startTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startTime", "startTime", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          state = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("state", "state", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          submitTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("submitTime", "submitTime", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isExamRepair = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isExamRepair", "isExamRepair", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isAdopt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAdopt", "isAdopt", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          userState = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userState", "userState", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          trainingId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trainingId", "trainingId", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          trainingName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("trainingName", "trainingName", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all fourteen low bits are cleared, -1 becomes -16384 (the inverse of 0x3FFF), meaning
    // every field arrived; each !! then holds because a bit is cleared only after a non-null
    // assignment.
    if (mask0 == -16384) {
      return TestBean(
        account = account!!,
        endTime = endTime!!,
        examNumber = examNumber!!,
        id = id!!,
        repairNumber = repairNumber!!,
        score = score!!,
        startTime = startTime!!,
        state = state!!,
        submitTime = submitTime!!,
        isExamRepair = isExamRepair!!,
        isAdopt = isAdopt!!,
        userState = userState!!,
        trainingId = trainingId!!,
        trainingName = trainingName!!
      )
    } else {
      // Kotlin's synthetic constructor takes the fourteen values, the mask and a marker, and a set
      // bit tells it to ignore that argument and use the parameter's default. For example, with
      // only "id" present, mask0 is -1 and not 0x8 = -9, so the thirteen nulls are replaced by
      // defaults.
      val constructorRef = this.constructorRef ?:
          TestBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return constructorRef.newInstance(
          account,
          endTime,
          examNumber,
          id,
          repairNumber,
          score,
          startTime,
          state,
          submitTime,
          isExamRepair,
          isAdopt,
          userState,
          trainingId,
          trainingName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TestBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, in the same order as the options table, so the output always
    // carries all fourteen keys.
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("examNumber")
    stringAdapter.toJson(writer, value_.examNumber)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("repairNumber")
    stringAdapter.toJson(writer, value_.repairNumber)
    writer.name("score")
    stringAdapter.toJson(writer, value_.score)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("submitTime")
    stringAdapter.toJson(writer, value_.submitTime)
    writer.name("isExamRepair")
    stringAdapter.toJson(writer, value_.isExamRepair)
    writer.name("isAdopt")
    stringAdapter.toJson(writer, value_.isAdopt)
    writer.name("userState")
    stringAdapter.toJson(writer, value_.userState)
    writer.name("trainingId")
    stringAdapter.toJson(writer, value_.trainingId)
    writer.name("trainingName")
    stringAdapter.toJson(writer, value_.trainingName)
    writer.endObject()
  }
}
