/*
 * Shows the signed-in user's profile as rows of setting items. The rows are filled from the JSON
 * copy cached under "key_user_info", or, when there is none, from SafeTrainRepository, whose reply
 * is then cached. Tapping the header row picks an image and uploads it. On success, the cached
 * copy's avatar is rewritten, saved again and posted as an event. The binding is assigned in
 * onCreate, before any method that touches the rows can run.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.base.widget.SettingItem
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityPersonalinfoBinding

import java.io.File

class PersonalInfoActivity : BaseActivity() {
    lateinit var binding: ActivityPersonalinfoBinding

    /**
     * Only a 200 reply fills the rows and refreshes the cache; any other code leaves both
     * untouched and shows a toast.
     */
    private fun getData() {
        launch {
            val res = SafeTrainRepository.getUserInfo(Config.extUserId)
            if (res.code == 200) {
                setData(res)
                MMKVUtil.encode("key_user_info", res.toJson())
            } else {
                toast("获取个人信息失败")
            }
        }
    }

    private fun setData(userInfo: UserInfoResponse) {
        binding.headerImageItem.setRightImage(
            userInfo.data.avatar,
            R.drawable.default_header
        )
        binding.nameItem.setRightText(userInfo.data.nickName)
        binding.phoneItem.setRightText(userInfo.data.phonenumber)
        binding.idCardItem.setRightText(userInfo.data.idCard)
        // Shows the name of the first tenant whose tenantStatus is true, or an empty string when
        // the login model or its tenant list is null or no tenant is active.
        binding.companyItem.setRightText(
            Config.loginModel?.tenant?.filter { it.tenantStatus }?.let {
                if (it.isNotEmpty()) {
                    it[0].tenantName
                } else {
                    ""
                }
            } ?: kotlin.run {
                ""
            }
        )
        binding.deptItem.setRightText(userInfo.data.dept.deptName)
        // Keeps only posts whose postId appears in postIds, in posts order; posts A(1), B(2), C(3)
        // with postIds [1, 3] give "A、C".
        binding.postItem.setRightText(
            userInfo.posts.filter {
                userInfo.postIds.contains(it.postId)
            }.joinToString("、") {
                it.postName
            }
        )
        binding.joinTimeItem.setRightText(userInfo.data.joinTime)
    }

    fun updateHeader(path: String) {
        val file = File(path)
        launch(
            block = {
                val res = SafeTrainRepository.updateHeader(file)
                if (res.code == 200) {
                    // With no cached copy, only the row image below changes; nothing is saved or
                    // posted.
                    MMKVUtil.decodeString("key_user_info")?.fromJson(UserInfoResponse::class.java)
                        ?.let {
                            it.data.avatar = res.imgUrl
                            MMKVUtil.encode("key_user_info", it.toJson())
                            it.postEvent()
                        }
                    binding.headerImageItem.setRightImage(res.imgUrl, R.drawable.default_header)
                } else {
                    toast("修改失败")
                }
            },
            onStart = { showLoading() },
            onFinally = { hideLoading() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personalinfo)
        initNavigationClickListener()
        binding.headerImageItem.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                pictureSelectorOfImage {
                    // Only the first selected path is uploaded.
                    updateHeader(it[0])
                }
            }
        })
        binding.faceItem.setOnSettingItemClick(object : SettingItem.OnSettingItemClick {
            override fun click() {
                startActivity(
                    Intent(
                        this@PersonalInfoActivity,
                        FaceCollectActivity::class.java
                    )
                )
            }
        })
        val cached = MMKVUtil.decodeString("key_user_info")
        // A null or empty cache triggers a fetch; otherwise the cached copy is shown as is, and
        // the network is not asked again.
        if (cached.isNullOrEmpty()) {
            getData()
        } else {
            setData(cached.fromJson(UserInfoResponse::class.java))
        }
    }
}
