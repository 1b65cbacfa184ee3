/*
 * Converts JSON objects to and from ExamDetailResponse. fromJson matches each key to an index in a
 * fixed option list and reads its value with one of four per-type adapters built once in the
 * constructor. It also records in a bitmask which keys were seen. That mask then chooses between
 * calling the primary constructor directly and a cached reflective constructor that fills in
 * defaults for absent keys. toJson writes every property back under the same names.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExamDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExamDetailResponse>() {
  /**
   * Key order here fixes the indices returned by selectName, which both the when branches and the
   * mask bits in fromJson rely on; reordering this list without them would misassign fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classNameL1", "classNameL2",
      "endDate", "exam", "planId", "planMode", "planName", "planSonId", "planSonName", "startDate",
      "trainCount")

  /**
   * Shared by the two nullable class-name fields, while stringAdapter below serves every non-null
   * String property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "classNameL1")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endDate")

  private val examAdapter: JsonAdapter<Exam> = moshi.adapter(Exam::class.java, emptySet(), "exam")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "planId")

  @Volatile
  private var constructorRef: Constructor<ExamDetailResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExamDetailResponse").append(')') }

  /**
   * Reads one object; a key repeated in the input keeps its last value, and a non-null field given
   * JSON null fails through Util.unexpectedNull instead of taking its default.
   */
  override fun fromJson(reader: JsonReader): ExamDetailResponse {
    reader.beginObject()
    var classNameL1: String? = null
    var classNameL2: String? = null
    var endDate: String? = null
    var exam: Exam? = null
    var planId: Int? = 0
    var planMode: String? = null
    var planName: String? = null
    var planSonId: Int? = 0
    var planSonName: String? = null
    var startDate: String? = null
    var trainCount: Int? = 0
    // Every bit starts set and each branch clears the bit at its option index, so bits still set
    // after the loop mark the properties to default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and its bit still cleared, so the result holds null
          // rather than the empty-string default.
          classNameL1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          classNameL2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endDate = stringAdapter.fromJson(reader)
          if (endDate == null) {
            throw Util.unexpectedNull("endDate", "endDate", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          exam = examAdapter.fromJson(reader)
          if (exam == null) {
            throw Util.unexpectedNull("exam", "exam", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // The 0 these Int locals start with is only a placeholder; when the key is missing, the
          // set bit makes the constructor use the declared default instead.
          planId = intAdapter.fromJson(reader)
          if (planId == null) {
            throw Util.unexpectedNull("planId", "planId", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          planMode = stringAdapter.fromJson(reader)
          if (planMode == null) {
            throw Util.unexpectedNull("planMode", "planMode", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          planName = stringAdapter.fromJson(reader)
          if (planName == null) {
            throw Util.unexpectedNull("planName", "planName", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          planSonId = intAdapter.fromJson(reader)
          if (planSonId == null) {
            throw Util.unexpectedNull("planSonId", "planSonId", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          planSonName = stringAdapter.fromJson(reader)
          if (planSonName == null) {
            throw Util.unexpectedNull("planSonName", "planSonName", reader)
          }
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          startDate = stringAdapter.fromJson(reader)
          if (startDate == null) {
            throw Util.unexpectedNull("startDate", "startDate", reader)
          }
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          trainCount = intAdapter.fromJson(reader)
          if (trainCount == null) {
            throw Util.unexpectedNull("trainCount", "trainCount", reader)
          }
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With 11 options, clearing bits 0 through 10 of -1 leaves 0xfffff800, so equality means every
    // key was read. Example: if only endDate is absent, bit 2 stays set, mask0 is 0xfffff804, and
    // parsing takes the reflective path.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are present.
      return ExamDetailResponse(
          classNameL1 = classNameL1,
          classNameL2 = classNameL2,
          endDate = endDate as String,
          exam = exam as Exam,
          planId = planId!!,
          planMode = planMode as String,
          planName = planName as String,
          planSonId = planSonId!!,
          planSonName = planSonName as String,
          startDate = startDate as String,
          trainCount = trainCount!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<ExamDetailResponse> = this.constructorRef ?:
        ExamDetailResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Exam::class.java, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The Kotlin default-arguments constructor substitutes the declared default for each parameter
    // whose mask bit is set, replacing the null or 0 placeholders of absent keys; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        classNameL1,
        classNameL2,
        endDate,
        exam,
        planId,
        planMode,
        planName,
        planSonId,
        planSonName,
        startDate,
        trainCount,
        mask0,
        null
    )
  }

  /**
   * Writes all eleven keys in declaration order; whether a null class name appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ExamDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classNameL1")
    nullableStringAdapter.toJson(writer, value_.classNameL1)
    writer.name("classNameL2")
    nullableStringAdapter.toJson(writer, value_.classNameL2)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("exam")
    examAdapter.toJson(writer, value_.exam)
    writer.name("planId")
    intAdapter.toJson(writer, value_.planId)
    writer.name("planMode")
    stringAdapter.toJson(writer, value_.planMode)
    writer.name("planName")
    stringAdapter.toJson(writer, value_.planName)
    writer.name("planSonId")
    intAdapter.toJson(writer, value_.planSonId)
    writer.name("planSonName")
    stringAdapter.toJson(writer, value_.planSonName)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("trainCount")
    intAdapter.toJson(writer, value_.trainCount)
    writer.endObject()
  }
}
