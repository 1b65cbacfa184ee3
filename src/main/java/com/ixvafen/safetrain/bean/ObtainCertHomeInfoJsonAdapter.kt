/*
 * Converts JSON objects to ObtainCertHomeInfo and back through Moshi. Each property goes to a
 * delegate adapter for Int, String, CourseHomeInfo or List<TopicType>, and each delegate is
 * obtained once from the Moshi instance. fromJson reads keys in any order and records in a bit
 * mask which of the eleven properties arrived. When all eleven arrived it calls the primary
 * constructor; otherwise it calls a default-arguments constructor found by reflection and cached
 * in constructorRef. toJson writes all eleven keys back in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObtainCertHomeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ObtainCertHomeInfo>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches and the mask bits in fromJson, where index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "classInfoId", "className", "classStatus", "courseInfo", "favorite",
        "userId", "wrongNum", "topicNum", "qualificationType", "industryType", "topicType"
    );

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        setOf<Annotation>(), "classInfoId"
    );

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "className"
    )

    private val courseHomeInfoAdapter: JsonAdapter<CourseHomeInfo> = moshi.adapter(
        CourseHomeInfo::class.java,
        setOf<Annotation>(), "courseInfo"
    );

    /**
     * Built as a parameterized List<TopicType> type so the delegate decodes each list element as a
     * TopicType.
     */
    private val listOfTopicTypeAdapter: JsonAdapter<List<TopicType>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TopicType::class.java
        ), emptySet<Annotation>(), "topicType"
    );

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ObtainCertHomeInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): ObtainCertHomeInfo = try {
        var result0: Int?
        var result1: String?
        var result2: String?
        var result3: CourseHomeInfo?
        var result4: Int?
        var result5: Int?
        var result6: Int?
        var result7: String?
        var result8: String?
        var result9: String?
        var result10: List<TopicType>?
        var mask0 = 0-1
        // Int slots start at 0 rather than null because the reflective constructor takes primitive
        // int parameters and newInstance rejects null for those; for absent keys the mask makes
        // the constructor use the Kotlin default instead of this placeholder.
        result0 = 0
        result4 = result0
        result5 = result0
        result6 = result0
        result1 = null
        result2 = null
        result3 = null
        result7 = null
        result8 = null
        result9 = null
        reader.beginObject()

        result10 = null
        while(reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for a key not
            // listed there.
            when(reader.selectName(options)) {
                -1 /* Unknown, skip */ -> {
                    // Unknown keys are consumed and ignored, so extra fields in the payload do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0/* classInfoId */ -> {
                    // A JSON null for any property throws through Util.unexpectedNull instead of
                    // falling back to a default; only an absent key gets the default.
                    result0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "classInfoId", "classInfoId", reader)
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
                    mask0 = mask0 and 0x01.inv()
                }
                1/* className */ -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "className", "className", reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2/* classStatus */ -> {
                    result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "classStatus", "classStatus", reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3/* courseInfo */ -> {
                    result3 = courseHomeInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "courseInfo", "courseInfo", reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4/* favorite */ -> {
                    result4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favorite", "favorite", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5/* userId */ -> {
                    result5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "userId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6/* wrongNum */ -> {
                    result6 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wrongNum", "wrongNum", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7/* topicNum */ -> {
                    result7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicNum", "topicNum", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8/* qualificationType */ -> {
                    result8 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qualificationType", "qualificationType", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9/* industryType */ -> {
                    result9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "industryType", "industryType", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10/* topicType */ -> {
                    result10 = listOfTopicTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("topicType", "topicType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // All eleven properties present: call the primary constructor directly
        if(mask0 == 0x7ff.inv()) {
            // Every slot was assigned a non-null value when its bit was cleared, so the !! and the
            // casts hold here.
            @Suppress("UNCHECKED_CAST", "RedundantSuppression") ObtainCertHomeInfo(result0!!, result1 as String, result2 as String, result3 as CourseHomeInfo, result4!!, result5!!,
            result6!!, result7 as String, result8 as String, result9 as String, result10 as List<TopicType>)
        } else {
            // The synthetic constructor takes the eleven properties plus the int mask and a
            // DefaultConstructorMarker. Set bits in mask0 tell it which parameters to replace with
            // their declared defaults, and the trailing null fills the marker slot. It is looked
            // up once, then reused.
            val localConstructor: Constructor<ObtainCertHomeInfo>? = this.constructorRef;
                    @Suppress("UNCHECKED_CAST")
                    (localConstructor ?: ObtainCertHomeInfo::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType!!, String::class.java, String::class.java,
                            CourseHomeInfo::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!, String::class.java, String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                    .newInstance(

                result0,result1,result2,result3,result4,result5,result6,result7,result8,result9,result10,mask0,null)

        }
    }
    catch(undeclared: Throwable) {
        // Every failure, including the JsonDataException from null checks and reflection errors
        // from newInstance, reaches the caller as thrown.
        throw undeclared
    }

    /**
     * Writes every property in the same order as options, so the output always carries all eleven
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: ObtainCertHomeInfo?): Unit {
        if(value_ == null) {
            // Unlike fromJson, which never returns null, this method rejects null input outright;
            // wrapping the adapter with nullSafe() writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classInfoId")
        intAdapter.toJson(writer, value_.classInfoId)
        writer.name("className")
        stringAdapter.toJson(writer, value_.className)
        writer.name("classStatus")
        stringAdapter.toJson(writer, value_.classStatus)
        writer.name("courseInfo")
        courseHomeInfoAdapter.toJson(writer, value_.courseInfo)
        writer.name("favorite")
        intAdapter.toJson(writer, value_.favorite)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.name("wrongNum")
        intAdapter.toJson(writer, value_.wrongNum)
        writer.name("topicNum")
        stringAdapter.toJson(writer, value_.topicNum)
        writer.name("qualificationType")
        stringAdapter.toJson(writer, value_.qualificationType)
        writer.name("industryType")
        stringAdapter.toJson(writer, value_.industryType)
        writer.name("topicType")
        listOfTopicTypeAdapter.toJson(writer, value_.topicType)
        writer.endObject()
    }
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup, which finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObtainCertHomeInfo>? = null;
}
