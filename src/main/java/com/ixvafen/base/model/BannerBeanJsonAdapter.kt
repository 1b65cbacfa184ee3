/*
 * Converts BannerBean to and from a JSON object with Moshi under the names link_url, id, show_tag,
 * title and img_url. fromJson accepts the names in any order and clears one mask bit for each
 * field it sees. It then calls the constructor directly when all five arrived, or a Kotlin
 * defaults constructor otherwise. toJson writes every field back in a fixed order.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BannerBean>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so this order must match
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_url", "id",
            "show_tag", "title", "img_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "link_url")

    private val listOfImgUrlAdapter: JsonAdapter<List<ImgUrl>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImgUrl::class.java), emptySet(),
                    "imgUrl")

    /**
     * Holds the defaults constructor, looked up once and then reused; volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BannerBean>? = null

    /**
     * Capacity 32 is the exact length: 21 characters for the prefix, 10 for BannerBean and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerBean").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerBean {
        var linkUrl: String? = null
        var id: String? = null
        var showTag: String? = null
        var title: String? = null
        var imgUrl: List<ImgUrl>? = null
        // All bits start set, and reading link_url through img_url clears bits 0 to 4, so any bit
        // still set marks a field absent from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to a default, and a
                    // repeated name overwrites the earlier value.
                    linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link_url",
                            "link_url", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    showTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTag",
                            "show_tag", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    imgUrl = listOfImgUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl",
                            "img_url", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the low five bits clear. If only id and title arrive, mask0 ends
        // at 0xfffffff5, which differs, so the reflective branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BannerBean(
                    linkUrl!!,
                    id!!,
                    showTag!!,
                    title!!,
                    imgUrl!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BannerBean> = this.constructorRef ?:
                    BannerBean::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor to substitute defaults for parameters whose bit is
            // still set, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    linkUrl,
                    id,
                    showTag,
                    title,
                    imgUrl,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, and the output order is fixed regardless
     * of input order.
     */
    override fun toJson(writer: JsonWriter, value: BannerBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_url")
        stringAdapter.toJson(writer, value.link_url)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("show_tag")
        stringAdapter.toJson(writer, value.showTag)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("img_url")
        listOfImgUrlAdapter.toJson(writer, value.imgUrl)
        writer.endObject()
    }
}
