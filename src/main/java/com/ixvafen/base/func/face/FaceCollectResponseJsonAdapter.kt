/*
 * Converts FaceCollectResponse objects to and from JSON objects with Moshi, using one shared
 * adapter per value type: one for strings, one for ints and one for doubles. fromJson matches each
 * key against a fixed name table, skips unknown keys and rejects explicit nulls. It also records
 * which of the six properties appeared in a bit mask. The mask decides whether the object is built
 * with the plain constructor or through a cached reflective constructor that fills in defaults.
 * toJson always writes all six properties in a fixed order.
 */
package com.ixvafen.base.func.face

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class FaceCollectResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaceCollectResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the branches 0 to 5 in fromJson.
     */
    private val options = JsonReader.Options.of("createTime", "faceId", "id", "imgUrl",
        "qualitieScore", "userId")

    /**
     * This one adapter reads and writes all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "qualitieScore")

    @Volatile
    private var constructorRef: Constructor<FaceCollectResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FaceCollectResponse"})"

    override fun fromJson(reader: JsonReader): FaceCollectResponse {
        var createTime: String? = null
        var faceId: String? = null
        // The numeric locals start at zero, not null, so that unboxing them for the reflective
        // constructor cannot fail when the key is absent.
        var id: Int? = 0
        var imgUrl: String? = null
        var qualitieScore: Double? = 0.0
        var userId: Int? = 0
        // One bit per property; a cleared bit means the value was read from JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for keys not in options; those keys are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    createTime = stringAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 ->  {
                    faceId = stringAdapter.fromJson(reader)
                    if (faceId == null) {
                        throw Util.unexpectedNull("faceId", "faceId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->  {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 ->  {
                    imgUrl = stringAdapter.fromJson(reader)
                    if (imgUrl == null) {
                        throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 ->  {
                    qualitieScore = doubleAdapter.fromJson(reader)
                    if (qualitieScore == null) {
                        throw Util.unexpectedNull("qualitieScore", "qualitieScore", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 ->  {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when the low six bits are all cleared, meaning every
        // property was present. For example, if only id and userId are missing, bits 2 and 5 stay
        // set, giving 0xffffffe4, and the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return FaceCollectResponse(
                createTime = createTime as String,
                faceId = faceId as String,
                id = id!!,
                imgUrl = imgUrl as String,
                qualitieScore = qualitieScore!!,
                userId = userId!!
            )
        } else {
            // Looks up Kotlin's default-argument constructor: the six properties, then an int
            // mask, then the marker type.
            val localConstructor: Constructor<FaceCollectResponse>? = this.constructorRef
            ?: FaceCollectResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType!!, String::class.java,
                Double::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Passes mask0 so that each parameter whose bit is still set takes its declared
            // default instead of the placeholder passed here.
            return localConstructor!!.newInstance(
            createTime,
            faceId,
            id,
            imgUrl,
            qualitieScore,
            userId,
            mask0,
            null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers needing nulls must use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: FaceCollectResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("faceId")
        stringAdapter.toJson(writer, value_.faceId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("qualitieScore")
        doubleAdapter.toJson(writer, value_.qualitieScore)
        writer.name("userId")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
