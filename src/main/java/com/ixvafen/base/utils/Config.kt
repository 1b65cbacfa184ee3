/*
 * Reads the signed-in user's id, token, tenant, department, name and server addresses out of MMKV
 * storage, parsing the stored JSON into model objects on every property read, with nothing cached.
 * The id, token and tenant all come through loginModel, which parses the KEY_USER entry.
 * Department and name parse the separate KEY_USER_INFO entry, and both image addresses parse
 * KEY_CONFIG_INFO. When an entry was never stored, the property yields -1, an empty string or
 * false.
 */
package com.ixvafen.base.utils

import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.model.ConfigInfoModel
import com.ixvafen.base.model.Record
import com.ixvafen.base.model.Tenant
import com.ixvafen.base.model.UserInfo
import com.ixvafen.base.model.UserInfoResponse

object Config {

    /**
     * 获取用户的id
     *
     * @return
     */
    val extUserId: Int
        get() = loginModel?.userId ?: -1

    /**
     * 获取用户的部门id
     *
     * @return
     */
    val deptId: String
        get() {
            // Reads KEY_USER_INFO, not KEY_USER, so the department comes from a different stored
            // document than loginModel.
            val str = MMKVUtil.decodeString(Const.KEY_USER_INFO)
            if (str.isNullOrEmpty()) {
                return ""
            }
            val userInfoResponse = fromJson(str, UserInfoResponse::class.java)
            // A missing dept or a null deptId both give an empty string rather than a null.
            return userInfoResponse.data.dept?.deptId?.toString() ?: ""
        }


    /**
     * 获取 IM 的图片服务器ip
     *
     * @return
     */
    val newsImageIp: String
        get() {
            val str = MMKVUtil.decodeString(Const.KEY_CONFIG_INFO)
            // model stays null when nothing is stored under KEY_CONFIG_INFO, so the safe calls
            // below fall through to an empty string.
            val model = if (str == null) null else fromJson(str, ConfigInfoModel::class.java)
            // Only the first matching record counts: with two records coded Information_ImgUrl,
            // the first one's configValue is returned.
            val models: List<Record>? = model?.records?.filter {
                it.configCode == "Information_ImgUrl"
            }
            return if (!models.isNullOrEmpty()) models[0].configValue else ""
        }


    /**
     * 获取图片服务器ip
     *
     * @return
     */
    val safeMediaIp: String
        get() {
            val str = MMKVUtil.decodeString(Const.KEY_CONFIG_INFO)
            val model = if (str == null) null else fromJson(str, ConfigInfoModel::class.java)
            val models = model?.records?.filter { it.configCode == "SafeMediaUrl" }
            return if (!models.isNullOrEmpty()) models[0].configValue else ""
        }


    /**
     * 获取用户的当前租户id
     *
     * @return
     */
    val tenantId: String
        get() {
            var models: List<Tenant> = ArrayList()
            val loginModel = loginModel
            if (loginModel != null) {
                // Keeps only tenants with tenantStatus true. A null tenant list leaves the empty
                // list in place. For tenants [A false, B true, C true], B's tenantId is returned.
                models = loginModel.tenant?.filter { it.tenantStatus } ?: models
            }
            return if (models.isNotEmpty()) models[0].tenantId else ""
        }

    /**
     * 获取当前用户的token
     * @return
     */
    val token: String
        get() {
            return loginModel?.token ?: ""
        }


    /**
     * 判断是否登录
     *
     * @return
     */
    val isLogin: Boolean
        get() = MMKVUtil.decodeBoolean(Const.KEY_LOGIN) ?: false

    /**
     * 判断是否开启指纹验证
     *
     * @return
     */
    val isOpenTouchId: Boolean
        get() = MMKVUtil.decodeBoolean(Const.KEY_OPEN_TOUCHID) ?: false

    /**
     * 判断是否开启接收推送
     *
     * @return
     */
    val isRecevierPush: Boolean
        get() = MMKVUtil.decodeBoolean(Const.KEY_RECEVIER_PUSH) ?: false

    val loginModel: UserInfo?
        get() {
            // Each access decodes and parses again, so extUserId, token and tenantId each repeat
            // this parse.
            val str = MMKVUtil.decodeString(Const.KEY_USER)
            return if (str != null) {
                fromJson(str, UserInfo::class.java)
            } else {
                return null
            }
        }

    /**
     * 获取用户名称
     *
     * @return
     */
    val userName: String
        get() {
            val str = MMKVUtil.decodeString(Const.KEY_USER_INFO)
            return if (str.isNullOrEmpty()) {
                ""
            } else {
                val userInfoResponse = fromJson(str, UserInfoResponse::class.java)
                return userInfoResponse?.data!!.nickName!!
            }
        }

    /**
     * The call forms of the properties above, as SafeTrainRepository and some screens call them.
     */
    @JvmName("callExtUserId")
    fun getExtUserId(): Int = extUserId

    /**
     * A property named deptId already compiles to a JVM getter getDeptId, so these functions need
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("callDeptId")
    fun getDeptId(): String = deptId

    @JvmName("callTenantId")
    fun getTenantId(): String = tenantId

    @JvmName("callLoginModel")
    fun getLoginModel(): UserInfo? = loginModel

    @JvmName("callUserName")
    fun getUserName(): String = userName
}
