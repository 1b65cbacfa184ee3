/*
 * Converts BannerData to and from JSON objects with Moshi, using one shared String adapter and one
 * Int adapter for its eleven keys. fromJson matches each key against a fixed options list, reads
 * the value, and clears that key's bit in a mask. The final mask decides between calling the
 * primary constructor directly and calling a reflective defaults constructor, which is looked up
 * once and cached in a volatile field. toJson writes all eleven keys back in the same order.
 */
package com.ixvafen.safetrain.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<BannerData>() {
    /**
     * Key order here fixes the index that selectName returns: bannerContent is 0 and updateUser is
     * 10, and each index maps to mask bit 1 shl index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bannerContent", "bannerSite", "bannerTitle",
                "bannerUrl", "bannerImg", "createTime", "createUser",
                "delFlag", "id", "status", "updateUser")

    /**
     * One adapter serves every String field; a JSON null for any of them is rejected in fromJson
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bannerContent")

    /**
     * Shared by id and status, which are non-null Ints.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<BannerData>? = null

    override fun fromJson(reader: JsonReader): BannerData {
        // All bits start set; bits 0 to 10 are cleared as their keys are read, while the higher
        // bits stay set.
        var mask0 = -1
        // id and status start at 0 so the constructor receives a primitive placeholder when the
        // key is absent.
        var id = 0
        var status = 0
        var bannerContent: String? = null
        var bannerSite: String? = null
        var bannerTitle: String? = null
        var bannerUrl: String? = null
        var bannerImg: String? = null
        var createTime: String? = null
        var createUser: String? = null
        var delFlag: String? = null
        var updateUser: String? = null
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a key not listed; a repeated key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their value so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws via Util.unexpectedNull, naming the field and the reader
                    // path, instead of leaving the variable null.
                    bannerContent = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerContent",
                                    "bannerContent", reader)
                    
                    // 0x1.inv() is all ones except bit 0, so this marks bannerContent as present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bannerSite = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerSite",
                                    "bannerSite", reader)
                    
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bannerTitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerTitle",
                                    "bannerTitle", reader)
                    
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bannerUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerUrl",
                                    "bannerUrl", reader)
                    
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bannerImg = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bannerImg",
                                    "bannerImg", reader)
                    
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createTime",
                                    "createTime", reader)
                    
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    createUser = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createUser",
                                    "createUser", reader)
                    
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    delFlag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("delFlag",
                                    "delFlag", reader)
                    
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updateUser = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateUser",
                                    "updateUser", reader)
                    
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        
        reader.endObject()
        // -2048 is the inverse of 0x7FF, meaning all 11 key bits are cleared. For example, JSON
        // lacking only status leaves bit 0x200 set, giving -1536, which falls to the defaults
        // path. In this branch every String local was assigned a non-null value, so the casts
        // below cannot fail.
        if (mask0 == -2048) {
            // All parameters with defaults are set, invoke the constructor directly
            return BannerData(
                    bannerContent = bannerContent as String,
                    bannerSite = bannerSite as String,
                    bannerTitle = bannerTitle as String,
                    bannerUrl = bannerUrl as String,
                    bannerImg = bannerImg as String,
                    createTime = createTime as String,
                    createUser = createUser as String,
                    delFlag = delFlag as String,
                    id = id,
                    status = status,
                    updateUser = updateUser as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<BannerData> =
                    this.constructorRef ?:
                    BannerData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                            .also { this.constructorRef = it }
            
            // Kotlin's defaults constructor takes the 11 values, then the mask, then a marker
            // passed as null. Each set bit in the mask makes that parameter use its declared
            // default, so the null or 0 placeholders for absent keys are ignored.
            return localConstructor.newInstance(
                    bannerContent,
                    bannerSite,
                    bannerTitle,
                    bannerUrl,
                    bannerImg,
                    createTime,
                    createUser,
                    delFlag,
                    id,
                    status,
                    updateUser,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerData?) {
        // Nulls are refused here; callers needing nullable output must use nullSafe(), which
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Every key is written on each call in the same order as options, so JSON produced here
        // and read back by fromJson takes the direct constructor path.
        writer.beginObject()
        writer.name("bannerContent")
        stringAdapter.toJson(writer, value_.bannerContent)
        writer.name("bannerSite")
        stringAdapter.toJson(writer, value_.bannerSite)
        writer.name("bannerTitle")
        stringAdapter.toJson(writer, value_.bannerTitle)
        writer.name("bannerUrl")
        stringAdapter.toJson(writer, value_.bannerUrl)
        writer.name("bannerImg")
        stringAdapter.toJson(writer, value_.bannerImg)
        writer.name("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("createUser")
        stringAdapter.toJson(writer, value_.createUser)
        writer.name("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("updateUser")
        stringAdapter.toJson(writer, value_.updateUser)
        writer.endObject()
    }

    /**
     * Gives a fixed label for this adapter, independent of the Moshi instance.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BannerData").append(')')
        }
    }
}
