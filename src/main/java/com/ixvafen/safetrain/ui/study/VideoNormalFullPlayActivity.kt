/*
 * Plays a course video full-screen through the AliPlayer SDK and tracks how much of it has been
 * watched. onCreate wires the back, play/pause and tap-to-hide controls, then initView creates the
 * player, binds it to a SurfaceView and registers this activity as its listener. A play-auth token
 * is fetched in a coroutine, and the token and vid are passed to the player and prepared. When
 * onPrepared fires, playback starts only if the screen is resumed, and the saved position is
 * restored after a short delay. The flags isPrepared, isStop and isPlaying are shared by the
 * button handler and the player callbacks, and error and completion both stop the player and lock
 * the button.
 */
package com.ixvafen.safetrain.ui.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.VidAuth
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.lastClickTime
import com.ixvafen.base.extension.visible
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.loge
import com.ixvafen.base.utils.logd
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityTrainCourseBinding
import kotlinx.coroutines.delay

class VideoNormalFullPlayActivity : TrainCourseBaseActivity(),
    IPlayer.OnPreparedListener,
    IPlayer.OnErrorListener,
    IPlayer.OnCompletionListener,
    IPlayer.OnLoadingStatusListener,
    IPlayer.OnInfoListener {

    // 播放界面
    private var normalVideoRoot: View? = null
    /**
     * Created in initView and released in onDestroy, so every use goes through a null-safe call.
     */
    private var aliPlayer: AliPlayer? = null
    private var isPlaying = false
    /**
     * Set only in onPrepared; until then the play/pause button ignores taps.
     */
    private var isPrepared = false
    /**
     * While true, position callbacks leave the time label and progress bar alone.
     */
    private var isTouchSeekBar = false
    /**
     * Set by onError and onCompletion and cleared only by onPrepared; while set the play button
     * does nothing.
     */
    private var isStop = false
    private var isShowControl = true

    /**
     * Read from the "isAddRecord" extra and falls back to true when the extra is absent.
     */
    private val addRecord by intentExtras<Boolean>("isAddRecord", true)

    private lateinit var binding: ActivityTrainCourseBinding

    companion object {
        /**
         * Packs the course data into extras under the keys read back by this activity and its base
         * class, then starts it with no result.
         */
        fun startIntent(
            context: Context,
            courseId: Int,
            trainId: Int,
            planId: Int?,
            planSonId: Int?,
            progress: Int,
            attachmentAddress: String?,
            courseName: String?,
            isAddRecord: Boolean
        ) {
            val intent = Intent(context, VideoNormalFullPlayActivity::class.java)
            intent.putExtra("attachmentAddress", attachmentAddress)
            intent.putExtra("progress", progress)
            intent.putExtra("courseId", courseId)
            intent.putExtra("trainId", trainId)
            intent.putExtra("planId", planId)
            intent.putExtra("planSonId", planSonId)
            intent.putExtra("courseName", courseName)
            intent.putExtra("isAddRecord", isAddRecord)
            context.startActivity(intent)
        }

        /**
         * Puts the same extras as startIntent but starts through the launcher, so the caller can
         * receive a result.
         */
        fun startLauncher(
            launcher: ActivityResultLauncher<Intent>,
            context: Context, courseId: Int, trainId: Int, planId: Int?, planSonId: Int?,
            progress: Int,
            attachmentAddress: String?,
            courseName: String?,
            isAddRecord: Boolean
        ) {
            val intent = Intent(context, VideoNormalFullPlayActivity::class.java)
            intent.putExtra("attachmentAddress", attachmentAddress)
            intent.putExtra("progress", progress)
            intent.putExtra("courseId", courseId)
            intent.putExtra("trainId", trainId)
            intent.putExtra("planId", planId)
            intent.putExtra("planSonId", planSonId)
            intent.putExtra("courseName", courseName)
            intent.putExtra("isAddRecord", isAddRecord)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { view ->
            // 防止 1 秒内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A tap is accepted only if more than 1000 ms have passed since this view's last
            // accepted tap, so taps at 0 ms and 600 ms trigger one back press; Checkable views
            // skip the check.
            if (currentTimeMillis - view.lastClickTime > 1000 || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                onBackPressed()
            }
        }
        initView()
        binding.tvCourseName.text = courseName
        binding.imgVideoFull.gone()
        binding.controlProgress.setTouch(false)
        binding.imgPlayerStatus.setOnClickListener { view ->
            // 防止 1 秒内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.lastClickTime <= 1000 && view !is Checkable) {
                return@setOnClickListener
            }
            view.lastClickTime = currentTimeMillis
            // Taps before preparation or after a stop or error do nothing, because the player has
            // no prepared source to start.
            if (!isPrepared || isStop) {
                return@setOnClickListener
            }
            if (isPlaying) {
                aliPlayer?.pause()
            } else {
                aliPlayer?.start()
            }
            // The flag is flipped after the player call, so the drawable below shows pause while
            // playing and play while paused.
            isPlaying = !isPlaying
            setPlayStatusDrawable()
        }
        // One tap hides the top bar and the controller together, and the next tap shows both
        // again.
        binding.rlContainer.setOnClickListener {
            if (isShowControl) {
                binding.llTop.gone()
                binding.llVideoController.gone()
            } else {
                binding.llTop.visible()
                binding.llVideoController.visible()
            }
            isShowControl = !isShowControl
        }
    }

    fun setPlayStatusDrawable() {
        if (isPlaying) {
            binding.imgPlayerStatus.setImageResource(R.drawable.btn_video_pause)
        } else {
            binding.imgPlayerStatus.setImageResource(R.drawable.btn_video_play)
        }
        // The progress control is enabled only while playback is running.
        binding.controlProgress.setEnabled(isPlaying)
    }

    override val isAddRecord: Boolean get() {
        return addRecord
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Playback is not resumed automatically; on return the button shows play and the user must
        // tap it.
        aliPlayer?.pause()
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onDestroy() {
        super.onDestroy()
        aliPlayer?.release()
    }

    override fun onError(errorInfo: ErrorInfo?) {
        loge("AliPlayer::onError=" + errorInfo?.code + "::" + errorInfo?.msg)
        // If the message is null, toString yields the text "null", which is what gets shown.
        toast(errorInfo?.msg.toString())
        binding.imgLoading.hide()
        aliPlayer?.stop()
        // This locks the play button until a later onPrepared clears the flag.
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onLoadingBegin() {
    }

    override fun onLoadingProgress(percent: Int, netSpeed: Float) {
    }

    override fun onLoadingEnd() {
    }

    override fun onInfo(infoBean: InfoBean?) {
        logd("AliPlayer::onInfo 信息码=${infoBean?.code} 信息内容=${infoBean?.extraMsg} 信息值=${infoBean?.extraValue}")
        when (infoBean?.code) {
            InfoCode.CurrentPosition -> {
                // extraValue is the position in milliseconds, so 65400 becomes 65 whole seconds of
                // watched time.
                accumulativeValidHour = (infoBean!!.extraValue / 1000).toInt()
                if (!isTouchSeekBar) {
                    binding.tvCurrentTime?.text = DateUtils.generateTime(infoBean!!.extraValue)
                    // Converts the position to a percentage of the duration, e.g. 65400 of 130800
                    // ms gives 50.
                    val progress =
                        (infoBean!!.extraValue.toDouble() / (aliPlayer!!.duration) * 100).toInt()
                    logd("progress=$progress, CurrentPosition=${infoBean!!.extraValue}, duration=${aliPlayer!!.duration}")
                    binding.controlProgress?.setProgress(progress)
                }
            }
            InfoCode.BufferedPosition -> {
                // The buffered position uses the same percentage formula and drives the secondary
                // progress.
                val progress =
                    (infoBean!!.extraValue.toDouble() / (aliPlayer!!.duration) * 100).toInt()
                binding.controlProgress?.setSecondaryProgress(progress)
            }
            else -> {}
        }
    }

    override fun onCompletion() {
        // Finishing the video credits the full duration in seconds as watched time.
        accumulativeValidHour = trainHour
        aliPlayer?.stop()
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onPrepared() {
        startTime = DateUtils.fullDate
        binding.imgLoading?.hide()
        // Playback may begin only when the activity is at least RESUMED, so a prepare that
        // finishes in the background stays paused.
        isPlaying = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        isPrepared = true
        isStop = false
        // Duration in whole seconds, e.g. 130800 ms gives 130; lastPosition is compared against
        // this value.
        trainHour = (aliPlayer!!.duration / 1000).toInt()
        // Autoplay is turned off in initView, so playback only begins here, and only while the
        // screen is resumed; otherwise the user taps play on return.
        if (isPlaying) {
            aliPlayer?.start()
        }
        // After 500 ms the player seeks to lastPosition, given in seconds and converted to
        // milliseconds. The seek happens only when recording is on and the position is below the
        // duration, so a lastPosition of 130 in a 130 s video leaves playback at the start.
        launch(this) {
            delay(500)
            if (addRecord && lastPosition < trainHour) {
                aliPlayer?.seekTo((lastPosition * 1000).toLong())
            }
        }
        binding.tvTotalTime.text = DateUtils.generateTime(aliPlayer!!.duration)
        setPlayStatusDrawable()
    }

    private fun initView() {
        // 界面显示初始化
        normalVideoRoot = layoutInflater.inflate(R.layout.plugin_normal_video, null)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        normalVideoRoot?.layoutParams = layoutParams
        val surfaceView: SurfaceView? = normalVideoRoot?.findViewById(R.id.surface_view)
        // 播放器初始化
        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        //设置traceId
        aliPlayer?.setTraceId("traceId")
        // The player draws only while it holds a live surface: it is attached on creation, told of
        // size changes, and detached before the surface is destroyed.
        surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                aliPlayer?.surfaceChanged()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                //当Surface第一次创建后会立即调用该函数
                aliPlayer?.setSurface(holder.surface)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                //当Surface被摧毁前会调用该函数
                aliPlayer?.setSurface(null)
            }
        })
        aliPlayer?.scaleMode =
            IPlayer.ScaleMode.SCALE_ASPECT_FIT
        //不自动播放
        aliPlayer?.isAutoPlay = false

        //设置准备成功监听
        aliPlayer?.setOnPreparedListener(this)
        //设置播放错误监听
        aliPlayer?.setOnErrorListener(this)
        //设置播放完成监听
        aliPlayer?.setOnCompletionListener(this)
        //设置缓冲监听
        aliPlayer?.setOnLoadingStatusListener(this)

        // All listeners are registered before the token fetch below starts, so the prepare results
        // can reach them.
        aliPlayer?.setOnInfoListener(this)

        binding.rlContainer.addView(normalVideoRoot)

        // Preparation starts only after the token request returns.
        getPlayAuth {
            playNormalVideo(it)
        }
    }

    private fun playNormalVideo(
        playAuth: String
    ) {
        // 视频模式播放
        val vidAuth = VidAuth()
        // fileLink is passed to the player as the video id.
        vidAuth.vid = fileLink
        vidAuth.playAuth = playAuth
        vidAuth.region = "cn-shanghai"
        aliPlayer?.setDataSource(vidAuth)
        // prepare runs asynchronously and reports back through onPrepared or onError.
        aliPlayer?.prepare()
    }

    private fun getPlayAuth(callback: (String) -> Unit) {
        launch(this) {
            // The loading indicator shown here is hidden again in onPrepared or onError.
            binding.imgLoading.show()
            // This suspends until the repository returns a token, and then the callback runs in
            // the same coroutine.
            val playAuth = SafeTrainRepository.getPlayAuth(fileLink)
            callback(playAuth)
        }
    }

}
