/*
 * Shows one course resource, either a video or a slide deck, full screen through a cloud
 * ResourcePlayer, and keeps the base activity's timing fields up to date. onCreate binds the
 * layout and its controls, then initView adds the player and fetches a token and globalId, which
 * getPlayerParam turns into load parameters. The player then calls back here: onPrepared picks
 * video or slide controls and marks playback as started, onPlayerStateChanged starts and stops a
 * Handler loop that runs setSeekBar, and onError or the end of playback stops the controls. The
 * play button and these callbacks share the isPrepared, isStop and isPlaying flags.
 */
package com.ixvafen.safetrain.ui.study

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import com.google.android.exoplayer2.Player
import com.weldemex.cloud.core.entity.ResourceDefinition
import com.weldemex.cloud.core.entity.ResourceError
import com.weldemex.cloud.player.entity.PlayerParam
import com.weldemex.cloud.player.listener.PlayerEventListener
import com.weldemex.cloud.player.view.ResourcePlayer
import com.weldemex.cloud.manager.Downloader
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.invisible
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.visible
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityTrainCourseBinding
import org.json.JSONObject
import java.util.Locale

class VideoWeldeMexFullPlayActivity : TrainCourseBaseActivity(), PlayerEventListener {

    private lateinit var binding: ActivityTrainCourseBinding
    /**
     * One builder instance is kept, so every call to getPlayerParam sets its values on the same
     * object.
     */
    private val playerBuilder = PlayerParam.Builder()
    /**
     * Set to true only in onPrepared; until then the play button does nothing.
     */
    var isPrepared = false
    /**
     * Set to true on error or when playback ends, and cleared in onPrepared; while it is true the
     * play button is ignored.
     */
    var isStop = false
    /**
     * Tracks what the play button shows, not the player itself; it is flipped by the button and
     * reset by onPause, onError and the end of playback.
     */
    var isPlaying = false

    /**
     * Stays null until initView creates it in onCreate.
     */
    var weldeMexPlayer: ResourcePlayer? = null

