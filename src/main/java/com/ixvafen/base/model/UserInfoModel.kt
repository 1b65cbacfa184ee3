/*
 * Describes a user record that Moshi reads from and writes to JSON and that Parcelize lets pass
 * between Android components; identity is decided by the account alone, so equals and hashCode
 * ignore every other field.
 */
package com.ixvafen.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter maps each property to the key in its Json annotation.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UserInfoModel(
    @Json(name = "account")
    var account: String = "",
    @Json(name = "compId")
    val compId: String = "",
    @Json(name = "createUser")
    val createUser: String = "",
    @Json(name = "deviceToken")
    val deviceToken: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "extUserid")
    val extUserid: String = "",
    @Json(name = "isAllowLogin")
    val isAllowLogin: String = "",
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "photoUrl")
    val photoUrl: String = "",
    @Json(name = "position")
    val position: String = "",
    @Json(name = "updateUser")
    val updateUser: String = "",
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "userName")
    var userName: String = "",
    @Json(name = "departName")
    val departName: String = "",
    @Json(name = "userType")
    val userType: String = "",
    @Json(name = "check")
    var check: Boolean = false
) : Parcelable {
    // Two models are the same user when their accounts match
    override fun equals(other: Any?): Boolean {
        // Only the account is compared, so two models with the same account but different check or
        // userName values are equal.
        if (other != null && other is UserInfoModel) {
            return account == other.account
        }
        // Any other type falls back to reference equality, which is false here.
        return super.equals(other)
    }

    /**
     * Hashing the account alone keeps equal models hashing alike; changing account after insertion
     * into a hashed set or map changes the hash.
     */
    override fun hashCode(): Int {
        return account.hashCode()
    }
}
