/*
 * Converts CertificateInfoResult to and from a JSON object with the single key
 * zyxtUserCertificateEntityList, parsed by a List adapter obtained from Moshi. fromJson skips
 * unknown keys and uses one mask bit to note whether the list key appeared. If the key is missing,
 * a cached reflective call to the defaults constructor produces the empty-list default.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CertificateInfoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CertificateInfoResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("zyxtUserCertificateEntityList")

  private val listOfZyxtUserCertificateEntityAdapter: JsonAdapter<List<ZyxtUserCertificateEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZyxtUserCertificateEntity::class.java), emptySet(),
      "zyxtUserCertificateEntityList")

  @Volatile
  private var constructorRef: Constructor<CertificateInfoResult>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CertificateInfoResult").append(')')
  }

  override fun fromJson(reader: JsonReader): CertificateInfoResult {
    var result0: List<ZyxtUserCertificateEntity>? = null
    // Only bit 0 is used, and it is cleared when the list is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null list throws instead of becoming the empty default.
          result0 = listOfZyxtUserCertificateEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "zyxtUserCertificateEntityList", "zyxtUserCertificateEntityList", reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, which means the key was present. For {} the mask stays
    // -1, so the defaults constructor receives null and builds an empty list.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CertificateInfoResult(
          result0!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CertificateInfoResult> = this.constructorRef ?:
          CertificateInfoResult::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          result0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CertificateInfoResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zyxtUserCertificateEntityList")
    listOfZyxtUserCertificateEntityAdapter.toJson(writer, value_.zyxtUserCertificateEntityList)
    writer.endObject()
  }
}
