package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class BannerDataJsonAdapter(moshi: v) : h_2<BannerData>() {
    /**
     * Key order must match the when branches and the mask. The key at index n clears bit 1 shl n,
     * which lines up with the n-th constructor parameter.
     */
    private val options: m_2.a_2 =
        m_2.a_2.a("bannerContent", "bannerSite", "bannerTitle",
                "bannerUrl", "bannerImg", "createTime", "createUser",
                "delFlag", "id", "status", "updateUser")

    private val stringAdapter: h_2<String> =
        moshi.f(String::class.java, emptySet(), "bannerContent")

    private val intAdapter: h_2<Int> =
        moshi.f(Int::class.java, emptySet(), "id")

    /**
     * Cached after the first lookup. Threads racing here may each do the lookup, and either result
     * serves.
     */
    @Volatile
    private var constructorRef: Constructor<BannerData>? = null

    override fun fromJson(reader: m_2): BannerData {
        var mask0 = -1
        // These zeros are placeholders only. If the key is absent, its mask bit stays set and the
        // constructor default is used.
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
        
        reader.b()
        
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    // A key not in options gives -1. Nothing is stored and no mask bit changes.
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A JSON null throws here instead of falling back to the default. Only an
                    // absent key gets the default.
                    bannerContent = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("bannerContent",
                                    "bannerContent", reader)
                    
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bannerSite = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("bannerSite",
                                    "bannerSite", reader)
                    
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    bannerTitle = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("bannerTitle",
                                    "bannerTitle", reader)
                    
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bannerUrl = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("bannerUrl",
                                    "bannerUrl", reader)
                    
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bannerImg = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("bannerImg",
                                    "bannerImg", reader)
                    
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    createTime = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("createTime",
                                    "createTime", reader)
                    
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    createUser = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("createUser",
                                    "createUser", reader)
                    
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    delFlag = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("delFlag",
                                    "delFlag", reader)
                    
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = intAdapter.fromJson(reader) ?: throw c_2.w("id",
                            "id", reader)
                    
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    status = intAdapter.fromJson(reader)
                            ?: throw c_2.w("status", "status", reader)
                    
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    updateUser = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("updateUser",
                                    "updateUser", reader)
                    
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        
        reader.d()
        // Each of the 11 keys clears one bit of a mask that starts at -1. Seeing every key clears
        // 0x7FF, leaving -2048. Only then is every local set, so the casts below cannot fail.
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
                            c_2.c)!!
                            .also { this.constructorRef = it }
            
            // The mask follows the 11 values. Bits still set mark parameters the synthetic
            // constructor fills from their Kotlin defaults, so the nulls and zeros passed here for
            // absent keys are ignored.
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

    override fun toJson(writer: s, value_: BannerData?) {
        // A null value is rejected, and the message points to the nullSafe wrapper for nullable
        // writes.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // All 11 fields are always written, in the same order as options.
        writer.b()
        writer.i("bannerContent")
        stringAdapter.toJson(writer, value_.bannerContent)
        writer.i("bannerSite")
        stringAdapter.toJson(writer, value_.bannerSite)
        writer.i("bannerTitle")
        stringAdapter.toJson(writer, value_.bannerTitle)
        writer.i("bannerUrl")
        stringAdapter.toJson(writer, value_.bannerUrl)
        writer.i("bannerImg")
        stringAdapter.toJson(writer, value_.bannerImg)
        writer.i("createTime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.i("createUser")
        stringAdapter.toJson(writer, value_.createUser)
        writer.i("delFlag")
        stringAdapter.toJson(writer, value_.delFlag)
        writer.i("id")
        intAdapter.toJson(writer, value_.id)
        writer.i("status")
        intAdapter.toJson(writer, value_.status)
        writer.i("updateUser")
        stringAdapter.toJson(writer, value_.updateUser)
        writer.e()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("BannerData").append(')')
        }
    }
}
