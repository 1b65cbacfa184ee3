/*
 * Converts ZyxtUserCertificateEntity to and from a JSON object whose keys match its eight property
 * names. fromJson reads each field by its position in options and records in a bit mask which keys
 * were present. It then either calls the constructor directly or, when keys were missing,
 * reflectively calls the Kotlin defaults constructor so the entity's own defaults fill the gaps.
 * That reflected constructor is looked up once and cached in constructorRef, while toJson writes
 * all eight keys in declaration order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ZyxtUserCertificateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZyxtUserCertificateEntity>() {

  /**
   * Position in this list is the index selectName returns, so the cases 0 to 7 in fromJson and the
   * mask bits depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("certificateEndTime",
      "certificateName", "certificateNo", "certificateStartTime", "certificateUrlA",
      "certificateUrlB", "certificateUrlC", "certificateUrlD")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "certificateEndTime")

  /**
   * Used for the four URL fields, so an explicit JSON null stays null instead of becoming the
   * empty-string default.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "certificateUrlA")

  /**
   * Kept across calls; volatile so a constructor stored by one thread is visible to others, though
   * two threads may both perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ZyxtUserCertificateEntity>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZyxtUserCertificateEntity").append(')') }

  override fun fromJson(reader: JsonReader): ZyxtUserCertificateEntity {
    var certificateEndTime: String? = null
    var certificateName: String? = null
    var certificateNo: String? = null
    var certificateStartTime: String? = null
    var certificateUrlA: String? = null
    var certificateUrlB: String? = null
    var certificateUrlC: String? = null
    var certificateUrlD: String? = null
    // Bit i stays set while parameter i has not been read; all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the four non-null fields throws here rather than falling back
          // to the default.
          certificateEndTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "certificateEndTime", "certificateEndTime", reader)
          // Clears bit 0; each later case clears the bit of its own index, e.g. case 2 uses
          // 0xfffffffb to clear bit 2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          certificateName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "certificateName", "certificateName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          certificateNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "certificateNo", "certificateNo", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          certificateStartTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "certificateStartTime", "certificateStartTime", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          certificateUrlA = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          certificateUrlB = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          certificateUrlC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          certificateUrlD = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName discarded the key; this discards its value, including any nested object or
          // array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when the low eight bits are all cleared, meaning every key appeared; an object
    // holding only certificateName leaves mask0 at 0xfffffffd and takes the reflective branch.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ZyxtUserCertificateEntity(
          certificateEndTime = certificateEndTime as String,
          certificateName = certificateName as String,
          certificateNo = certificateNo as String,
          certificateStartTime = certificateStartTime as String,
          certificateUrlA = certificateUrlA,
          certificateUrlB = certificateUrlB,
          certificateUrlC = certificateUrlC,
          certificateUrlD = certificateUrlD
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          ZyxtUserCertificateEntity::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor substitutes the default for each parameter whose bit is still set
      // in mask0, so absent keys get "" and the nulls passed for them are ignored.
      return localConstructorRef.newInstance(
          certificateEndTime,
          certificateName,
          certificateNo,
          certificateStartTime,
          certificateUrlA,
          certificateUrlB,
          certificateUrlC,
          certificateUrlD,
          mask0,
          null
      )
    }
  }

  /**
   * A null entity throws; to write null, callers wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ZyxtUserCertificateEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("certificateEndTime")
    stringAdapter.toJson(writer, value_.certificateEndTime)
    writer.name("certificateName")
    stringAdapter.toJson(writer, value_.certificateName)
    writer.name("certificateNo")
    stringAdapter.toJson(writer, value_.certificateNo)
    writer.name("certificateStartTime")
    stringAdapter.toJson(writer, value_.certificateStartTime)
    writer.name("certificateUrlA")
    nullableStringAdapter.toJson(writer, value_.certificateUrlA)
    writer.name("certificateUrlB")
    nullableStringAdapter.toJson(writer, value_.certificateUrlB)
    writer.name("certificateUrlC")
    nullableStringAdapter.toJson(writer, value_.certificateUrlC)
    writer.name("certificateUrlD")
    nullableStringAdapter.toJson(writer, value_.certificateUrlD)
    writer.endObject()
  }
}
