package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class CommentInfoJsonAdapter(moshi: v) : h_2<CommentInfo>() {
  /**
   * The order of these names fixes the index matched in fromJson and the mask bit each field
   * clears. Reordering one without the others misassigns values.
   */
  private val options: m_2.a_2 = m_2.a_2.a("commentLevel", "commentMessage",
      "commentParentId", "commentReceiverUserAvatar", "commentReceiverUserId",
      "commentReceiverUserName", "commentUserAvatar", "commentUserId", "commentUserName",
      "createTime", "id", "likeCounts", "likeFlag", "subject", "subjectId",
      "zyxtCoursewareCommentChildrenVoList", "defaultHeader")

  private val intAdapter: h_2<Int> = moshi.f(Int::class.java, emptySet(), "commentLevel")

  private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(),
      "commentMessage")

  private val nullableIntAdapter: h_2<Int?> = moshi.f(Int::class.javaObjectType, emptySet(),
      "commentParentId")

  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
      "commentReceiverUserAvatar")

  private val listOfCommentInfoAdapter: h_2<List<CommentInfo>> =
      moshi.f(y.j(List::class.java, CommentInfo::class.java), emptySet(),
      "zyxtCoursewareCommentChildrenVoList")

  @Volatile
  private var constructorRef: Constructor<CommentInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CommentInfo").append(')') }

  override fun fromJson(reader: m_2): CommentInfo {
    // Non-null Int fields start at 0 rather than null because the defaults constructor takes them
    // as primitive int, and a null argument there makes the reflective call fail. The 0 is ignored
    // when the field's mask bit stays set.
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
    // All bits start set. A bit still set after the loop marks a field absent from the input, and
    // the defaults constructor then substitutes that field's Kotlin default.
    var mask0 = -1
    reader.b()
    while (reader.f()) {
      when (reader.r(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra keys from the server do
          // not fail parsing.
          reader.v()
          reader.w()
        }
        0 -> {
          // An explicit JSON null for a non-null field throws, while leaving the key out falls
          // back to the class default.
          commentLevel = intAdapter.fromJson(reader) ?:
              throw c_2.w("commentLevel", "commentLevel", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          commentMessage = stringAdapter.fromJson(reader) ?:
              throw c_2.w("commentMessage", "commentMessage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable fields accept JSON null. Clearing the bit means an explicit null replaces the
          // field's default.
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
              ?: throw c_2.w("commentUserId", "commentUserId", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          commentUserName = stringAdapter.fromJson(reader) ?:
              throw c_2.w("commentUserName", "commentUserName", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          createTime = stringAdapter.fromJson(reader) ?:
              throw c_2.w("createTime", "createTime", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?:
              throw c_2.w("id", "id", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          likeCounts = intAdapter.fromJson(reader) ?:
              throw c_2.w("likeCounts", "likeCounts", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          likeFlag = stringAdapter.fromJson(reader) ?:
              throw c_2.w("likeFlag", "likeFlag", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          subject = stringAdapter.fromJson(reader) ?:
              throw c_2.w("subject", "subject", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          subjectId = intAdapter.fromJson(reader) ?:
              throw c_2.w("subjectId", "subjectId", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          zyxtCoursewareCommentChildrenVoList =
              listOfCommentInfoAdapter.fromJson(reader) ?:
              throw c_2.w("zyxtCoursewareCommentChildrenVoList",
              "zyxtCoursewareCommentChildrenVoList", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          defaultHeader = intAdapter.fromJson(reader) ?:
              throw c_2.w("defaultHeader", "defaultHeader", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
      }
    }
    reader.d()
    // Each of the 17 fields clears its own bit (field index n clears bit n), so 0xfffe0000 means
    // all 17 were present. If only commentMessage (bit 1) is missing, mask0 ends as 0xfffe0002 and
    // the reflective path runs instead.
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
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      // Argument order must match the parameter types above: the 17 fields in declaration order,
      // then the mask, then a null marker.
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
   * A null value throws instead of writing JSON null. Every one of the 17 keys is written on each
   * call, in the same order as the read options.
   */
  override fun toJson(writer: s, value_: CommentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("commentLevel")
    intAdapter.toJson(writer, value_.commentLevel)
    writer.i("commentMessage")
    stringAdapter.toJson(writer, value_.commentMessage)
    writer.i("commentParentId")
    nullableIntAdapter.toJson(writer, value_.commentParentId)
    writer.i("commentReceiverUserAvatar")
    nullableStringAdapter.toJson(writer, value_.commentReceiverUserAvatar)
    writer.i("commentReceiverUserId")
    nullableIntAdapter.toJson(writer, value_.commentReceiverUserId)
    writer.i("commentReceiverUserName")
    nullableStringAdapter.toJson(writer, value_.commentReceiverUserName)
    writer.i("commentUserAvatar")
    nullableStringAdapter.toJson(writer, value_.commentUserAvatar)
    writer.i("commentUserId")
    intAdapter.toJson(writer, value_.commentUserId)
    writer.i("commentUserName")
    stringAdapter.toJson(writer, value_.commentUserName)
    writer.i("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.i("id")
    intAdapter.toJson(writer, value_.id)
    writer.i("likeCounts")
    intAdapter.toJson(writer, value_.likeCounts)
    writer.i("likeFlag")
    stringAdapter.toJson(writer, value_.likeFlag)
    writer.i("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.i("subjectId")
    intAdapter.toJson(writer, value_.subjectId)
    writer.i("zyxtCoursewareCommentChildrenVoList")
    listOfCommentInfoAdapter.toJson(writer, value_.zyxtCoursewareCommentChildrenVoList)
    writer.i("defaultHeader")
    intAdapter.toJson(writer, value_.defaultHeader)
    writer.e()
  }
}
