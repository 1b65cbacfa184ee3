/*
 * Runs a CountDownTimer that ticks once per second, rewrites the text on each tick and puts
 * normalText back at zero. The setters return the view so calls chain, and they only store options
 * that the next tick reads, so they work before or during a countdown. startCountDown,
 * cancelCountDown and onFinish share the timer field: non-null means a countdown is running, which
 * setNormalText checks before it touches the visible text. Clicks are blocked while counting only
 * after setCountDownClickable(false), and both cancelCountDown and onFinish make the view
 * clickable again.
 */
package com.ixvafen.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that counts seconds down: the normal text while idle, prefix + time + suffix (or what
 * the tick listener writes) while counting, the finish listener at zero. The time is the seconds
 * left, or HH:mm:ss / mm:ss with setShowFormatTime(true). Unless the countdown is kept, leaving
 * the window cancels it.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var normalText: CharSequence = ""
    private var prefix = ""
    private var suffix = ""
    private var keepCountDown = false
    private var clickableWhileCounting = true
    private var showFormatTime = false
    private var tickListener: ((Long, String, TextView) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun setNormalText(text: CharSequence) = apply {
        normalText = text
        // While counting, the text is only stored here, and onFinish shows it when the countdown
        // ends.
        if (timer == null) this.text = text
    }

    fun setCountDownText(prefix: String, suffix: String) = apply {
        this.prefix = prefix
        this.suffix = suffix
    }

    fun setKeepCountDown(keep: Boolean) = apply { keepCountDown = keep }

    /**
     * This is the inverse of setKeepCountDown: close = true means leaving the window cancels the
     * countdown.
     */
    fun setCloseKeepCountDown(close: Boolean) = apply { keepCountDown = !close }

    fun setCountDownClickable(clickable: Boolean) = apply { clickableWhileCounting = clickable }

    fun setShowFormatTime(show: Boolean) = apply { showFormatTime = show }

    fun setOnCountDownTickListener(listener: (Long, String, TextView) -> Unit) = apply { tickListener = listener }

    fun setOnCountDownFinishListener(listener: () -> Unit) = apply { finishListener = listener }

    fun startCountDown(seconds: Long) {
        // Any running timer is cancelled first, so two timers never write the text at the same
        // time.
        cancelCountDown()
        isClickable = clickableWhileCounting
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds. For example, 4200 ms left shows 5 and 1 ms shows 1,
                // so the text never reads 0 before onFinish.
                val left = (millisUntilFinished + 999) / 1000
                val time = if (showFormatTime) format(left) else left.toString()
                text = prefix + time + suffix
                tickListener?.invoke(left, time, this@CountDownTextView)
            }

            override fun onFinish() {
                // Clearing the field lets setNormalText write the text directly again.
                timer = null
                isClickable = true
                text = normalText
                finishListener?.invoke()
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        timer = null
        isClickable = true
    }

    /**
     * Splits the seconds into hours, minutes and seconds. For example, 3725 gives "01:02:05", and
     * 125 gives "02:05" because a zero hour part is dropped.
     */
    private fun format(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    override fun onDetachedFromWindow() {
        // With keepCountDown set, the timer goes on writing to this view after it has left the
        // window.
        if (!keepCountDown) cancelCountDown()
        super.onDetachedFromWindow()
    }
}
