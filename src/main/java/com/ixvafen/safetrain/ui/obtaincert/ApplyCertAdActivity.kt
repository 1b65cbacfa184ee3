/*
 * Shows an apply-for-certificate screen whose button opens ApplyCertificateActivity and then
 * closes this screen.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.singleClick
import com.ixvafen.safetrain.databinding.LayoutApplyCertBinding

class ApplyCertAdActivity : BaseActivity() {

    private val binding by lazy { LayoutApplyCertBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btApply.singleClick {
            startActivity(Intent(this, ApplyCertificateActivity::class.java))
            // Finishing here takes this screen off the back stack, so pressing back on the
            // application form does not return to it.
            finish()
        }
    }
}