    /**
     * 是否正在拖动
     */
    private var isTouchSeekBar = false
    /**
     * The message code for the progress-refresh loop.
     */
    private val UPDATE_PROGRESS = 2

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                UPDATE_PROGRESS -> {
                    // Because the player is already known to be non-null here, this passes only
                    // when the player reports that it is playing.
                    if (weldeMexPlayer != null && weldeMexPlayer?.isPlaying != false) {
                        setSeekBar()
                        if (weldeMexPlayer!!.isPlaying && !isTouchSeekBar) {
                            val message = obtainMessage(UPDATE_PROGRESS)
                            sendMessageDelayed(message, 50)
                        }
                    }
                }
            }
        }
    }
    /**
     * Becomes false in onPrepared for any type other than video, which changes
     * accumulativeValidHourEqualTimeCount.
     */
    private var isVideo = true
    /**
     * Whether the top bar and controller are shown; the container click toggles it.
     */
    private var isShowControl = true

    /**
     * Defaults to true when the caller puts no "isAddRecord" extra.
     */
    private val addRecord: Boolean by intentExtras("isAddRecord", true)

    /**
     * Shows the loading view, then asks the repository for a token for fileLink; the callback runs
     * only when both token and globalId are non-empty. onPrepared or onError hides the loading
     * view later.
     */
    private fun getWeldeMexToken(callback: (token: String, globalId: String) -> Unit) {
        launch {
            binding.imgLoading.show()
            val weldeMexToken = SafeTrainRepository.getWeldeMexToken(fileLink)
            if (!weldeMexToken.globalId.isNullOrEmpty() && !weldeMexToken.token.isNullOrEmpty()) {
                callback(weldeMexToken.token, weldeMexToken.globalId)

            } else {
                throw Exception("资源数据异常")
            }
        }
    }

    /**
     * The start position is lastPosition when records are added, otherwise 0, so a run that adds
     * no record always starts from the beginning.
     */
    private fun getPlayerParam(token: String, globalId: String): PlayerParam {
        return playerBuilder
            .setResNo(globalId)
            .setToken(token)
            .setRememberLastPos(true)
            .setInitPos(if (addRecord) lastPosition else 0)
            .addPlayerEventListener(this)
            .build()
    }

    private fun initView() {
        // The cloud player keeps a video's subtitles in the SDK's folders, which its start sets.
        Downloader.init(this)
        weldeMexPlayer = ResourcePlayer(this)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        weldeMexPlayer?.layoutParams = params
        // Index 0 puts the player under the overlay views already in the container, so the
        // controls stay on top.
        binding.rlContainer.addView(weldeMexPlayer, 0)
        getWeldeMexToken { token, globalId ->
            weldeMexPlayer?.load(getPlayerParam(token, globalId))
        }
    }

    /**
     * Shows the play icon while paused and the pause icon while playing, and lets the progress bar
     * be used only during playback.
     */
    fun setPlayStatusDrawable() {
        binding.imgPlayerStatus.setImageResource(if (!isPlaying) R.drawable.btn_video_play else R.drawable.btn_video_pause)
        binding.controlProgress.isEnabled = isPlaying
    }

    companion object {
        /**
         * Both starters put the same extras; the keys must match what this activity and its base
         * read, for example "isAddRecord" at the addRecord delegate.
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
            val intent = Intent(context, VideoWeldeMexFullPlayActivity::class.java)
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

        fun startLauncher(
            launcher: ActivityResultLauncher<Intent>,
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
            val intent = Intent(context, VideoWeldeMexFullPlayActivity::class.java)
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

    /**
     * Writes positions into the base class fields and fills the bar as percentages of the
     * duration. For example, position 30, buffered 60 and duration 120 give progress 25 and
     * secondary progress 50. With a duration of 0, 0/0 is NaN, which toInt turns into 0.
     */
    private fun setSeekBar() {
        weldeMexPlayer?.apply {
            val currentPosition = this.currentPosition
            // Positions are multiplied by 1000 before DateUtils formats them.
            binding.tvCurrentTime.text = DateUtils.generateTime(currentPosition * 1000)
            accumulativeValidHour = currentPosition.toInt()

            binding.controlProgress.progress =
                ((currentPosition.toDouble() / weldeMexPlayer!!.duration) * 100).toInt()
        }

        weldeMexPlayer?.apply {
            val duration = this.duration
            binding.tvTotalTime.text = DateUtils.generateTime(duration * 1000)

            trainHour = duration.toInt()
        }

        weldeMexPlayer?.apply {
            val bufferedPosition = this.bufferedPosition
            binding.controlProgress.secondaryProgress =
                ((bufferedPosition.toDouble() / weldeMexPlayer!!.duration) * 100).toInt()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTrainCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.singleClick {
            onBackPressed()
        }
        binding.tvCourseName.text = courseName
        // The controller stays hidden until onPrepared learns that the resource is a video.
        binding.llVideoController.invisible()
        binding.imgVideoFull.gone()
        binding.controlProgress.setTouch(false)
        binding.imgPlayerStatus.singleClick {
            // Taps before preparation, after an error or after the end are ignored.
            if (isPrepared && !isStop) {
                if (isPlaying) {
                    weldeMexPlayer?.pause()
                } else {
                    weldeMexPlayer?.play()
                }
                isPlaying = !isPlaying
                setPlayStatusDrawable()
            }
        }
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

        initView()
    }


    /**
     * Returns true only for non-video resources.
     */
    override fun accumulativeValidHourEqualTimeCount(): Boolean = !isVideo

    override val isAddRecord: Boolean
        get() = addRecord

    override fun hideStatusBar(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class's onDestroy.
        weldeMexPlayer?.release()
    }

    override fun onError(error: ResourceError?) {
        super.onError(error)
        binding.imgLoading.hide()
        // Leaves isPrepared true but sets isStop, which still blocks the play button.
        toast(error?.message.toString())
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onPageChanged(page: Int, total: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Playback does not resume on its own afterwards; the user must tap play again.
        weldeMexPlayer?.pause()
        isPlaying = false
        setPlayStatusDrawable()

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Any other state is ignored.
        when (playbackState) {
            Player.STATE_READY -> {
                //视频已经准备就绪，开始刷新进度
                mHandler.sendEmptyMessage(UPDATE_PROGRESS)
            }

            Player.STATE_ENDED -> {
                //播放完成
                isStop = true
                isPlaying = false
                setPlayStatusDrawable()
                // Drops any pending refresh so that the loop ends.
                mHandler.removeMessages(UPDATE_PROGRESS)
            }
        }
    }

    override fun onPrepared(json: String?) {
        super.onPrepared(json)
        // The player reports the resource kind as JSON with a "type" string.
        val type = JSONObject(json).getString("type")
        // This comparison ignores case, as the branch below also lowercases the type.
        if (type.equals("video", ignoreCase = true)) {
            binding.llVideoController.visible()
            // Video is forced to landscape; other types keep the current orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // Only "ppt" gets page buttons; any other non-video type only loses the video
            // controller.
            when (JSONObject(json).getString("type").lowercase(Locale.getDefault())) {
                "ppt" -> {
                    binding.pptControl.visible()
                    binding.pptPrevPage.setOnClickListener {
                        weldeMexPlayer?.prevPage()
                    }
                    binding.pptNextPage.setOnClickListener {
                        weldeMexPlayer?.nextPage()
                    }
                }
            }
            isVideo = false
            binding.llVideoController.gone()
            // Non-video resources get a fixed trainHour of 120 rather than a duration taken from
            // the player.
            trainHour = 120
        }
        // These steps run for every type, so a slide deck is also marked as prepared and playing.
        binding.imgLoading.hide()
        isPrepared = true
        isPlaying = true
        isStop = false
        setPlayStatusDrawable()

        // Playback counts as started here, once the resource is prepared, not when the activity
        // opens.
        startTime = DateUtils.fullDate
    }

    override fun onSwitchPlaylistPrepared(playlistType: String?) {

    }

    override fun onVideoPrepared(
        definitions: MutableList<ResourceDefinition>?,
        extras: MutableMap<String, String>?
    ) {


    }
}
