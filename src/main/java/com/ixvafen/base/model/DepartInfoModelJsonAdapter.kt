/*
 * Converts DepartInfoModel to and from JSON objects with Moshi, sharing one String, one Boolean
 * and one Int adapter across its twenty properties. fromJson reads the object once. It matches
 * each key by its index in options, keeps the value in a local and clears that index's bit in a
 * mask. If every key was seen it calls the primary constructor directly; otherwise it looks up the
 * Kotlin default-arguments constructor once, caches it in constructorRef, and passes the mask so
 * missing properties take their defaults. toJson writes all twenty properties in options order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 部门信息Model的JSON适配器
 */
class DepartInfoModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepartInfoModel>() {
  /**
   * The position of each name here is the index selectName returns, the branch number in fromJson
   * and the bit cleared in mask, so all three must stay in step if a name is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compId", "compLine", "compMark",
      "createUser", "depNo", "departId", "departName", "departType", "deptLevel", "isMultiLevel",
      "orderField", "orgId", "orgPartid", "parentId", "shortName", "type", "updateTimestamp",
      "updateUser", "updeptName", "updeptNo")

  /**
   * The trailing name only appears in Moshi's error reports; this one adapter instance then serves
   * every String property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMultiLevel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "orderField")

  @Volatile
  private var constructorRef: Constructor<DepartInfoModel>? = null

  /**
   * The capacity 37 is the length of the fixed text: 21 for the prefix, 15 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(
      37) {
    append("GeneratedJsonAdapter(").append("DepartInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): DepartInfoModel {
    var compId: String? = null
    var compLine: String? = null
    var compMark: String? = null
    var createUser: String? = null
    var depNo: String? = null
    var departId: String? = null
    var departName: String? = null
    var departType: String? = null
    var deptLevel: String? = null
    // These start as false and 0 rather than null because the reflective constructor takes
    // primitive boolean and int, and reflection cannot unbox null into them; the placeholder is
    // ignored while its mask bit stays set.
    var isMultiLevel: Boolean? = false
    var orderField: Int? = 0

    var orgId: String? = null
    var orgPartid: String? = null
    var parentId: String? = null
    var shortName: String? = null
    var type: Boolean? = false
    var updateTimestamp: String? = null
    var updateUser: String? = null
    var updeptName: String? = null
    var updeptNo: String? = null

    // All 32 bits start set; property n owns bit n for option index n, and that bit is cleared
    // only once the property has been read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the matched index 0 to 19, or -1 for a name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is consumed, including nested objects or arrays, so the reader is left
          // at the next name.
          reader.skipValue()
        }
        0 -> {
          // A key present with JSON null is rejected with an exception naming the property, while
          // an absent key is allowed and left to the default; every branch below follows the same
          // rule.
          compId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compId", "compId",
              reader)
          // A repeated key overwrites the earlier value, and clearing an already-cleared bit
          // changes nothing.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          compLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compLine",
              "compLine", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          compMark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("compMark",
              "compMark", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          createUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createUser",
              "createUser", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          depNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depNo", "depNo",
              reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          departId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departId",
              "departId", reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          departName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departName",
              "departName", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          departType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departType",
              "departType", reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          deptLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptLevel",
              "deptLevel", reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          isMultiLevel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMultiLevel",
              "isMultiLevel", reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          orderField = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderField",
              "orderField", reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          orgId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId", "orgId",
              reader)
          mask = mask and 0x00000800.inv()
        }
        12 -> {
          orgPartid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgPartid",
              "orgPartid", reader)
          mask = mask and 0x00001000.inv()
        }
        13 -> {
          parentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
              "parentId", reader)
          mask = mask and 0x00002000.inv()
        }
        14 -> {
          shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
              "shortName", reader)
          mask = mask and 0x00004000.inv()
        }
        15 -> {
          type = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask = mask and 0x00008000.inv()
        }
        16 -> {
          updateTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTimestamp",
              "updateTimestamp", reader)
          mask = mask and 0x00010000.inv()
        }
        17 -> {
          updateUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateUser",
              "updateUser", reader)
          mask = mask and 0x00020000.inv()
        }
        18 -> {
          updeptName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updeptName",
              "updeptName", reader)
          mask = mask and 0x00040000.inv()
        }
        19 -> {
          updeptNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updeptNo",
              "updeptNo", reader)
          mask = mask and 0x00080000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // With all 20 low bits cleared only the upper 12 stay set, giving 0xfff00000; if only
    // orderField is absent, bit 10 survives, mask is 0xfff00400, and the reflective path below is
    // taken.
    if (mask == 0xfff00000.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return DepartInfoModel(
          compId = compId as String,
          compLine = compLine as String,
          compMark = compMark as String,
          createUser = createUser as String,
          depNo = depNo as String,
          departId = departId as String,
          departName = departName as String,
          departType = departType as String,
          deptLevel = deptLevel as String,
          isMultiLevel = isMultiLevel!!,
          orderField = orderField!!,
          orgId = orgId as String,
          orgPartid = orgPartid as String,
          parentId = parentId as String,
          shortName = shortName as String,
          type = type!!,
          updateTimestamp = updateTimestamp as String,
          updateUser = updateUser as String,
          updeptName = updeptName as String,
          updeptNo = updeptNo as String
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in defaults by mask
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        DepartInfoModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the lookup by parameter types happens once; the types must match the
          // synthetic constructor exactly: the twenty properties, then an int mask, then the
          // marker.
          this.constructorRef = it
        }
    // Arguments follow the same order as the parameter types above; each property whose bit is
    // still set in mask gets its declared default, so the null or placeholder passed for it never
    // reaches the object.
    return localConstructor.newInstance(
        compId,
        compLine,
        compMark,
        createUser,
        depNo,
        departId,
        departName,
        departType,
        deptLevel,
        isMultiLevel,
        orderField,
        orgId,
        orgPartid,
        parentId,
        shortName,
        type,
        updateTimestamp,
        updateUser,
        updeptName,
        updeptNo,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepartInfoModel?) {
    if (value_ == null) {
      // Only non-null models are written; callers that need null output wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, defaults included, in options order, so the output
    // never omits a key.
    writer.beginObject()
    writer.name("compId")
    stringAdapter.toJson(writer, value_.compId)
    writer.name("compLine")
    stringAdapter.toJson(writer, value_.compLine)
    writer.name("compMark")
    stringAdapter.toJson(writer, value_.compMark)
    writer.name("createUser")
    stringAdapter.toJson(writer, value_.createUser)
    writer.name("depNo")
    stringAdapter.toJson(writer, value_.depNo)
    writer.name("departId")
    stringAdapter.toJson(writer, value_.departId)
    writer.name("departName")
    stringAdapter.toJson(writer, value_.departName)
    writer.name("departType")
    stringAdapter.toJson(writer, value_.departType)
    writer.name("deptLevel")
    stringAdapter.toJson(writer, value_.deptLevel)
    writer.name("isMultiLevel")
    booleanAdapter.toJson(writer, value_.isMultiLevel)
    writer.name("orderField")
    intAdapter.toJson(writer, value_.orderField)
    writer.name("orgId")
    stringAdapter.toJson(writer, value_.orgId)
    writer.name("orgPartid")
    stringAdapter.toJson(writer, value_.orgPartid)
    writer.name("parentId")
    stringAdapter.toJson(writer, value_.parentId)
    writer.name("shortName")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("type")
    booleanAdapter.toJson(writer, value_.type)
    writer.name("updateTimestamp")
    stringAdapter.toJson(writer, value_.updateTimestamp)
    writer.name("updateUser")
    stringAdapter.toJson(writer, value_.updateUser)
    writer.name("updeptName")
    stringAdapter.toJson(writer, value_.updeptName)
    writer.name("updeptNo")
    stringAdapter.toJson(writer, value_.updeptNo)
    writer.endObject()
  }
}
