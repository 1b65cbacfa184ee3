package com.ixvafen.base.model

import f.l.a.h_2
import f.l.a.m_2
import f.l.a.s
import f.l.a.v
import f.l.a.y
import f.l.a.z.c_2
import java.lang.reflect.Constructor

class ContactSearchUserModelJsonAdapter(moshi: v) : h_2<ContactSearchUserModel>() {
    private val options: m_2.a_2 = m_2.a_2.a("userinfoDtoList")

    private val listOfUserInfoModelAdapter: h_2<List<UserInfoModel>> =
        moshi.f(y.j(List::class.java,
            UserInfoModel::class.java), emptySet(), "userinfoDtoList")

    @Volatile
    private var constructorRef: Constructor<ContactSearchUserModel>? = null
    override fun fromJson(reader: m_2): ContactSearchUserModel {
        var userinfoDtoList: List<UserInfoModel>? = null
        // Bit 0 stays set until userinfoDtoList is read, so -1 means the default is still pending.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.v()
                    reader.w()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the empty-list
                    // default.
                    userinfoDtoList = listOfUserInfoModelAdapter.fromJson(reader)
                            ?: throw c_2.w("userinfoDtoList", "userinfoDtoList", reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
            }
        }
        reader.d()
        // -2 is -1 with bit 0 cleared, so the field was read and the primary constructor can take
        // it directly.
        return if (mask0 == -2) {
            ContactSearchUserModel(
                    userinfoDtoList = userinfoDtoList!!
            )
        } else {
            // With the key absent, the default-argument constructor gets the mask so the empty
            // ArrayList default applies; the lookup is cached once found.
            val localConstructor: Constructor<ContactSearchUserModel> = this.constructorRef ?:
            ContactSearchUserModel::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    userinfoDtoList,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: s, value_: ContactSearchUserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("userinfoDtoList")
        listOfUserInfoModelAdapter.toJson(writer, value_.userinfoDtoList)
        writer.e()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "ContactSearchUserModel" + ")")
}
