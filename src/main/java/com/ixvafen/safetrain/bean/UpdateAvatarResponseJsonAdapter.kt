/*
 * Reads and writes UpdateAvatarResponse as a JSON object with the keys code, imgUrl and msg.
 * fromJson walks the object once, matching each name against options and clearing one bit of mask0
 * for each key it reads. The final mask picks either the plain constructor or a default-filling
 * one found by reflection, whose lookup is cached in constructorRef. toJson writes all three keys
 * in a fixed order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 头像上传响应JsonAdapter
 */
class UpdateAvatarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAvatarResponse>() {
    
    /**
     * Index order here must match the branches in fromJson: 0 is code, 1 is imgUrl, 2 is msg.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("code", "imgUrl", "msg")
    
    private val intAdapter: JsonAdapter<Int> = 
        moshi.adapter(Int::class.java, emptySet(), "code")
    
    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "imgUrl")

    /**
     * Filled on the first call that needs defaults and reused after that; if two threads race on
     * that first lookup, each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateAvatarResponse>? = null
    
    override fun fromJson(reader: JsonReader): UpdateAvatarResponse {
        // Starts at 0 rather than null because it may reach a primitive int parameter through
        // reflection, which rejects null; the constructor ignores it when bit 0 of the mask is
        // still set.
        var code: Int? = 0
        reader.beginObject()
        var imgUrl: String? = null
        var msg: String? = null
        // All bits set means every field is still missing; bit 0 tracks code, bit 1 imgUrl and bit
        // 2 msg.
        var mask0 = -1
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with an exception naming the property,
                    // instead of falling back to a default.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // All fields present: use the primary constructor, otherwise the one that fills in defaults
        return if (mask0 == -8) {
            UpdateAvatarResponse(
                code = code!!,
                imgUrl = imgUrl!!,
                msg = msg!!
            )
        } else {
            // Example: {"code":0,"msg":"ok"} leaves mask0 at -1 and ~1 and ~4 = -6, so imgUrl's
            // bit stays set and the constructor supplies its default in place of the null passed
            // below.
            val localConstructor: Constructor<UpdateAvatarResponse> = this.constructorRef ?:
                UpdateAvatarResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                code,
                imgUrl,
                msg,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: UpdateAvatarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(UpdateAvatarResponse)"
}
