/*
 * Converts TestSubmitBean to and from a JSON object with the keys id, trainingId, account, type
 * and questionsDtos, using one Moshi adapter per value type. Reading walks the object once, keeps
 * each known key's value and clears that key's bit in a mask. If every key was seen, the primary
 * constructor is called; otherwise the mask goes to the Kotlin defaults constructor, which is
 * found by reflection and cached. Writing emits all five keys in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TestSubmitBeanJsonAdapter(moshi: Moshi) : JsonAdapter<TestSubmitBean>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "trainingId", "account", "type",
      "questionsDtos")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "account")

  private val listOfQuestionDtoAdapter: JsonAdapter<List<QuestionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionDto::class.java), emptySet(), "questionsDtos")

  /**
   * Set the first time a partial object is read, so later reads skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TestSubmitBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TestSubmitBean").append(')') }

  override fun fromJson(reader: JsonReader): TestSubmitBean {
    var id: String? = null
    var trainingId: String? = null
    var account: String? = null
    var type: String? = null
    var questionsDtos: List<QuestionDto>? = null
    // Bits 0 to 4 stand for the five keys in options order, and each key read clears its bit; for
    // example, a body with only account and type clears bits 2 and 3, giving 0xfffffff3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value; clearing its bit again changes
      // nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trainingId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for account, type or questionsDtos throws here, while a missing
          // key only leaves its bit set.
          account = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("account", "account", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          questionsDtos = listOfQuestionDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("questionsDtos", "questionsDtos", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffe0 only when all five low bits are cleared, meaning every key
    // appeared.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TestSubmitBean(
        id as String?,
        trainingId as String?,
        account as String,
        type as String,
        questionsDtos as MutableList<QuestionDto>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TestSubmitBean> =
        this.constructorRef ?:
        TestSubmitBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Bits still set tell the defaults constructor which parameters to fill with their declared
    // defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        trainingId,
        account,
        type,
        questionsDtos,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TestSubmitBean?) {
    // A null value throws, so callers writing nullable values must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("trainingId")
    nullableStringAdapter.toJson(writer, value_.trainingId)
    writer.name("account")
    stringAdapter.toJson(writer, value_.account)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("questionsDtos")
    listOfQuestionDtoAdapter.toJson(writer, value_.questionsDtos)
    writer.endObject()
  }
}
