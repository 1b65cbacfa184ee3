/*
 * Converts JSON objects to CommentInfo and back using Moshi. fromJson matches each key to an index
 * in options and decodes its value with a type-specific adapter. It clears one bit of mask0 per
 * key found. It then calls the primary constructor when every key was present; otherwise it calls,
 * by reflection, the Kotlin synthetic defaults constructor with the mask, so absent properties get
 * their declared defaults. toJson writes all seventeen properties in one fixed order. Nested child
 * comments go through the list adapter, which decodes each element as CommentInfo.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommentInfo>() {
  /**
   * The order of names matters: selectName returns a name's position here, and position n is the
   * bit that fromJson clears in mask0 and the constructor argument slot it fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentLevel", "commentMessage",
      "commentParentId", "commentReceiverUserAvatar", "commentReceiverUserId",
      "commentReceiverUserName", "commentUserAvatar", "commentUserId", "commentUserName",
      "createTime", "id", "likeCounts", "likeFlag", "subject", "subjectId",
      "zyxtCoursewareCommentChildrenVoList", "defaultHeader")

  /**
   * Used for the non-null Int properties; a JSON null decodes to null here, and the caller turns
   * that into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentLevel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "commentMessage")

  /**
   * The boxed Integer type lets this adapter accept JSON null for the nullable Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "commentParentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "commentReceiverUserAvatar")

  /**
   * The element type is CommentInfo, so each entry of the child list is decoded as a full comment,
   * which allows replies nested to any depth.
   */
  private val listOfCommentInfoAdapter: JsonAdapter<List<CommentInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentInfo::class.java), emptySet(),
      "zyxtCoursewareCommentChildrenVoList")

  /**
   * Caches the reflectively found defaults constructor. It is volatile so other threads see the
   * cached value; two threads racing may each look it up once, which gives an equivalent
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CommentInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CommentInfo").append(')') }

  override fun fromJson(reader: JsonReader): CommentInfo {
    // Non-null Int locals start at 0, not null, because the reflective call passes them to
    // primitive int parameters, which cannot take null. When a key is absent its mask bit stays
    // set and the constructor ignores this 0 in favour of the default.
    var commentLevel: Int? = 0
    var commentMessage: String? = null
    var commentParentId: Int? = null
    var commentReceiverUserAvatar: String? = null
    var commentReceiverUserId: Int? = null
    var commentReceiverUserName: String? = null
    var commentUserAvatar: String? = null
    var commentUserId: Int? = 0
    var commentUserName: String? = null
    var createTime: String? = null
    var id: Int? = 0
    var likeCounts: Int? = 0
    var likeFlag: String? = null
    var subject: String? = null
    var subjectId: Int? = 0
    var zyxtCoursewareCommentChildrenVoList: List<CommentInfo>? = null
    var defaultHeader: Int? = 0
    // All 32 bits start set; bit n still set after parsing means the key at options index n was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the JSON do not cause an
          // error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property throws JsonDataException naming the property and
          // the reader's path, rather than using the default.
          commentLevel = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("commentLevel", "commentLevel", reader)
          // Clears bit 0 only: 0xfffffffe is every bit except bit 0. Each following branch clears
          // the bit that matches its index.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          commentMessage = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("commentMessage", "commentMessage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable properties accept an explicit JSON null. The bit is still cleared, so an
          // explicit null overrides any default.
          commentParentId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          commentReceiverUserAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          commentReceiverUserId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          commentReceiverUserName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          commentUserAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          commentUserId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("commentUserId", "commentUserId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          commentUserName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("commentUserName", "commentUserName", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createTime = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("createTime", "createTime", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          likeCounts = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("likeCounts", "likeCounts", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          likeFlag = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("likeFlag", "likeFlag", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          subject = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subject", "subject", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          subjectId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subjectId", "subjectId", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          zyxtCoursewareCommentChildrenVoList =
              listOfCommentInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zyxtCoursewareCommentChildrenVoList",
              "zyxtCoursewareCommentChildrenVoList", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          defaultHeader = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("defaultHeader", "defaultHeader", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 has bits 0 to 16 cleared, which means all seventeen keys were seen. Non-null
    // adapters threw on null, so the casts succeed. For example, JSON with only "commentMessage"
    // and "id" clears bits 1 and 10, giving 0xfffffbfd, so the reflective path is taken.
    return if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CommentInfo(
          commentLevel = commentLevel as Int,
          commentMessage = commentMessage as String,
          commentParentId = commentParentId,
          commentReceiverUserAvatar = commentReceiverUserAvatar,
          commentReceiverUserId = commentReceiverUserId,
          commentReceiverUserName = commentReceiverUserName,
          commentUserAvatar = commentUserAvatar,
          commentUserId = commentUserId as Int,
          commentUserName = commentUserName as String,
          createTime = createTime as String,
          id = id as Int,
          likeCounts = likeCounts as Int,
          likeFlag = likeFlag as String,
          subject = subject as String,
          subjectId = subjectId as Int,
          zyxtCoursewareCommentChildrenVoList =
              zyxtCoursewareCommentChildrenVoList as List<CommentInfo>,
          defaultHeader = defaultHeader as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CommentInfo> = this.constructorRef ?:
          CommentInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the seventeen values in declaration order, then the mask, then a null
      // marker. Each parameter whose mask bit is set receives its declared default instead of the
      // value passed.
      localConstructor.newInstance(
          commentLevel,
          commentMessage,
          commentParentId,
          commentReceiverUserAvatar,
          commentReceiverUserId,
          commentReceiverUserName,
          commentUserAvatar,
          commentUserId,
          commentUserName,
          createTime,
          id,
          likeCounts,
          likeFlag,
          subject,
          subjectId,
          zyxtCoursewareCommentChildrenVoList,
          defaultHeader,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null input is rejected here; callers that need nulls wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CommentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options. For nullable properties holding null,
    // whether the key appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("commentLevel")
    intAdapter.toJson(writer, value_.commentLevel)
    writer.name("commentMessage")
    stringAdapter.toJson(writer, value_.commentMessage)
    writer.name("commentParentId")
    nullableIntAdapter.toJson(writer, value_.commentParentId)
    writer.name("commentReceiverUserAvatar")
    nullableStringAdapter.toJson(writer, value_.commentReceiverUserAvatar)
    writer.name("commentReceiverUserId")
    nullableIntAdapter.toJson(writer, value_.commentReceiverUserId)
    writer.name("commentReceiverUserName")
    nullableStringAdapter.toJson(writer, value_.commentReceiverUserName)
    writer.name("commentUserAvatar")
    nullableStringAdapter.toJson(writer, value_.commentUserAvatar)
    writer.name("commentUserId")
    intAdapter.toJson(writer, value_.commentUserId)
    writer.name("commentUserName")
    stringAdapter.toJson(writer, value_.commentUserName)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("likeCounts")
    intAdapter.toJson(writer, value_.likeCounts)
    writer.name("likeFlag")
    stringAdapter.toJson(writer, value_.likeFlag)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.name("zyxtCoursewareCommentChildrenVoList")
    // Child comments are written recursively, each as a full CommentInfo object.
    listOfCommentInfoAdapter.toJson(writer, value_.zyxtCoursewareCommentChildrenVoList)
    writer.name("defaultHeader")
    intAdapter.toJson(writer, value_.defaultHeader)
    writer.endObject()
  }
}
