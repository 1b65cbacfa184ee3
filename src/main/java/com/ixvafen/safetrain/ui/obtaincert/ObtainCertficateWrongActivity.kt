/*
 * Shows a summary of wrong questions for one class id and lets the user practise them, clear them
 * or set auto-remove. getInfo fetches the counts from SafeTrainRepository and fills the views. It
 * runs on creation, after a clear, and when a practice screen returns RESULT_OK. The auto-remove
 * switch is kept in isAutoRemove and in MMKV under one key. Both are written when the server value
 * loads and when the user toggles the switch.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityObtainCertWrongBinding
import com.ixvafen.safetrain.ui.Testing2Activity
import com.lxj.xpopup.XPopup

class ObtainCertficateWrongActivity : BaseActivity() {

    private val binding: ActivityObtainCertWrongBinding by lazy {
        ActivityObtainCertWrongBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to "0" when the intent has no classInfoId, so the repository calls still receive an
     * id.
     */
    internal val id by intentExtras("classInfoId", "0")

    var isAutoRemove = false

    private val launcher = registerForActivityResult {
        if (it.resultCode == RESULT_OK) {
            getInfo()
        }
    }

    private fun clear() {
        launch {
            SafeTrainRepository.clearWongQuestions(id)
            getInfo()
        }
    }

    private fun getInfo() {
        launch {
            val info = SafeTrainRepository.getWongInfo(id)
            binding.totalCountText.text = info.total.toString()
            binding.dayCountText.text = info.work.toString()
            binding.monthCountText.text = info.month.toString()
            binding.singleItem.setRightText(info.singleChoise.toString())
            binding.multiItem.setRightText(info.multipeChoise.toString())
            binding.judgeItem.setRightText(info.trueFlaseChoise.toString())
            // Only a server value of exactly 1 turns auto-remove on; any other value turns it off.
            isAutoRemove = info.wrongTestSet == 1
            binding.autoRemoveItem.changeChecked(isAutoRemove)
            MMKVUtil.encode("key_auto_remove_wrong_cert", isAutoRemove)
        }
    }

    /**
     * wrongType is 0, 1 or 2 for the single, multi and judge items. The result comes back through
     * launcher, so the counts reload after practice.
     */
    private fun startWrong(wrongType : Int){
        val intent = Intent(this, Testing2Activity::class.java)
        intent.putExtra("testType", 5)
        intent.putExtra("classInfoId", id)
        intent.putExtra("wrongType", wrongType)
        launcher.launch(intent)
    }

    /**
     * RESULT_OK is set on both the back press and the toolbar exit, so the caller gets OK whatever
     * the user did here.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setOnNavigationClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.singleItem.setOnSettingItemClick {
            startWrong(0)
        }
        binding.multiItem.setOnSettingItemClick {
            startWrong(1)
        }
        binding.judgeItem.setOnSettingItemClick {
            startWrong(2)
        }
        binding.clearItem.setOnSettingItemClick {
            XPopup.Builder(this).isDarkTheme(true)
                .asConfirm("提示", "确定要清空全部错题？") {
                    clear()
                }
                .show()
        }
        binding.autoRemoveItem.setOnSettingItemClick {

        }
        binding.autoRemoveItem.setOnCheckedChange {
            launch {
                // The server is sent "1" or "0". isAutoRemove and MMKV change only after that call
                // returns inside the launch.
                SafeTrainRepository.setAutoRemove(id, if (it) "1" else "0")
                isAutoRemove = it
                MMKVUtil.encode("key_auto_remove_wrong_cert", it)
            }
        }


        getInfo()
    }
}
