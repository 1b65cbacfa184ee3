/*
 * Lets the user change their password. A throttled confirm button reads the old password and the
 * new one entered twice, then checks them in order. It either shows a toast for the first problem
 * found or calls SafeTrainRepository.updatePassword inside launch.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.getLastClickTime
import com.ixvafen.base.extension.setLastClickTime
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityUpdatePasswordBinding

class UpdatePasswordActivity : BaseActivity() {

    lateinit var binding: ActivityUpdatePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        val confirmButton = binding.btnConfirm
        confirmButton.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // A second tap 800 ms after an accepted one is dropped without updating the stored
            // time, so a third tap 1100 ms after the first is accepted.
            if (currentTimeMillis - confirmButton.getLastClickTime() > 1000L) {
                confirmButton.setLastClickTime(currentTimeMillis)
                val oldPsw = binding.etOldPsw.text.toString().trim()
                val psw1 = binding.etNewPsw1.text.toString().trim()
                val psw2 = binding.etNewPsw2.text.toString().trim()

                // Fields are checked in the order old, new, confirm; because of trim, input of
                // only whitespace counts as empty.
                if (oldPsw !=  null && oldPsw.isNotEmpty()){
                    if (psw1 !=  null && psw1.isNotEmpty()){
                        if (psw2 !=  null && psw2.isNotEmpty()){
                            // The comparison uses the trimmed values, so 'abc ' and 'abc' match,
                            // and the trimmed new password is the one sent.
                            if (psw1 == psw2){
                                launch(this){
                                    SafeTrainRepository.updatePassword(oldPsw, psw1)
                                }
                            }else{
                                toast("两次新密码输入不一致")
                            }
                        }else{
                            toast("请再次输入新密码")
                        }
                    }else{
                        toast("请输入新密码")
                    }
                }else{
                    toast("请输入原密码")
                }
            }
        }
    }
}
