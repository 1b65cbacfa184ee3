/*
 * Converts ContactSearchUserModel to and from JSON with Moshi, covering its single userinfoDtoList
 * field. Reading walks the object once and hands the list to a List<UserInfoModel> adapter. A bit
 * mask records whether the field appeared, and that mask decides between the plain constructor and
 * a reflective one that fills in defaults. Writing always emits the field through the same list
 * adapter.
 */
package com.ixvafen.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactSearchUserModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContactSearchUserModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userinfoDtoList")

    private val listOfUserInfoModelAdapter: JsonAdapter<List<UserInfoModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserInfoModel::class.java), emptySet(), "userinfoDtoList")

    @Volatile
    private var constructorRef: Constructor<ContactSearchUserModel>? = null
    override fun fromJson(reader: JsonReader): ContactSearchUserModel {
        var userinfoDtoList: List<UserInfoModel>? = null
        // With every bit set, every parameter still takes its default. Reading userinfoDtoList
        // clears bit 0, so a present field leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options, such as an extra key next to the list, are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the list throws instead of falling back to the default empty
                    // list.
                    userinfoDtoList = listOfUserInfoModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userinfoDtoList", "userinfoDtoList", reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            ContactSearchUserModel(
                    userinfoDtoList = userinfoDtoList!!
            )
        } else {
            // When the field is missing, the constructor taking the list, the mask and a marker
            // supplies the default for bit 0; it is looked up once and kept in constructorRef.
            val localConstructor: Constructor<ContactSearchUserModel> = this.constructorRef ?:
            ContactSearchUserModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    userinfoDtoList,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactSearchUserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userinfoDtoList")
        listOfUserInfoModelAdapter.toJson(writer, value_.userinfoDtoList)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "ContactSearchUserModel" + ")")
}
