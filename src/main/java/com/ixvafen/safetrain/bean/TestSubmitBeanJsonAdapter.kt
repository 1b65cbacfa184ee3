package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2

import java.lang.reflect.Constructor

class TestSubmitBeanJsonAdapter(moshi: v) : h_2<TestSubmitBean>() {
  private val options: m_2.a_2 = m_2.a_2.a("id", "trainingId", "account", "type",
      "questionsDtos")

  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
      "id")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "account")

  private val listOfQuestionDtoAdapter: h_2<List<QuestionDto>> =
      moshi.f(y.j(List::class.java, QuestionDto::class.java), emptySet(), "questionsDtos")

  /**
   * Cached after the first lookup. Concurrent calls can only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TestSubmitBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TestSubmitBean").append(')') }

  override fun fromJson(reader: m_2): TestSubmitBean {
    var id: String? = null
    var trainingId: String? = null
    var account: String? = null
    var type: String? = null
    var questionsDtos: List<QuestionDto>? = null
    // Every bit starts set and reading a field clears its own bit, from id at bit 0 to
    // questionsDtos at bit 4. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.v()
          reader.w()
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
          // An explicit null for account, type or questionsDtos throws instead of falling back to
          // the default.
          account = stringAdapter.fromJson(reader) ?:
              throw c_2.w("account", "account", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw c_2.w("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          questionsDtos = listOfQuestionDtoAdapter.fromJson(reader) ?:
              throw c_2.w("questionsDtos", "questionsDtos", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.d()
    // With all five bits cleared the mask is 0xffffffe0, so no parameter needs its default.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TestSubmitBean(
        id as String?,
        trainingId as String?,
        account as String,
        type as String,
        questionsDtos as List<QuestionDto>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TestSubmitBean> =
        this.constructorRef ?:
        TestSubmitBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, c_2.c)
        .also { this.constructorRef = it }
    // Set bits mark the parameters to default. For example, a body with only account and type
    // gives 0xfffffff3, so id, trainingId and questionsDtos get their defaults.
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

  override fun toJson(writer: s, value_: TestSubmitBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five properties are always written, including a null id or trainingId.
    writer.b()
    writer.i("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.i("trainingId")
    nullableStringAdapter.toJson(writer, value_.trainingId)
    writer.i("account")
    stringAdapter.toJson(writer, value_.account)
    writer.i("type")
    stringAdapter.toJson(writer, value_.type)
    writer.i("questionsDtos")
    listOfQuestionDtoAdapter.toJson(writer, value_.questionsDtos)
    writer.e()
  }
}
