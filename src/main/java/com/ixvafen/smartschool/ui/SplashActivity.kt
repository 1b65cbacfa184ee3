/*
 * Splash screen that waits half a second on a background thread, then switches to the UI thread to
 * start an activity. It opens LoginActivity when Config.isLogin is false, otherwise
 * SafeTrainMainActivity. It then finishes, so back navigation skips it.
 */
package com.ixvafen.smartschool.ui

import android.content.Intent
import android.os.Bundle
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.utils.Config
import com.ixvafen.safetrain.SafeTrainMainActivity
import com.ixvafen.smartschool.R
import com.ixvafen.smartschool.ui.login.LoginActivity
import kotlin.concurrent.thread

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        thread {
            Thread.sleep(500L)
            runOnUiThread {

                if (!Config.isLogin) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    val intent = Intent(this, SafeTrainMainActivity::class.java)
                    //转交启动时携带的数据
                    if (getIntent().data != null) {
                        intent.data = getIntent().data
                    }
                    startActivity(intent)
                }
                finish()
            }
        }
    }

}
