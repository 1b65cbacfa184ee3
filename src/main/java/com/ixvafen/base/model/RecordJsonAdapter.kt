/*
 * Converts Record objects to and from JSON objects with seven fields using Moshi. fromJson reads
 * names through a fixed options table and stores each value in a local. It also clears that
 * field's bit in a mask. After the object closes, the mask chooses between the plain constructor
 * and the cached reflective defaults constructor. toJson writes every property back in one fixed
 * order, and both directions reuse the String and Long adapters taken from the Moshi instance.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class RecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Record>() {
  /**
   * The order here sets the indexes that selectName returns, so it must stay in step with the when
   * branches in fromJson; a name not in this list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compId", "configCode",
      "configType", "configValue", "description", "id", "ifClient")

  /**
   * One String adapter is shared by all six string properties, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Filled on the first fromJson call that needs defaults and reused afterwards; volatile so a
   * stored constructor is seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Record>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Record").append(')') }

  override fun fromJson(reader: JsonReader): Record {
    var compId: String? = null
    var configCode: String? = null
    var configType: String? = null
    var configValue: String? = null
    var description: String? = null
    // Starts at 0 because a primitive cannot be null; if id is absent its mask bit stays set, so
    // the defaults constructor ignores this value.
    var id: Long = 0L
    var ifClient: String? = null
    // Bits 0 to 6 stand for the properties in options order; a set bit means that name has not
    // been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known name throws a JsonDataException through Util.unexpectedNull
          // instead of storing null.
          compId = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("compId", "compId", reader)
          // Clears bit 0; a repeated name overwrites the value and clears the same bit again, so
          // the last occurrence wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          configCode = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("configCode", "configCode", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          configType = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("configType", "configType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          configValue = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("configValue", "configValue", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("description", "description", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = longAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ifClient = stringAdapter.fromJson(reader)
                          ?: throw Util.unexpectedNull("ifClient", "ifClient", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has only bits 0 to 6 cleared, so this holds when all seven names were read. For
    // example, JSON with just compId and id leaves the mask at 0xffffffde and takes the reflective
    // branch.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Record(
        compId = compId as String,
        configCode = configCode as String,
        configType = configType as String,
        configValue = configValue as String,
        description = description as String,
        id = id,
        ifClient = ifClient as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Record::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask goes in as the extra int argument; its still-set bits tell the Kotlin defaults
      // constructor which parameters to fill from their declared defaults.
      return localConstructor.newInstance(
          compId,
          configCode,
          configType,
          configValue,
          description,
          id,
          ifClient,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Record?) {
    // Null records are rejected here; wrapping the adapter with nullSafe() writes JSON null for
    // them instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including ones equal to their defaults, in the same order as the
    // options table.
    writer.beginObject()
    writer.name("compId")
    stringAdapter.toJson(writer, value_.compId)
    writer.name("configCode")
    stringAdapter.toJson(writer, value_.configCode)
    writer.name("configType")
    stringAdapter.toJson(writer, value_.configType)
    writer.name("configValue")
    stringAdapter.toJson(writer, value_.configValue)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("ifClient")
    stringAdapter.toJson(writer, value_.ifClient)
    writer.endObject()
  }
}
