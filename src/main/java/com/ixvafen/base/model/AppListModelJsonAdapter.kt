/*
 * Converts AppListModel to and from JSON objects with the keys apps, categoryId, categoryName and
 * categoryOrder. Reading matches each key against a fixed option table and decodes its value with
 * a shared delegate adapter. It records the keys it has seen in a bit mask, and that mask picks
 * between the plain constructor and Kotlin's default-filling constructor. An explicit JSON null
 * for any key is rejected while reading. Writing always emits all four keys in the same order and
 * refuses a null model.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppListModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppListModel>() {

    /**
     * The index order here matches the when branches in fromJson: selectName returns 0 for apps
     * through 3 for categoryOrder, and -1 for any other key.
     */
    private val options = JsonReader.Options.of(
        "apps",
        "categoryId",
        "categoryName",
        "categoryOrder")

    /**
     * Reflective handle to the default-filling constructor, looked up on the first read that lacks
     * a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<AppListModel>? = null

    private val listOfAppModelAdapter: JsonAdapter<List<AppModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppModel::class.java),
            emptySet(), "apps")
    /**
     * One String adapter serves all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AppListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AppListModel {
        var result: List<AppModel>? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // One bit per property, cleared once the property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = listOfAppModelAdapter.fromJson(reader)
                    // The bit is cleared before the null check, but a null value throws anyway, so
                    // the mask only ends up marking keys that hold non-null values.
                    mask0 = mask0 and 1.inv()
                    if (result == null) {
                        throw Util.unexpectedNull("apps", "apps", reader)
                    }
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                    if (result1 == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    if (result2 == null) {
                        throw Util.unexpectedNull("categoryName", "categoryName", reader)
                    }
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    if (result3 == null) {
                        throw Util.unexpectedNull("categoryOrder", "categoryOrder", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All four properties present: call the primary constructor directly
        return if (mask0 == -16) {
            // -1 with bits 1, 2, 4 and 8 cleared is -16 (hex ...FFF0), so this branch runs only
            // when every result was assigned and the casts hold.
            AppListModel(
                apps = result as List<AppModel>,
                categoryId = result1 as String,
                categoryName = result2 as String,
                categoryOrder = result3 as String
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val constructorRef = this.constructorRef ?:
            AppListModel::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults. For
            // example, JSON with only apps leaves mask0 at -2, so the three strings become empty
            // and the null placeholders passed for them are ignored. The trailing null fills the
            // marker parameter.
            constructorRef.newInstance(result,result1,result2,result3, mask0, null)
        }
    }

    /**
     * Every property is written, including empty defaults, so a model read from partial JSON comes
     * back out with all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: AppListModel?) {
        // Null models are refused rather than written as JSON null, and nullSafe() wraps the
        // adapter to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apps")
        listOfAppModelAdapter.toJson(writer, value_.apps)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("categoryOrder")
        stringAdapter.toJson(writer, value_.categoryOrder)
        writer.endObject()
    }
}
