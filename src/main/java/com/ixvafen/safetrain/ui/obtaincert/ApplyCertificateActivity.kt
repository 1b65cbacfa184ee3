/*
 * Collects a certificate sign-up. Name, enterprise, position, agency and phone are prefilled from
 * user info, which is either cached or fetched. Four pickers then form a cascade: each level's
 * dictionary is fetched by the id stored in the tag of the TextView one level up. A pick writes
 * the item's name into the view's text and its id into the view's tag. Picking a different parent
 * clears the lower levels, tracked through the last*Id fields. submit checks the fields in order
 * and sends the display names, then shows a popup that ends the screen with RESULT_OK.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Bundle
import android.widget.TextView
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.fromJson
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.isVisible
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.toJson
import com.ixvafen.base.extension.visible
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.ApplyCertDict
import com.ixvafen.safetrain.databinding.ActivityApplyCertificateBinding
import com.lxj.xpopup.XPopup

class ApplyCertificateActivity : BaseActivity() {

    lateinit var binding: ActivityApplyCertificateBinding

    /**
     * Holds the root qualification-type list. showQualificationTypes fills it once, and later
     * clicks reuse it without a fetch.
     */
    private val qualificationTypes = ArrayList<ApplyCertDict>()

    /**
     * Fetches the child dictionary of the given parent id inside a coroutine and hands the list to
     * callback. The id "0" is used for the root level.
     */
    private fun getDict(id: String, callback: (List<ApplyCertDict>) -> Unit) {
        launch {
            callback.invoke(SafeTrainRepository.getApplyCertDict(id))
        }
    }

    /**
     * Fills the form only on code 200, and caches the response as JSON under "key_user_info" so
     * onCreate can skip this fetch next time.
     */
    private fun getData() {
        launch {
            SafeTrainRepository.getUserInfo(Config.getExtUserId()).let { userInfo ->
                if (userInfo.code == 200) {
                    setData(userInfo)
                    MMKVUtil.encode(
                        "key_user_info", userInfo.toJson()
                    )
                } else {
                    toast("获取个人信息失败")
                }
            }
        }
    }

    private fun setData(userInfo: UserInfoResponse) {
        binding.etName.setText(userInfo.data.nickName)
        binding.etEnterprise.setText(
            Config.getLoginModel()?.tenant?.filter { it.tenantStatus }?.let {
                if (it.isNotEmpty()) it[0].tenantName else ""
            } ?: ""
        )
        // Shows the names of the posts whose postId appears in postIds. For example, matching
        // posts A and B give "A、B".
        binding.etPosition.setText(
            userInfo.posts.filter { it.postId in userInfo.postIds }.joinToString("、") { it.postName }
        )
        getAgencyName(userInfo.data.deptId.toString())
    }

    /**
     * Shows the name of the first department whose parentId is 0 and leaves the field unchanged if
     * there is none. The phone is filled afterwards in the same coroutine either way.
     */
    private fun getAgencyName(dept: String) {
        launch {
            SafeTrainRepository.getAgencyName(dept)
                .filter { it.parentId == 0 }.let {
                    if (it.isNotEmpty()) {
                        binding.agencyName.setText(it[0].deptName)
                    }
                }

            binding.etPhone.setText(SafeTrainRepository.getPhone())
        }
    }

    /**
     * These store the id of the previous pick at each level. Picking the same item again keeps the
     * lower selections, while a different id clears them. Starting from "", the first pick always
     * counts as a change.
     */
    private var lastQualificationTypeId = ""
    private var lastIndustryTypeId = ""
    private var lastHoldProjectId = ""

    private fun showPopup(
        tv: TextView,
        title: String,
        list: List<ApplyCertDict>,
        callback: (String) -> Unit
    ) {
        XPopup.Builder(this)
            .isDarkTheme(true)
            .atView(tv)
            .asCenterList(
                title,
                list.map { it.name }.toTypedArray(),
                null
            ) { position, text ->
                tv.text = text
                // The id is kept as a String in the tag. The click handlers cast the tag back with
                // "as String" and pass it to getDict as the parent id.
                tv.tag = list[position].id.toString()
                callback.invoke(list[position].id.toString())
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyCertificateBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A new qualification type invalidates all three lower levels, so their tags and texts are
        // reset.
        val onQualificationTypePicked: (String) -> Unit = { curTag ->
            if (lastQualificationTypeId != curTag) {
                binding.tvIndustryType.tag = null
                binding.tvIndustryType.text = ""

                binding.tvHoldProject.tag = null
                binding.tvHoldProject.text = ""

                binding.tvTrainType.tag = null
                binding.tvTrainType.text = ""
            }
            lastQualificationTypeId = curTag
        }

        val onIndustryTypePicked: (String) -> Unit = { curTag ->
            if (lastIndustryTypeId != curTag) {
                // 取消
                binding.tvHoldProject.tag = null
                binding.tvHoldProject.text = ""

                binding.tvTrainType.tag = null
                binding.tvTrainType.text = ""
            }
            lastIndustryTypeId = curTag
            getDict(curTag) {
                if (it.filter { dict -> dict.name == "初训" }.isNotEmpty()) {
                    binding.llHoldProject.gone()
                } else {
                    binding.llHoldProject.visible()
                }
            }
        }

        val onHoldProjectPicked: (String) -> Unit = { curTag ->
            if (lastHoldProjectId != curTag) {
                // 取消培训类型选择
                binding.tvTrainType.tag = null
                binding.tvTrainType.text = ""
            }
            lastHoldProjectId = curTag
        }

        // This is only reached while qualificationTypes is empty, so the fetched list is added a
        // single time.
        val showQualificationTypes: (List<ApplyCertDict>) -> Unit = {
            qualificationTypes.addAll(it)
            showPopup(
                binding.tvType, "资格类型", qualificationTypes,
                onQualificationTypePicked
            )
        }
        val showIndustryTypes: (List<ApplyCertDict>) -> Unit = {
            showPopup(
                binding.tvIndustryType,
                "行业类型",
                it, onIndustryTypePicked
            )
        }
        val showHoldProjects: (List<ApplyCertDict>) -> Unit = {
            showPopup(
                binding.tvHoldProject,
                "准操项目",
                it, onHoldProjectPicked
            )
        }
        // Nothing comes after the training type, so its pick needs no follow-up action.
        val showTrainTypes: (List<ApplyCertDict>) -> Unit = {
            showPopup(
                binding.tvTrainType,
                "培训类型",
                it
            ) { _ -> }
        }

        binding.btApply.singleClick {
            submit()
        }

        binding.tvType.singleClick {
            // The root list is fetched once with id "0" and kept in qualificationTypes for later clicks.
            if (qualificationTypes.isEmpty()) {
                getDict("0", showQualificationTypes)
            } else {
                showPopup(
                    binding.tvType,
                    "资格类型",
                    qualificationTypes,
                    onQualificationTypePicked
                )
            }
        }

        binding.tvIndustryType.singleClick {
            // A null tag means no qualification type has been picked yet. Otherwise the tag holds
            // the parent id for the industry list.
            if (binding.tvType.tag != null) {
                getDict(
                    binding.tvType.tag as String,
                    showIndustryTypes
                )
            } else {
                binding.tvType.tag ?: toast("请选择资格类型")
            }
        }

        binding.tvHoldProject.singleClick {
            if (binding.tvIndustryType.tag != null) {
                getDict(
                    binding.tvIndustryType.tag as String,
                    showHoldProjects
                )
            } else {
                binding.tvIndustryType.tag ?: toast("请选择行业类型")
            }
        }

        binding.tvTrainType.singleClick {
            // With the hold-project row visible, training types are children of the hold project.
            // With it hidden, they are fetched as children of the industry type.
            if (binding.llHoldProject.isVisible) {
                if (binding.tvHoldProject.tag != null) {
                    getDict(
                        binding.tvHoldProject.tag as String,
                        showTrainTypes
                    )
                } else {
                    binding.tvHoldProject.tag ?: toast("请选择准操项目")
                }
            } else {
                if (binding.tvIndustryType.tag != null) {
                    getDict(
                        binding.tvIndustryType.tag as String,
                        showTrainTypes
                    )
                } else {
                    binding.tvIndustryType.tag ?: toast("请选择行业类型")
                }
            }
        }

        // Cached user info skips getData, but setData still calls getAgencyName, which reaches the
        // network for the agency name and phone.
        val userInfo = MMKVUtil.decodeString("key_user_info")
        if (userInfo.isNullOrEmpty()) {
            getData()
        } else {
            setData(userInfo.fromJson<UserInfoResponse>())
        }
    }

    /**
     * Fields are checked in screen order. The first empty one shows its own toast, and nothing is
     * sent.
     */
    private fun submit() {
        val realName = binding.etName.text.toString().trim()
        if (realName.isEmpty()) {
            toast("请输入名字")
            return
        }
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return
        }
        val tenantName = binding.etEnterprise.text.toString().trim()
        if (tenantName.isEmpty()) {
            toast("请输入所在企业")
            return
        }
        val position = binding.etPosition.text.toString().trim()
        if (position.isEmpty()) {
            toast("请输入当前岗位")
            return
        }
        val signName = binding.agencyName.text.toString().trim()
        if (signName.isEmpty()) {
            toast("请输入报名机构")
            return
        }
        // The picker fields are checked by their displayed text rather than their tags, and these
        // texts are what gets submitted.
        val qualificationtype =
            binding.tvType.text.toString()
        if (qualificationtype.isEmpty()) {
            toast("请选择资格类型")
            return
        }
        val industrytype = binding.tvIndustryType.text.toString()
        if (industrytype.isEmpty()) {
            toast("请选择行业类型")
            return
        }
        val oppproject = binding.tvHoldProject.text.toString()
        // A hold project is required only while its row is visible. When the row is hidden, its
        // text is sent as it stands.
        if (binding.llHoldProject.isVisible && oppproject.isEmpty()) {
            toast("请选择准操项目")
            return
        }
        val trainingType = binding.tvTrainType.text.toString()
        if (trainingType.isEmpty()) {
            toast("请选择培训类型")
            return
        }
        launch {
            SafeTrainRepository.addSignUp(
                realName,
                phone, tenantName, position,
                qualificationtype, industrytype, oppproject, trainingType, signName
            )
            // The confirm popup opens after addSignUp returns, using the layout
            // popup_apply_success. Its confirm action sets RESULT_OK and finishes the activity.
            XPopup.Builder(this@ApplyCertificateActivity).isDarkTheme(true)
                .isDestroyOnDismiss(false)
                .asConfirm(
                    "恭喜您", "工作人员将在3-5个工作日与您联系，请保持电话畅通。", ""
                    , "", {
                        setResult(RESULT_OK)
                        finish()
                    }, {}, true,
                    R.layout.popup_apply_success
                )
                .show()
        }
    }
}
