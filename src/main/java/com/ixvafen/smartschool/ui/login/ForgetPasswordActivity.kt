/*
 * Password-reset screen: the submit button reads the phone number and the ID card number and shows
 * a toast if either is blank. Otherwise it calls Repository.resetPwd. The server's message is
 * shown on success and on failure, and the screen closes only on success.
 */
package com.ixvafen.smartschool.ui.login

import android.os.Bundle

import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.network.Repository
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.smartschool.databinding.ActivityForgetPasswordBinding

class ForgetPasswordActivity : BaseActivity()  {


    val binding: ActivityForgetPasswordBinding by lazy {
        ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置导航栏左上角返回按钮监听
        initNavigationClickListener()
        // The code button simply closes this screen without sending any request.
        binding.codeButton.singleClick {
            finish()
        }

        //提交
        binding.submitButton.singleClick {

            val phone = binding.phoneInput.text.toString().trim()
            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@singleClick
            }
            // codeInput is read as the ID card number and trimmed in the same way as the phone
            // number.
            val idCard = binding.codeInput.text.toString().trim()
            if (idCard.isEmpty()) {
                toast("请输入身份证号")
                return@singleClick
            }

            launch {
                val resetPwd = Repository.resetPwd(phone,idCard)
                // On failure the activity stays open, so the user can correct the input and submit
                // again.
                if(resetPwd.success){
                    toast(resetPwd.message)
                    finish()
                }
                else{
                    toast(resetPwd.message)
                }
            }




        }





    }

}
