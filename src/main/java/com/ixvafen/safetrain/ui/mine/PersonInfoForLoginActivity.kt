/*
 * Collects extra profile details during login. Education is picked from a bottom list and the
 * entry date from a card date picker, and each choice is written into its info view. The next
 * button opens face collection through launcher. Only a RESULT_OK result starts the main screen
 * and finishes this one.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.extension.toDate
import com.ixvafen.base.func.face.FaceCollectActivity
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.safetrain.SafeTrainMainActivity
import com.ixvafen.safetrain.databinding.ActivityPersonalinfoForLoginBinding
import com.lxj.xpopup.XPopup

class PersonInfoForLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityPersonalinfoForLoginBinding

    /**
     * Registered as a field initializer, so it exists before onCreate runs. A cancelled or failed
     * face capture leaves the user on this screen.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.resultCode == RESULT_OK) {
            startActivity(Intent(this, SafeTrainMainActivity::class.java))
            finish()
        }
    }

    /**
     * The user picks one of six fixed levels, and the picked text goes into eduInfo. The popup is
     * destroyed when dismissed.
     */
    private fun selectEdu() {
        val eduLevels = arrayOf(
            "高中",
            "中专",
            "大专",
            "本科",
            "研究生",
            "博士",
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).asBottomList("请选择", eduLevels) { _, item ->
            binding.eduInfo.setValue(item)
        }.show()
    }

    /**
     * The chosen value is passed through toDate with the pattern yyyy-MM-dd before it is written
     * into entryTimeInfo.
     */
    private fun selectTime() {
        CardDatePickerDialog.builder(this).setTitle("请选择")
            .setDisplayType(0, 1, 2)
            .showFocusDateInfo(false).showBackNow(false).setLabelText("年", "月", "日")
            .setOnChoose {
                binding.entryTimeInfo.setValue(it.toDate("yyyy-MM-dd"))
            }.build().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, because the lateinit property is read by selectEdu and
        // selectTime, which are reachable only from click handlers set later in onCreate.
        binding = ActivityPersonalinfoForLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()
        val nextButton = binding.nextButton
        nextButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (currentTimeMillis - nextButton.lastClickTime > 1000L) {
                // The click time is stored only when accepted, so the face screen cannot be
                // launched twice within one second.
                nextButton.lastClickTime = currentTimeMillis
                launcher.launch(Intent(this, FaceCollectActivity::class.java))
            }
        }
        binding.eduInfo.setOnClicker {
            selectEdu()
        }
        binding.entryTimeInfo.setOnClicker { selectTime() }
    }
}
