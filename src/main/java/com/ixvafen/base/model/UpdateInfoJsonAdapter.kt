package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.z.c_2
import java.io.IOException
import java.lang.reflect.Constructor

class UpdateInfoJsonAdapter(moshi: v) : h_2<UpdateInfo>() {
    /**
     * Order matters: a name's index here picks the branch below and the bit it clears.
     */
    private val options: m_2.a_2 = m_2.a_2.a("appVersion", "size", "updateTag", "url", "verdesc")

    private val stringAdapter: h_2<String> = moshi.f(String::class.java, emptySet(), "appVersion")

    @Volatile
    private var constructorRef: Constructor<UpdateInfo>? = null
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpdateInfo").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: m_2): UpdateInfo {
        var appVersion: String? = null
        var size: String? = null
        var updateTag: String? = null
        var url: String? = null
        var verdesc: String? = null
        // One bit per property, cleared once that property has been read
        var mask = -1
        reader.b()
        while (reader.f()) {
            // A repeated name overwrites the earlier value; its bit stays cleared.
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // An explicit null is rejected with an error naming the property, not stored.
                    appVersion = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("appVersion",
                                    "appVersion", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    size = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("size", "size", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    updateTag = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("updateTag",
                                    "updateTag", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("url", "url", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    verdesc = stringAdapter.fromJson(reader)
                            ?: throw c_2.w("verdesc",
                                    "verdesc", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.d()
        // Starting from -1, clearing the five low bits gives -32 (~0x1F), so this branch runs only
        // when every property was read, and the casts never meet null.
        if (mask == -32) {
            return UpdateInfo(
                    appVersion as String,
                    size as String,
                    updateTag as String,
                    url as String,
                    verdesc as String
                    )
        }
        // Some property was absent: this constructor takes the mask, whose still-set bits tell
        // UpdateInfo which parameters to default. It is looked up once and cached; concurrent
        // callers at worst repeat the lookup.
        val localConstructor: Constructor<UpdateInfo> = this.constructorRef ?:
            UpdateInfo::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
                appVersion,
                size,
                updateTag,
                url,
                verdesc,
                mask,
                null
                )
    }

    @Throws(IOException::class)
    override fun toJson(writer: s, value_: UpdateInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.i("size")
        stringAdapter.toJson(writer, value_.size)
        writer.i("updateTag")
        stringAdapter.toJson(writer, value_.updateTag)
        writer.i("url")
        stringAdapter.toJson(writer, value_.url)
        writer.i("verdesc")
        stringAdapter.toJson(writer, value_.verdesc)
        writer.e()
    }
}
