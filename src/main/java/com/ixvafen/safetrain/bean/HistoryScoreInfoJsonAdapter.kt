/*
 * Reads and writes `HistoryScoreInfo` as JSON through Moshi. Each key is matched against a fixed
 * option list, and its value is passed to a shared String, nullable String or Int adapter.
 * `fromJson` keeps a bit mask of which of the twelve properties it found. When all twelve are
 * present it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so each missing property takes its declared default. `toJson`
 * writes the properties in the same key order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryScoreInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryScoreInfo>() {
  /**
   * `selectName` returns a name's position in this list. That index picks the `when` branch and
   * the mask bit to clear, so the order here must match both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("oneLevelName",
      "twoLevelName",
      "answerStartDate", "answerType", "createTime", "examErrorTotal", "examNotDoneTotal",
      "examRightTotal",
      "id", "totalNumber", "userId", "categaryName")

  /**
   * All properties of the same type share one adapter instance, created once when this adapter is
   * built.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(),
      "oneLevelName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answerStartDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "examErrorTotal")

  @Volatile
  private var constructorRef: Constructor<HistoryScoreInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HistoryScoreInfo").append(')') }

  public override fun fromJson(reader: JsonReader): HistoryScoreInfo {
    var oneLevelName: String? = null
    var twoLevelName: String? = null
    var answerStartDate: String? = null
    var answerType: String? = null
    var createTime: String? = null
    // The Int locals start at 0 rather than null, so the reflective call can unbox them even when
    // a key is missing.
    var examErrorTotal: Int? = 0
    var examNotDoneTotal: Int? = 0
    var examRightTotal: Int? = 0
    var id: Int? = 0
    var totalNumber: Int? = 0
    var userId: Int? = 0
    var categaryName: String? = null

    // The mask starts with all 32 bits set. Reading option i clears bit i, so any low bit still
    // set marks a property that never appeared and should get its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in `options`. Such keys are skipped with their values,
      // so extra server fields do not break parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          oneLevelName = nullableStringAdapter.fromJson(reader)
          // `0xfffffffe` has only bit 0 cleared, which records that option 0, `oneLevelName`, was
          // read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          twoLevelName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A present but null value for a non-null property throws through `Util.unexpectedNull`.
          // Only the two level names accept null.
          answerStartDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("answerStartDate", "answerStartDate", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          answerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType",
              "answerType", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          createTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          examErrorTotal = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("examErrorTotal", "examErrorTotal", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          examNotDoneTotal = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("examNotDoneTotal", "examNotDoneTotal", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          examRightTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examRightTotal",
              "examRightTotal", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNumber", "totalNumber", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          categaryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categaryName",
              "categaryName", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // `0xfffff000` means bits 0 to 11 are all cleared, so all twelve keys were read. If only
    // `categaryName` is missing, bit 11 stays set, the mask is `0xfffff800`, and the reflective
    // path is used.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters were read, so the primary constructor can be called directly.
      return HistoryScoreInfo(
        oneLevelName = oneLevelName,
        twoLevelName = twoLevelName,
        answerStartDate = answerStartDate as String,
        answerType = answerType as String,
        createTime = createTime as String,
        examErrorTotal = examErrorTotal as Int,
        examNotDoneTotal = examNotDoneTotal as Int,
        examRightTotal = examRightTotal as Int,
        id = id as Int,
        totalNumber = totalNumber as Int,
        userId = userId as Int,
        categaryName = categaryName as String
    )
    }
    // This signature has the twelve property types, then an Int mask, then
    // `DefaultConstructorMarker`. That is the synthetic constructor Kotlin generates for default
    // arguments.
    val localConstructor: Constructor<HistoryScoreInfo> = this.constructorRef ?:
        HistoryScoreInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Wherever a mask bit is set, the constructor discards the placeholder passed in and uses the
    // declared default; for example, a missing `createTime` becomes "". The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        oneLevelName, // arg00
        twoLevelName, // arg01
        answerStartDate, // arg02
        answerType, // arg03
        createTime, // arg04
        examErrorTotal, // arg05
        examNotDoneTotal, // arg06
        examRightTotal, // arg07
        id, // arg08
        totalNumber, // arg09
        userId, // arg10
        categaryName, // arg11
        mask0, // constructorsDefaultValues
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HistoryScoreInfo?) {
    // This adapter rejects a null top-level value; a `nullSafe()` wrapper is needed to write one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, in the same order as `options`.
    writer.beginObject()
    writer.name("oneLevelName")
    nullableStringAdapter.toJson(writer, value_.oneLevelName)
    writer.name("twoLevelName")
    nullableStringAdapter.toJson(writer, value_.twoLevelName)
    writer.name("answerStartDate")
    stringAdapter.toJson(writer, value_.answerStartDate)
    writer.name("answerType")
    stringAdapter.toJson(writer, value_.answerType)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("examErrorTotal")
    intAdapter.toJson(writer, value_.examErrorTotal)
    writer.name("examNotDoneTotal")
    intAdapter.toJson(writer, value_.examNotDoneTotal)
    writer.name("examRightTotal")
    intAdapter.toJson(writer, value_.examRightTotal)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("totalNumber")
    intAdapter.toJson(writer, value_.totalNumber)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.name("categaryName")
    stringAdapter.toJson(writer, value_.categaryName)
    writer.endObject()
  }
}
