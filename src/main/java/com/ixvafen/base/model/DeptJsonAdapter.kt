/*
 * Converts JSON objects to Dept and back through Moshi, giving each field to one of four shared
 * adapters chosen by its declared type. fromJson matches incoming names against the options table
 * by index and records which fields arrived in a bit mask. If every field arrived, it calls Dept's
 * primary constructor; otherwise it uses Kotlin's defaults constructor, looked up by reflection
 * and cached in constructorRef. toJson writes all nineteen fields in the same fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DeptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Dept>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branch
   * numbers and mask bits in fromJson; reordering one without the others mixes up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ancestors", "children",
      "createBy", "createTime", "delFlag", "deptId", "deptName", "email", "leader", "orderNum",
      "parentId", "parentName", "phone", "remark", "searchValue", "status", "tenantId", "updateBy",
      "updateTime")

  /**
   * Serves every loosely typed field, so any JSON value (object, array, number, string, boolean or
   * null) is accepted for them.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ancestors")

  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "children")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "deptId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deptName")

  @Volatile
  private var constructorRef: Constructor<Dept>? = null

  /**
   * Capacity 26 is exactly the length of GeneratedJsonAdapter(Dept): 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Dept").append(')') }

  override fun fromJson(reader: JsonReader): Dept {
    var ancestors: Any? = null
    var children: List<Any>? = null
    var createBy: Any? = null
    var createTime: Any? = null
    var delFlag: Any? = null
    // deptId and parentId start at 0, not null, because the reflective constructor takes primitive
    // int and newInstance cannot unbox null; Dept ignores this 0 whenever the field's mask bit is
    // still set.
    var deptId: Int? = 0
    var deptName: String? = null
    var email: Any? = null
    var leader: String? = null
    var orderNum: String? = null
    var parentId: Int? = 0
    var parentName: Any? = null
    var phone: Any? = null
    var remark: Any? = null
    var searchValue: Any? = null
    var status: String? = null
    var tenantId: Any? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    // Every bit starts set and option n clears bit n when read, so a bit still set later tells
    // Dept's defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value; its bit is already cleared.
      when (reader.selectName(options)) {
        0 -> {
          ancestors = nullableAnyAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so null replaces the default instead of
          // falling back to it.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // Required fields throw a JsonDataException naming the field when the JSON holds null,
          // rather than taking a default.
          children = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("children",
              "children", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          createBy = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          createTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          delFlag = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          deptId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptId", "deptId",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deptName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deptName",
              "deptName", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          email = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          leader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leader", "leader",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          orderNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
              "orderNum", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
              "parentId", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          parentName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          phone = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          remark = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          searchValue = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          tenantId = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          updateBy = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          updateTime = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7ffff covers the 19 option bits, so equality means every key was present. In that case
    // each !! below holds, because every required branch throws on null.
    if (mask0 == 0x7ffff.inv()) {
      return Dept(
        ancestors = ancestors,
        children = children!!,
        createBy = createBy,
        createTime = createTime,
        delFlag = delFlag,
        deptId = deptId!!,
        deptName = deptName!!,
        email = email,
        leader = leader!!,
        orderNum = orderNum!!,
        parentId = parentId!!,
        parentName = parentName,
        phone = phone,
        remark = remark,
        searchValue = searchValue,
        status = status!!,
        tenantId = tenantId,
        updateBy = updateBy,
        updateTime = updateTime
      )
    } else {
      // The parameter types must mirror Dept's constructor exactly, followed by an int mask and
      // the DefaultConstructorMarker that Kotlin adds for default arguments; any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Dept> = this.constructorRef ?:
          Dept::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
          Any::class.java, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
          String::class.java, Any::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Any::class.java,
          Any::class.java, String::class.java, Any::class.java, Any::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: JSON holding only deptId and deptName clears bits 0x20 and 0x40, so mask0 is -1
      // and 0x60.inv(), and the other 17 parameters come from Dept's defaults. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
      ancestors,
      children,
      createBy,
      createTime,
      delFlag,
      deptId,
      deptName,
      email,
      leader,
      orderNum,
      parentId,
      parentName,
      phone,
      remark,
      searchValue,
      status,
      tenantId,
      updateBy,
      updateTime,
      mask0,
      null
      )
    }
  }

  /**
   * Emits all nineteen names in options order, including null values; whether those nulls appear
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Dept?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ancestors")
    nullableAnyAdapter.toJson(writer, value_.ancestors)
    writer.name("children")
    listOfAnyAdapter.toJson(writer, value_.children)
    writer.name("createBy")
    nullableAnyAdapter.toJson(writer, value_.createBy)
    writer.name("createTime")
    nullableAnyAdapter.toJson(writer, value_.createTime)
    writer.name("delFlag")
    nullableAnyAdapter.toJson(writer, value_.delFlag)
    writer.name("deptId")
    intAdapter.toJson(writer, value_.deptId)
    writer.name("deptName")
    stringAdapter.toJson(writer, value_.deptName)
    writer.name("email")
    nullableAnyAdapter.toJson(writer, value_.email)
    writer.name("leader")
    stringAdapter.toJson(writer, value_.leader)
    writer.name("orderNum")
    stringAdapter.toJson(writer, value_.orderNum)
    writer.name("parentId")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("parentName")
    nullableAnyAdapter.toJson(writer, value_.parentName)
    writer.name("phone")
    nullableAnyAdapter.toJson(writer, value_.phone)
    writer.name("remark")
    nullableAnyAdapter.toJson(writer, value_.remark)
    writer.name("searchValue")
    nullableAnyAdapter.toJson(writer, value_.searchValue)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("tenantId")
    nullableAnyAdapter.toJson(writer, value_.tenantId)
    writer.name("updateBy")
    nullableAnyAdapter.toJson(writer, value_.updateBy)
    writer.name("updateTime")
    nullableAnyAdapter.toJson(writer, value_.updateTime)
    writer.endObject()
  }
}
