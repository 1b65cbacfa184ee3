/*
 * Registers a visitor by sending a phone number for an SMS code and then submitting the person's
 * details through Repository. The code button checks the phone number, fetches a code, records
 * which phone it was for and starts a 60-second countdown. The submit button calls register, which
 * accepts only a fetched code whose phone matches the phone now entered. The countdown is
 * cancelled in onDestroy.
 */
package com.ixvafen.smartschool.ui.login

import android.os.Bundle
import android.widget.Checkable
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.model.TenantItem
import com.ixvafen.base.model.VisitorRegisterRequest
import com.ixvafen.base.network.Repository
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.smartschool.R
import com.ixvafen.smartschool.databinding.ActivityRegisterBinding

class RegisterActivity: BaseActivity() {
    private val binding by lazy { ActivityRegisterBinding.inflate(layoutInflater) }
    private val tenantList = arrayListOf<TenantItem>() // 租户列表
    /**
     * codePhone and verificationCode are set together, only after getCode returns, and register
     * checks both of them.
     */
    private var codePhone = ""
    private var verificationCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.codeCountDown
            .setNormalText("获取验证码").setCountDownText("", "s")
            .setCloseKeepCountDown(false).setCountDownClickable(false).setShowFormatTime(false)
            .setOnCountDownTickListener { _, time, view ->
                view.setTextColor(resources.getColor(R.color.code_countdown_ticking))
                view.text = time + "s"
            }
            .setOnCountDownFinishListener {
                binding.codeCountDown.setTextColor(resources.getColor(R.color.code_countdown_normal))
            }
        // 获取验证码
        binding.codeCountDown.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1秒内防止重复点击
            if (currentTimeMillis - it.lastClickTime > 1000L || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                val phone = binding.nameInput.text.toString().trim()
                if (phone.isEmpty()) {
                    toast("请输入手机号")
                } else if (!phone.matches("^1[3-9]\\d{9}\$".toRegex())) {
                    toast("手机号输入有误")
                } else {
                    launch(this) {
                        val result = Repository.getCode(phone)
                        codePhone = phone
                        verificationCode = result.code
                        binding.codeCountDown.startCountDown(60)
                    }
                }
            }
        }
        // 点击注册
        binding.submitButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 1秒内防止重复点击
            if (currentTimeMillis - it.lastClickTime > 1000L) {
                it.lastClickTime = currentTimeMillis
                register()
            }
        }
    }

    /** 注册 */
    private fun register() {
        // The name is read from passwordInput, the phone from nameInput, the company from
        // inviteCodeInput and the region from codeInput. Company is the only value that is not
        // trimmed.
        val name = binding.passwordInput.text.toString().trim()
        val phone = binding.nameInput.text.toString().trim()
        val company = binding.inviteCodeInput.text.toString()
        val region = binding.codeInput.text.toString().trim()
        if(name.isEmpty()) {
            toast("请输入姓名")
            return
        }
        if(phone.isEmpty()) {
            toast("请输入手机号")
            return
        }
        if(company.isEmpty()) {
            toast("请输入所在企业")
            return
        }
        if(region.isEmpty()) {
            toast("请输入地区")
            return
        }
        // If a code was fetched for phone A and the field now shows B, register rejects the form
        // until a code is fetched for B.
        if(verificationCode.isEmpty() || phone != codePhone) {
            toast("请先获取验证码")
            return
        }

        // The second and fourth arguments are passed as empty strings.
        val request = VisitorRegisterRequest(
            phone, "", name,
            "", company, region
        )
        launch(this) {
            Repository.visitorRegister(request)
            toast("您的注册申请已提交，请等待管理员审核")
            // The toast and finish run only after visitorRegister returns inside launch.
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.codeCountDown.cancelCountDown()
    }
}
