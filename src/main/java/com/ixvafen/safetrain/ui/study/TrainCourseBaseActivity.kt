/*
 * Base screen for studying a course: it reads course, plan and prior-progress values from intent
 * extras and counts seconds while the screen is resumed. A main-looper handler re-posts message 1
 * every second from onResume until onPause clears it. On back press, subclasses with isAddRecord
 * and a positive trainHour send the counted seconds through SafeTrainRepository before finishing.
 * The window is marked FLAG_SECURE.
 */
package com.ixvafen.safetrain.ui.study

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.safetrain.SafeTrainRepository

abstract class TrainCourseBaseActivity: BaseActivity() {

    val fileLink: String by intentExtras("attachmentAddress", "")
    val courseName: String by intentExtras("courseName", "")
    val lastPosition: Int by intentExtras("progress", 0)// progress
    val courseId: Int by intentExtras("courseId", 0)
    val trainId: Int by intentExtras("trainId", 0)
    val planId: Int by intentExtras("planId", 0)
    val planSonId: Int by intentExtras("planSonId", 0)

    abstract val isAddRecord: Boolean
    open fun accumulativeValidHourEqualTimeCount(): Boolean = false

    var accumulativeValidHour = 0
    private var timeCount = 0
    // Counts elapsed seconds while the activity is in the foreground
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only message 1 ticks, and each tick schedules the next, so one chain adds one second
            // per second.
            if (msg.what == 1) {
                timeCount++
                val message = obtainMessage(1)
                sendMessageDelayed(message, 1000)
            }
        }
    }
    var trainHour = 0
    var startTime = ""


    private fun addStudyRecord() = launch({
        SafeTrainRepository.updateStudyRecord(courseId, trainId, planId, planSonId,
            validHour = timeCount, accumulativeValidHour = if (accumulativeValidHourEqualTimeCount()) if (timeCount + lastPosition > trainHour) trainHour else timeCount + lastPosition else accumulativeValidHour,
            trainHour = trainHour, startTime = startTime, endTime = DateUtils.fullDate)
        setResult(Activity.RESULT_OK)
        finish()
    }, {
        finish()
    })

    override fun onBackPressed() {
        if (isAddRecord && trainHour > 0) {
            addStudyRecord()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        // Dropping pending ticks stops counting in the background and keeps the next resume from
        // starting a second chain.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // The first message is sent with no delay, so timeCount rises by one as soon as the screen
        // resumes.
        handler.sendEmptyMessage(1)
    }

}
