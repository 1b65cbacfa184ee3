/*
 * Loads one course attachment into the top area and plays or shows it with an AliPlayer video, the
 * WeldeMex ResourcePlayer or a TbsReaderView. The choice comes from the intent's source and
 * courseType. onCreate calls initFileType, which resets the play flags, builds or re-attaches the
 * matching view in rlContainer, and then fetches a play credential or downloads the file. Both
 * players report back through the listener methods here. Those methods share isPrepared,
 * isPlaying, isStop and isActivityPause to drive the play button, the seek bar and the time
 * labels. Landscape and the document expand toggle resize flTopParent, and Back undoes them before
 * any subclass hook or closing the screen.
 */
package com.ixvafen.safetrain.ui.study

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.VidAuth
import com.weldemex.cloud.core.entity.ResourceDefinition
import com.weldemex.cloud.core.entity.ResourceError
import com.weldemex.cloud.player.entity.PlayerParam
import com.weldemex.cloud.player.listener.PlayerEventListener
import com.weldemex.cloud.player.view.ResourcePlayer
import com.weldemex.cloud.manager.Downloader
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.TbsReaderView
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.extension.visible
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.CommonUtils
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.base.utils.DensityUtil
import com.ixvafen.base.utils.FileAccessor
import com.ixvafen.base.utils.logd
import com.ixvafen.base.utils.loge
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.databinding.ActivityCourseDetailBinding
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.onErrorReturn
import rxhttp.toDownload

/**
 * Shows one course resource above a detail fragment that subclasses supply through getFragment().
 * The resource is played with AliPlayer, the WeldeMex ResourcePlayer or a TbsReaderView, depending
 * on fileType.
 */
