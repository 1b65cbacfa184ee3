/*
 * Collects a feedback type and a description, checks both, then sends them with contact and
 * account details and closes the screen. onCreate binds the views and builds the type popup
 * through getFeedbackType. Picking an item in that popup records its position in selectIndex and
 * shows its label. The commit button reads that index and the trimmed text, and calls submit only
 * when both are present. submit gathers the phone field, the stored user info and the tenant name,
 * then sends everything through SafeTrainRepository.addFeedback.
 */
package com.ixvafen.safetrain.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.CenterListPopupView
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository

class FeedBackActivity : BaseActivity() {


    private lateinit var etFeedback: EditText
    private lateinit var tvType: TextView
    private lateinit var btnCommit: MaterialButton

    private var popupView: CenterListPopupView? = null
    private val types = arrayListOf("学习问题", "用户体验", "其他问题")
    /**
     * -1 means no type is chosen yet. The popup callback replaces it with the picked position, 0
     * to 2, which matches the order of types.
     */
    private var selectIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        initNavigationClickListener()
        btnCommit = findViewById(R.id.btn_commit)
        etFeedback = findViewById(R.id.et_feedback)
        tvType = findViewById(R.id.tv_type)
        tvType.setOnClickListener {
            // popupView is assigned by getFeedbackType later in onCreate, so it is set before any
            // tap can be handled.
            popupView?.show()
        }
        getFeedbackType()
        btnCommit.setOnClickListener {
            val content = etFeedback.text.toString().trim()
            // The type is checked before the text. The text is trimmed first, so input that is
            // only spaces counts as empty.
            if (selectIndex == -1) {
                toast("请选择反馈类型")
            } else if (content.isEmpty()) {
                toast("请输入问题描述")
            } else {
                submit(content, selectIndex)
            }
        }
    }

    private fun getFeedbackType() {
        popupView = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCenterList(
                "请选择",
                types.toTypedArray()
            ) { pos, text ->
                selectIndex = pos
                tvType.text = text
            }

    }

    private fun submit(content: String, selectIndex: Int) {
        launch {
            // The phone field is read when the feedback is sent and is not validated, so an empty
            // phone is passed on as "".
            val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
            val userInfoJson = MMKVUtil.decodeString("key_user_info")
            val userInfo = userInfoJson?.fromJson<UserInfoResponse>()
            // Only tenants whose tenantStatus is exactly true count, so null counts as inactive.
            // The first one supplies the name. If there is no login model or no active tenant, the
            // name is "".
            val tenants = Config.getLoginModel()?.tenant?.filter { it.tenantStatus == true }
            val tenantName = if (tenants.isNullOrEmpty()) {
                ""
            } else tenants[0].tenantName
            SafeTrainRepository.addFeedback(
                content,
                phone,
                userInfo?.data?.nickName,
                tenantName,
                selectIndex
            )
            // finish is reached only after addFeedback returns normally inside the coroutine.
            finish()
        }
    }
}
