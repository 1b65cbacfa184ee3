/*
 * Converts Tenant objects to and from JSON objects with the keys tenantId, tenantName and
 * tenantStatus. fromJson matches each key through the options table and reads its value with the
 * string or boolean adapter. It also clears one bit of a mask for each key it sees. When all three
 * keys appear it calls Tenant directly; otherwise it passes the mask to a constructor found by
 * reflection and cached in constructorRef. toJson writes the three fields back in that fixed
 * order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class TenantJsonAdapter(moshi: Moshi) : JsonAdapter<Tenant>() {
  /**
   * The key order fixes the indices that selectName returns: 0 for tenantId, 1 for tenantName, 2
   * for tenantStatus, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tenantId",
      "tenantName",
      "tenantStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tenantId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "tenantStatus")

  @Volatile
  private var constructorRef: Constructor<Tenant>? = null

  /**
   * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Tenant)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Tenant").append(')') }

  override fun fromJson(reader: JsonReader): Tenant {
    var tenantId: String? = null
    var tenantName: String? = null
    var tenantStatus: Boolean? = false
    // All bits start set, and reading tenantId, tenantName or tenantStatus clears bit 0, 1 or 2,
    // so after all three keys the mask is 0xfffffff8.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // tenantId
          tenantId = stringAdapter.fromJson(reader)
          if (tenantId == null) {
              // A JSON null value is rejected here with an error naming the field, rather than
              // being treated as a missing key.
              throw Util.unexpectedNull("tenantId", "tenantId", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // tenantName
          tenantName = stringAdapter.fromJson(reader)
          if (tenantName == null) {
              throw Util.unexpectedNull("tenantName", "tenantName", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // tenantStatus
          tenantStatus = booleanAdapter.fromJson(reader)
          if (tenantStatus == null) {
              throw Util.unexpectedNull("tenantStatus", "tenantStatus", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffff8.toInt()) {
        // All parameters with default values are present, construct directly
        @Suppress("UNCHECKED_CAST")
        return Tenant(
        tenantId = tenantId as String,
        tenantName = tenantName as String,
        tenantStatus = tenantStatus as Boolean)
    }
    // With only tenantId present the mask ends as 0xfffffffe, and bits 1 and 2 stay set; Kotlin's
    // synthetic default-argument constructor then fills those two parameters from their declared
    // defaults. The lookup runs once and the result is reused, and @Volatile makes the stored
    // reference visible across threads.
    val localConstructor: Constructor<Tenant> = this.constructorRef ?: Tenant::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        tenantId,
        tenantName,
        tenantStatus,
        mask,
        /*DefaultConstructorMarker*/null)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Tenant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenantId")
    stringAdapter.toJson(writer, value.tenantId)
    writer.name("tenantName")
    stringAdapter.toJson(writer, value.tenantName)
    writer.name("tenantStatus")
    booleanAdapter.toJson(writer, value.tenantStatus)
    writer.endObject()
  }
}