abstract class CourseDetailBaseActivity : BaseActivity(), PlayerEventListener,
    IPlayer.OnPreparedListener,
    IPlayer.OnErrorListener,
    IPlayer.OnCompletionListener,
    IPlayer.OnLoadingStatusListener,
    IPlayer.OnInfoListener {

    /**
     * Intent extras read with their defaults. id prefixes the cached document's file name.
     * fileLink is used as the AliPlayer vid, as the key for the WeldeMex token lookup, or as the
     * document's remote path. source and courseType pick fileType in initFileType.
     */
    var id by intentExtras("id", "")
    var fileLink by intentExtras("attachmentAddress", "")
    var courseType by intentExtras("courseType", 1)
    var source by intentExtras("source", "0")

    /**
     * The four values fileType can hold. initView branches on them, and the tap toggle, play
     * button and seek handling act only on the two video values.
     */
    val TYPE_NORMAL_OFFICE = 0

    val TYPE_NORMAL_VIDEO = 1

    val TYPE_WELDEMEX_OFFICE = 2

    val TYPE_WELDEMEX_VIDEO = 3

    lateinit var binding: ActivityCourseDetailBinding

    /**
     * True while flTopParent fills the screen after a landscape configuration change. The
     * full-screen button and Back read it to decide whether to request portrait.
     */
    var isFull = false

    /**
     * Set after an error or completion. While it is true the play button fetches a new credential
     * and reloads instead of resuming.
     */
    var isStop = false

    /**
     * True during a user drag. It stops the WeldeMex refresh loop and AliPlayer position reports
     * from moving the bar, and it is the only case in which onProgressChanged seeks.
     */
    private var isTouchSeekBar = false

    /**
     * True while expandOffice has stretched the top area to fill its parent; Back collapses it
     * first.
     */
    private var isExpand = false

    /**
     * Set in onPause and cleared in onResume. A prepared callback that arrives while it is set
     * leaves playback stopped.
     */
    private var isActivityPause = false

    /**
     * Set by either onPrepared and cleared by resetTheInitialState. The play button and seek bar
     * do nothing until it is true.
     */
    var isPrepared = false

    /**
     * Mirrors what the play button shows; setPlayStatusDrawable and the seek bar listener read it.
     */
    var isPlaying = false

    /**
     * Assigned in initView's document branch before downloadFile or openFile read it. Calling
     * either one earlier throws for an uninitialized lateinit.
     */
    lateinit var fileLocalPath: String

    /**
     * Holds one of the TYPE values. The WeldeMex onPrepared can change it after a load, depending
     * on the content the player reports.
     */
    var fileType = 0

    /**
     * The type of the previous load. initView and initWeldeMexPlayer compare it with fileType to
     * decide whether a view must be re-attached.
     */
    var lastFileType = 0

    /**
     * The playing attachment's id and the second to resume it from, set by a catalog before it
     * loads the attachment; the position is sought once the player is prepared.
     */
    var attachmentSubjectId = ""
    var seekToLastPosition = 0

    /**
     * The playing video's last reported position and its length, in seconds.
     */
    var currentPosition: Int? = null
    var videoDuration: Long? = null

    /**
     * 阿里云普通视频播放器
     */
    var aliPlayer: AliPlayer? = null
    /**
     * Inflated on the first AliPlayer load and kept, so later loads reuse the same SurfaceView and
     * player.
     */
    private var normalVideoRoot: View? = null

    /**
     * EduSoho播放器
     */
    var weldeMexPlayer: ResourcePlayer? = null
    /**
     * One builder shared by every getPlayerParam call.
     */
    private val playerBuilder = PlayerParam.Builder()

    /**
     * 阅读器
     */
    private var tbsReader: TbsReaderView? = null

    /**
     * Message code for the WeldeMex progress refresh loop.
     */
    private val UPDATE_PROGRESS = 2

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The condition holds only while the WeldeMex player exists and reports playing.
                // The refresh loop re-posts itself every 50 ms and stops once playback pauses or
                // the seek bar is touched. onStopTrackingTouch and playback state 3 restart it.
                UPDATE_PROGRESS -> if (weldeMexPlayer != null && weldeMexPlayer?.isPlaying != false) {
                    setSeekBar()
                    if (weldeMexPlayer!!.isPlaying && !isTouchSeekBar) {
                        sendMessageDelayed(obtainMessage(UPDATE_PROGRESS), 50)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait starts with the content pushed below the status bar; onConfigurationChanged
        // changes this padding later.
        setNavPadding(CommonUtils.getStatusBarHeight(this))
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        initFileType()
        initClick()
    }

    /**
     * Moves rlContainer's content, the top bar and the loading indicator down by padding. It is
     * called with the status-bar height in portrait and with 0 in landscape. llTop and avi must
     * have FrameLayout params, or the casts throw.
     */
    private fun setNavPadding(padding: Int) {
        binding.run {
            rlContainer.setPadding(0, padding, 0, 0)
            val llTopParams = llTop.layoutParams as FrameLayout.LayoutParams
            llTopParams.topMargin = padding
            llTop.layoutParams = llTopParams
            val lpLoading = avi.layoutParams as FrameLayout.LayoutParams
            lpLoading.topMargin = padding
            avi.layoutParams = lpLoading
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClick() {
        binding.ivBack.singleClick {
            onBackPressed()
        }
        // Tapping the content area shows or hides the top bar and the controller, but only for
        // videos; taps on documents are ignored.
        binding.rlContainer.setOnClickListener {
            if (fileType == TYPE_WELDEMEX_VIDEO || fileType == TYPE_NORMAL_VIDEO) {
                if (isShowControl) {
                    gone(binding.llTop)
                    gone(binding.llVideoController)
                } else {
                    visible(binding.llTop)
                    visible(binding.llVideoController)
                }
                isShowControl = !isShowControl
            }
        }
        // Taps are ignored until a player is prepared. In the stopped state the button re-fetches
        // a credential and reloads; otherwise it pauses or resumes. isPlaying is flipped in every
        // branch, including a reload, and onPrepared later sets it again.
        binding.imgPlayerStatus.singleClick {
            if (isPrepared) {
                if (fileType == TYPE_NORMAL_VIDEO) {
                    if (isStop) {
                        getPlayAuth {
                            playNormalVideo(it)
                        }
                    } else {
                        if (isPlaying) {
                            aliPlayer?.pause()
                        } else {
                            aliPlayer?.start()
                        }
                    }
                } else if (fileType == TYPE_WELDEMEX_VIDEO) {
                    if (isStop) {
                        getWeldeMexToken { token, globalId ->
                            weldeMexPlayer?.load(getPlayerParam(token, globalId))
                        }
                    } else {
                        if (isPlaying) {
                            weldeMexPlayer?.pause()
                        } else {
                            weldeMexPlayer?.play()
                        }
                    }
                }
                isPlaying = !isPlaying
                setPlayStatusDrawable()
            }
        }
        // The button only requests an orientation. isFull and the layout change later, when
        // onConfigurationChanged is delivered.
        binding.imgVideoFull.singleClick {
            requestedOrientation =
                if (isFull) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        binding.controlProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is used as a percent of the duration: an AliPlayer duration of 200000
                // with progress 25 seeks to 50000. Only a user drag seeks, so progress written by
                // setSeekBar and onInfo does not feed back into a seek.
                if (isPrepared && isPlaying) {
                    if (isTouchSeekBar) {
                        if (fileType == TYPE_NORMAL_VIDEO) {
                            aliPlayer?.let {
                                it.seekTo((it.duration.toDouble() * (progress.toDouble() / 100)).toLong())
                            }
                        } else if (fileType == TYPE_WELDEMEX_VIDEO) {
                            weldeMexPlayer?.let {
                                it.seekTo(((it.duration * (progress.toDouble() / 100))).toInt())
                            }
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (isPrepared && isPlaying) {
                    if (fileType == TYPE_WELDEMEX_VIDEO) {
                        // The refresh loop is stopped during a drag so it does not pull the thumb
                        // back to the playing position.
                        mHandler.removeMessages(UPDATE_PROGRESS)
                    }
                    isTouchSeekBar = true
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isPrepared && isPlaying) {
                    if (fileType == TYPE_WELDEMEX_VIDEO) {
                        mHandler.sendEmptyMessage(UPDATE_PROGRESS)
                    }
                    isTouchSeekBar = false
                }
            }
        })
    }

    /**
     * Starts true because the controls are visible at first; each tap on rlContainer flips it.
     */
    private var isShowControl = true

    override fun enableLightMode(): Boolean {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape, flTopParent fills the screen, the status bar is hidden and the top padding
        // drops to 0. In portrait it goes back to 240 dp with status-bar padding.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            initPlayerParentWidthAndHeight(true)
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            setNavPadding(0)
        } else {
            initPlayerParentWidthAndHeight(false)
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
            setNavPadding(CommonUtils.getStatusBarHeight(this))
        }
    }

    /**
     * The width always matches the parent; only the height switches. flTopParent must have
     * LinearLayout params.
     */
    private fun initPlayerParentWidthAndHeight(isFull: Boolean) {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height =
            if (isFull) ViewGroup.LayoutParams.MATCH_PARENT else DensityUtil.dip2px(240f)
        val lp = binding.flTopParent.layoutParams as LinearLayout.LayoutParams
        lp.width = width
        lp.height = height
        binding.flTopParent.layoutParams = lp
        this.isFull = isFull
    }

    private fun initView() {
        if (fileType == TYPE_NORMAL_OFFICE) {
            // Every child of rlContainer is removed, including any player view. The previous
            // reader is stopped and a new one is created for each document load.
            binding.rlContainer.removeAllViews()
            tbsReader?.onStop()
            tbsReader = null
            tbsReader = TbsReaderView(this, null)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            tbsReader?.layoutParams = params
            binding.ivOfficeFull.singleClick {
                expandOffice()
            }
            binding.rlContainer.addView(tbsReader)
            // With an empty link this returns after the empty reader is attached, so lastFileType
            // keeps its previous value.
            if (fileLink.isEmpty()) {
                toast("资源数据异常")
                return
            }
            val index = fileLink.lastIndexOf("/")
            val filename = fileLink.substring(index + 1)
            // Example: id "12" and a link ending in "/docs/a.pdf" give 12_a.pdf inside
            // APPS_FILE_DIR. An existing copy is opened without downloading again.
            fileLocalPath = "${FileAccessor.APPS_FILE_DIR}${File.separator}${id}_${filename}"
            if (File(fileLocalPath).exists()) {
                openFile()
            } else {
                // The download starts only after storage permission is granted. A false download
                // result opens nothing.
                checkExternalStoragePermission {
                    if (it) {
                        FileAccessor.initFileAccess()
                        downloadFile(fileLink) { status ->
                            if (status) {
                                openFile()
                            }
                        }
                    }
                }
            }
            lastFileType = fileType
        } else if (fileType == TYPE_NORMAL_VIDEO) {
            // The player and its view are created once; the else branch reuses them.
            if (normalVideoRoot == null) {
                normalVideoRoot = layoutInflater.inflate(R.layout.plugin_normal_video, null)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
                )
                normalVideoRoot?.layoutParams = params
                val playerSurfaceView = normalVideoRoot?.findViewById<SurfaceView>(
                    R.id.surface_view
                )
                aliPlayer = AliPlayerFactory.createAliPlayer(this)

                aliPlayer?.setTraceId("traceId")
                // The player's surface follows the SurfaceView's lifecycle: it is set when the
                // surface is created and cleared when it is destroyed.
                playerSurfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(holder: SurfaceHolder) {
                        aliPlayer?.setSurface(holder.surface)
                    }

                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                        aliPlayer?.surfaceChanged()
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        aliPlayer?.setSurface(null)
                    }
                })
                aliPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
                // With autoplay off, onPrepared decides whether to start, based on the pause state
                // and fileType.
                aliPlayer?.isAutoPlay = false
                aliPlayer?.setOnPreparedListener(this)
                aliPlayer?.setOnErrorListener(this)
                aliPlayer?.setOnCompletionListener(this)
                aliPlayer?.setOnLoadingStatusListener(this)
                aliPlayer?.setOnInfoListener(this)

                binding.rlContainer.addView(normalVideoRoot)
            } else {
                // The view is re-attached only when switching from another type. removeParent
                // first empties the old parent.
                if (fileType != lastFileType) {
                    removeParent(normalVideoRoot)
                    binding.rlContainer.addView(normalVideoRoot)
                }
            }
            // A fresh credential is fetched on every load, even when the view is reused.
            getPlayAuth {
                playNormalVideo(it)
            }
            lastFileType = fileType
        } else if (fileType == TYPE_WELDEMEX_VIDEO) {
            // This branch leaves lastFileType alone; the WeldeMex onPrepared records it once the
            // content type is known.
            startGetGlobeId()
        } else if (fileType == TYPE_WELDEMEX_OFFICE) {

        }
    }

    /**
     * EduSoho播放器初始化
     */
    private fun initWeldeMexPlayer() {
        // The player is built only when none exists. It is inserted at index 0 so it sits beneath
        // the other children of rlContainer.
        if (weldeMexPlayer == null) {
            // The cloud player keeps a video's subtitles in the SDK's folders, which its start sets.
            Downloader.init(this)
            weldeMexPlayer = ResourcePlayer(this)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            weldeMexPlayer?.layoutParams = params
            binding.rlContainer.addView(weldeMexPlayer, 0)
            binding.ivOfficeFull.singleClick {
                expandOffice()
            }
        } else {
            if (fileType != lastFileType) {
                // After WeldeMex office content the same player view is already attached, so it is
                // left in place.
                if (lastFileType != TYPE_WELDEMEX_OFFICE) {
                    removeParent(weldeMexPlayer)
                    binding.rlContainer.addView(weldeMexPlayer)
                }
            }
        }
    }

    /**
     * 打开文件
     */
    fun openFile() {
        // The reader is pre-opened with the extension from getFileType. A false or null result
        // shows an unsupported-format toast instead.
        val result = tbsReader?.preOpen(getFileType(fileLocalPath), false)
        if (result == true) {
            val bundle = Bundle()
            bundle.putString("filePath", fileLocalPath)
            // The reader gets a temp folder named "temp" directly under the external storage root.
            bundle.putString(
                "tempPath", Environment.getExternalStorageDirectory().toString() +
                        File.separator + "temp"
            )
            tbsReader?.openFile(bundle)
        } else {
            toast("资源文件格式不支持")
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(path: String, callback: (Boolean) -> Unit) {
        // Shows the loader, resolves the download URL through the repository, and streams the file
        // to fileLocalPath, with progress reported on the main dispatcher.
        launch(this) {
            binding.avi.show()
            val url = SafeTrainRepository.getFileUrl(path)
            RxHttp.get(url).toDownload(fileLocalPath, Dispatchers.Main) {
                val progress = it.progress
                val currentSize = it.currentSize
                logd("totalSize:" + it.totalSize + " currentSize:" + currentSize + " process:" + progress)
                // The callback gets true, and the loader hides, only when progress reaches 100.
                if (progress == 100) {
                    callback(true)
                    binding.avi.hide()
                }
            }.onErrorReturn {
                // On failure the loader hides, a toast shows, any partial file is deleted so a
                // later load will not open it, and the callback gets false.
                launch(Dispatchers.Main) {
                    binding.avi.hide()
                    toast("资源文件加载失败，请检查网络！")
                    val file = File(fileLocalPath)
                    if (file.exists()) {
                        file.delete()
                    }
                    callback(false)
                }
                throw it
            }.await()
        }
    }

    /**
     * 阿里云播放器播放视频
     */
    fun playNormalVideo(auth: String) {
        // The vid comes from fileLink and the credential from getPlayAuth, with a fixed region.
        // prepare leads to onPrepared or onError.
        val vidAuth = VidAuth()
        vidAuth.setVid(fileLink)
        vidAuth.setPlayAuth(auth)
        vidAuth.region = "cn-shanghai"
        aliPlayer?.setDataSource(vidAuth)
        aliPlayer?.prepare()
    }

    /**
     * 扩充文档
     */
    fun expandOffice() {
        // Toggles the height between 240 dp and filling the parent and swaps the icon to match.
        // Back calls it again to collapse.
        val lp = binding.flTopParent.layoutParams
        val height = if (isExpand) DensityUtil.dip2px(240f) else ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = height
        binding.flTopParent.layoutParams = lp
        isExpand = !isExpand
        binding.ivOfficeFull.setImageResource(if (isExpand) R.drawable.btn_full_exit else R.drawable.btn_full)
    }

    /**
     * 初始化详情Fragment
     */
    fun initDetailFragment() {
        // A null fragment leaves flFragment unchanged; a non-null one replaces whatever fragment
        // was there.
        getFragment()?.let {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.flFragment, it)
            beginTransaction.commit()
        }
    }

    /**
     * Removes every child of v's parent, not only v, and returns v so the caller can add it back.
     */
    private fun removeParent(v: View?): View? {
        if (v != null && v.parent != null) {
            (v.parent as ViewGroup).removeAllViews()
        }
        return v
    }

    /**
     * 获取阿里云播放凭证
     */
    fun getPlayAuth(callback: (String) -> Unit) {
        // Shows the loader, which the player's onPrepared or onError hides later. An empty link
        // throws before the request, so the callback is not reached.
        launch(this) {
            binding.avi.show()
            if (fileLink.isEmpty()) {
                throw Exception("资源数据异常")
            }
            callback(SafeTrainRepository.getPlayAuth(fileLink))
        }
    }

    /**
     * 重置状态
     */
    private fun resetTheInitialState() {
        // Runs before every new load. It pauses both players, clears the play flags and hides the
        // page buttons.
        aliPlayer?.pause()
        weldeMexPlayer?.pause()
        isPlaying = false
        isPrepared = false
        gone(binding.pptControl)
    }

    /**
     * Returns the text after the last dot: "/x/a.pdf" gives "pdf". An empty path or a path with no
     * dot gives "".
     */
    private fun getFileType(path: String): String {
        if (TextUtils.isEmpty(path)) return ""
        val lastIndex = path.lastIndexOf('.')
        return if (lastIndex <= -1) {
            ""
        } else {
            path.substring(lastIndex + 1)
        }
    }

    /**
     * 获取EduSoho播放凭证
     */
    fun getWeldeMexToken(callback: (token: String, globalId: String) -> Unit) {
        // Both the token and the global id must be non-empty; otherwise this throws and the
        // callback is not reached.
        launch(this) {
            binding.avi.show()
            val globeIdToken = SafeTrainRepository.getWeldeMexToken(fileLink)
            if (globeIdToken.globalId.isNullOrEmpty() ||
                globeIdToken.token.isNullOrEmpty()
            ) throw Exception("资源数据异常")
            callback(globeIdToken.token!!, globeIdToken.globalId!!)
        }
    }

    /**
     * 获取EduSoho播放器配置
     */
    fun getPlayerParam(token: String, globalId: String): PlayerParam {
        // Asks for the SHD definition, turns on last-position memory, and registers this activity
        // for the player's events.
        return playerBuilder
            .setResNo(globalId)
            .setToken(token)
            .setRememberLastPos(true)
            .setDefinition(ResourceDefinition.SHD)
            .addPlayerEventListener(this)
            .build()
    }

    /**
     * 设置播放状态Drawable
     */
    fun setPlayStatusDrawable() {
        // The seek bar accepts touch only while playing and only when the subclass allows it
        // through canTouchSeeker.
        binding.imgPlayerStatus.setImageResource(
            if (isPlaying) R.drawable.btn_video_pause else R.drawable.btn_video_play
        )
        binding.controlProgress.setTouch(isPlaying && canTouchSeeker())
    }

    /**
     * 设置操作按钮显示
     */
    private fun setFuntionButtonVisible() {
        // Documents show the expand button and hide the video controller; videos do the reverse.
        if (fileType == TYPE_NORMAL_OFFICE || fileType == TYPE_WELDEMEX_OFFICE) {
            binding.llVideoController.visibility = View.GONE
            binding.ivOfficeFull.visibility = View.VISIBLE
        } else {
            binding.llVideoController.visibility = View.VISIBLE
            binding.ivOfficeFull.visibility = View.GONE
        }
    }

    /**
     * 开始获取globeId
     */
    fun startGetGlobeId() {
        // The WeldeMex player is released and rebuilt for each load, with play flags reset first.
        resetTheInitialState()
        // The old view is detached and released before initWeldeMexPlayer builds a new one.
        weldeMexPlayer?.let { binding.rlContainer.removeView(it) }
        weldeMexPlayer?.release()
        weldeMexPlayer = null
        initWeldeMexPlayer()
        getWeldeMexToken { token, globalId ->
            weldeMexPlayer?.load(getPlayerParam(token, globalId))
        }
    }

    private fun setSeekBar() {
        weldeMexPlayer?.let {
            // Example: position 30 and duration 120 give a label made from 30000 and progress 25.
            // The buffered bar is worked out the same way.
            val currentPosition = it.currentPosition
            this.currentPosition = currentPosition.toInt()
            videoDuration = it.duration
            // WeldeMex positions are multiplied by 1000 before formatting, while AliPlayer values
            // reach generateTime unscaled.
            binding.tvCurrentTime.text = DateUtils.generateTime(currentPosition * 1000)
            val progress = (currentPosition.toDouble() / it.duration * 100).toInt()
            binding.controlProgress.progress = progress
        }
        weldeMexPlayer?.let {
            val totalTime = it.duration
            binding.tvTotalTime.text = DateUtils.generateTime(totalTime * 1000)
        }
        weldeMexPlayer?.let {
            val bufferProgress = (it.bufferedPosition.toDouble() / it.duration * 100).toInt()
            binding.controlProgress.secondaryProgress = bufferProgress
        }
    }

    /**
     * 获取Fragment
     */
    abstract fun getFragment(): Fragment?

    /**
     * 初始化文件类型
     */
    fun initFileType() {
        // source "1" always means WeldeMex video, whatever courseType is. Otherwise courseType 1
        // means AliPlayer video and 2 means reader. Any other value returns before anything is
        // reset or loaded.
        when (source) {
            "1" -> {
                fileType = TYPE_WELDEMEX_VIDEO
            }
            else -> {
                when (courseType) {
                    1 -> {
                        // 阿里云播放器
                        fileType = TYPE_NORMAL_VIDEO
                    }
                    2 -> {
                        // 阅读器
                        fileType = TYPE_NORMAL_OFFICE
                    }
                    else -> {
                        return
                    }
                }
            }
        }
        // The reset runs before initView, so a new load does not inherit play flags from the last
        // one. Button visibility is set last.
        resetTheInitialState()
        initView()
        setFuntionButtonVisible()
    }

    override fun onVideoPrepared(definitions: MutableList<ResourceDefinition>?, extras: MutableMap<String, String>?) {

    }

    override fun onPrepared(jsonStr: String?) {
        super.onPrepared(jsonStr)

        logd("WeldeMex::onPrepared=$jsonStr")

        // Hides the loader that getWeldeMexToken showed.
        binding.avi.hide()

        // The "video" match is case-sensitive, while "ppt" is compared lowercased. Every non-video
        // type is treated as WeldeMex office, and ppt additionally shows the page buttons.
        if (JSONObject(jsonStr).getString("type") == "video") {
            fileType = TYPE_WELDEMEX_VIDEO
            visible(binding.llVideoController)
            gone(binding.ivOfficeFull)
            // The resume point is passed to the WeldeMex player unscaled, while AliPlayer's
            // onPrepared multiplies it by 1000.
            if (seekToLastPosition > 0) weldeMexPlayer?.seekTo(seekToLastPosition)
        } else {
            if (JSONObject(jsonStr).getString("type").lowercase(Locale.getDefault()) == "ppt") {
                visible(binding.pptControl)
                // The page buttons are rebound to the current player on each prepare.
                binding.pptPrevPage.setOnClickListener {
                    weldeMexPlayer?.prevPage()
                }
                binding.pptNextPage.setOnClickListener {
                    weldeMexPlayer?.nextPage()
                }
            }
            fileType = TYPE_WELDEMEX_OFFICE
            gone(binding.llVideoController)
            visible(binding.ivOfficeFull)
        }
        // Recorded so initWeldeMexPlayer can tell which view is already attached.
        lastFileType = fileType
        isPrepared = true
        // If the activity is paused, the content counts as prepared but isPlaying stays false; the
        // player's ready state then pauses it.
        if (!isActivityPause) {
            isPlaying = true
            isStop = false
        }
        setPlayStatusDrawable()
    }

    override fun onSwitchPlaylistPrepared(type: String?) {

    }

    override fun onPageChanged(page: Int, total: Int) {

    }

    override fun onError(bean: ResourceError?) {
        super.onError(bean)
        loge("WeldeMex::onError=${bean?.message}")
        binding.avi.hide()
        toast(bean?.message.toString())
        // The stopped state makes the next play press fetch a new token and reload.
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever player is playing. onResume does not restart playback; the user presses
        // play again.
        isActivityPause = true
        if (isPlaying) {
            aliPlayer?.pause()
            weldeMexPlayer?.pause()
            isPlaying = false
            setPlayStatusDrawable()
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityPause = false
    }

    override fun onBackPressed() {
        // Back first leaves landscape, then collapses an expanded document, then gives way to the
        // subclass hook, and only after that closes the screen.
        if (isFull) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (isExpand) {
            expandOffice()
        } else if (selfBackClick()) {
            backClick()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The reader is stopped and both players are released before super.onDestroy.
        tbsReader?.onStop()
        tbsReader = null
        aliPlayer?.release()
        weldeMexPlayer?.release()
        super.onDestroy()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // playing
            Player.STATE_READY -> {
                // Documents and anything that starts while the activity is paused are paused
                // straight away. Only WeldeMex video runs the progress loop.
                if (isActivityPause || fileType != TYPE_WELDEMEX_VIDEO) {
                    weldeMexPlayer?.pause()
                } else {
                    mHandler.sendEmptyMessage(UPDATE_PROGRESS)
                }
            }
            // playback ended
            Player.STATE_ENDED -> {
                // Rewinds to the start and then calls the completion hook; isPlaying is left
                // unchanged here.
                weldeMexPlayer?.seekTo(0)
                videoPlayComplete()
            }
        }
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
                // Example: extraValue 30000 with duration 120000 gives progress 25,
                // currentPosition 30 and videoDuration 120. Position reports are skipped during a
                // drag.
                if (!isTouchSeekBar) {
                    binding.tvCurrentTime.text = DateUtils.generateTime(infoBean.extraValue)
                    val progress = (infoBean.extraValue.toDouble() / aliPlayer!!.duration.toDouble() * 100).toInt()
                    val currentPosition = infoBean.extraValue
                    val duration = aliPlayer!!.duration
                    this.currentPosition = (currentPosition / 1000).toInt()
                    videoDuration = duration / 1000
                    logd("progress=$progress, CurrentPosition=$currentPosition, duration=$duration")
                    binding.controlProgress.progress = progress
                }
            }
            InfoCode.BufferedPosition -> {
                // Same percentage math for the buffered position, shown as the seek bar's
                // secondary progress.
                val bufferProgress = (infoBean.extraValue.toDouble() / aliPlayer!!.duration * 100).toInt()
                binding.controlProgress.secondaryProgress = bufferProgress
            }
            else -> {}
        }
    }

    override fun onPrepared() {
        binding.avi.hide()
        isPrepared = true
        // seekToLastPosition is multiplied by 1000 for AliPlayer: 90 seeks to 90000.
        if (seekToLastPosition > 0) aliPlayer?.seekTo(seekToLastPosition * 1000L)
        // Playback starts only when the activity is not paused and fileType is still the AliPlayer
        // type.
        if (!isActivityPause && fileType == TYPE_NORMAL_VIDEO) {
            aliPlayer?.start()
            isPlaying = true
            isStop = false
        }
        // The duration goes to generateTime unscaled, like the AliPlayer position labels.
        binding.tvTotalTime.text = DateUtils.generateTime(aliPlayer!!.duration)
        setPlayStatusDrawable()
    }

    override fun onError(errorInfo: ErrorInfo?) {
        binding.avi.hide()
        loge("AliPlayer::onError=${errorInfo?.code}::${errorInfo?.msg}")
        toast(errorInfo?.msg.toString())
        // Stopping the player and setting isStop means the next play press fetches a new
        // credential and prepares again.
        aliPlayer?.stop()
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
    }

    override fun onCompletion() {
        // Completion leaves the same stopped state as an error, then calls the subclass hook.
        aliPlayer?.stop()
        isStop = true
        isPlaying = false
        setPlayStatusDrawable()
        videoPlayComplete()
    }

    /**
     * Runs when a video has played to its end.
     */
    open fun videoPlayComplete() {}

    /**
     * Whether the progress bar may be dragged while playing.
     */
    open fun canTouchSeeker(): Boolean = true

    /**
     * When true, Back (past landscape and an expanded document) calls backClick instead of
     * closing the screen.
     */
    open fun selfBackClick(): Boolean = false

    /**
     * Called by Back when selfBackClick returns true; the default does nothing.
     */
    open fun backClick() {}
}
