package com.ixvafen.safetrain.bean

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

/**
 * Reads and writes the single "rows" array of NoticeData. Any other key is skipped.
 */
class NoticeDataResponseJsonAdapter(moshi: v) : h_2<NoticeDataResponse>() {
    private val options = m_2.a_2.a("rows")

    private val listOfNoticeDataAdapter = moshi.f<List<NoticeData>>(
        y.j(List::class.java, NoticeData::class.java),
        emptySet(), "rows"
    )

    @Volatile
    private var constructorRef: Constructor<NoticeDataResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NoticeDataResponse").append(')')
    }

    override fun fromJson(reader: m_2): NoticeDataResponse {
        var rows: List<NoticeData>? = null

        // A set bit marks a property that was absent and takes its default value.
        var mask = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // A null "rows" value throws, so only an absent key falls back to the
                    // empty-list default.
                    rows = listOfNoticeDataAdapter.fromJson(reader)
                        ?: throw c_2.w("rows", "rows", reader)

                    mask = mask and 1.inv()
                }
            }
        }

        reader.d()

        // -2 means only bit 0 was cleared, so "rows" was present and the plain constructor is
        // called. Otherwise mask is -1 and the constructor applies emptyList.
        return if (mask == -2) {
            NoticeDataResponse(rows as List<NoticeData>)
        } else {
            // This expects NoticeDataResponse's constructor taking (List, Int mask, c_2.c). It
            // must change if properties are added.
            val localConstructor: Constructor<NoticeDataResponse> =
                this.constructorRef ?: NoticeDataResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    c_2.c
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(rows, mask, null)
        }
    }

    override fun toJson(writer: s, value_: NoticeDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("rows")
        listOfNoticeDataAdapter.toJson(writer, value_.rows)
        writer.e()
    }
}
