/*
 * Plays alpha-channel video animations from a URL, caching each file under the app's external Gift
 * directory. show() resolves the URL, then either plays the cached file or starts a download
 * coroutine tied to the host FragmentActivity. The player controller is built once at
 * construction; if no FragmentActivity is found then, it stays null and later play calls do
 * nothing. Looping and loading flags must be set before show() to affect that playback, and
 * destroy() cancels the download and releases the player.
 */
package com.calmedor.live.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import com.noober.background.view.BLFrameLayout
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType

/**
 * 视频层
 *
 * - 支持 地址动画 以及 播放结束事件回调
 * - 支持循环播放
 *
 */
class PiuVideoAnimationLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : BLFrameLayout(context, attrs) {
  var mPiuLoading: PiuLoading? = null // loading 动画层
  // 视频播放控制器 - 用于管理视频播放
  private var playerController: IPlayerController? = null

  // 标记是否显示加载动画
  internal var showLoading: Boolean = false

  // 标记是否循环播放
  private var isLooping = false

  /**
   * Holds the completion listener of the latest playVideo call; each call replaces it.
   */
  var callback: (() -> Unit)? = null

  // 下载任务的协程作用域
  private var job: NetCoroutineScope? = null

  /**
   * The inflated layout must exist before the player attaches its view to this layout.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.piu_video_animation_layout, this, true).run {
      mPiuLoading = this.findViewById(R.id.mPiuLoading)
    }
    initVideo()
  }
  fun setShowLoading(show: Boolean) {
    showLoading = show
  }
  fun setLooping(loop: Boolean) {
    isLooping = loop
  }

  /**
   * location chooses the scale type in playVideo; a null or blank url does nothing, not even
   * invoking onVideoCompleted.
   */
  fun show(url: String? = null, location: Int = 0, onVideoCompleted:(() -> Unit)? = null) {
    if (!url.isNullOrBlank()) {
      val fullUrl = S3UrlUtils.completeUrl(url) // 完整化URL
      val filePath = getFilePath(fullUrl) // 获取本地存储路径
      if (!FileUtils.isFileExists(filePath)) { // 文件未下载
        Logger.d("视频文件未下载 url=$fullUrl path=$filePath", TAG)
        // 下载文件
        downloadFile(fullUrl, filePath, location, onVideoCompleted)
      } else { // 文件已下载，直接播放
        Logger.d("视频文件已下载 url=$fullUrl path=$filePath", TAG)
        playVideo(filePath, location, onVideoCompleted)
      }
    }
  }

  /**
   * Only the last URL segment names the file, so a URL ending in "gift.mp4" maps to "<external
   * files>/Gift/gift.mp4"; the directory is created on demand.
   */
  private fun getFilePath(url: String): String {
    val fileName = url.substringAfterLast("/")
    val fileDir = PathUtils.getExternalAppFilesPath() + "/Gift"
    FileUtils.createOrExistsDir(fileDir)
    return "$fileDir/$fileName"
  }

  /**
   * 下载文件
   * @param url 视频文件URL
   * @param path 本地存储路径
   * @param location 视频显示位置
   * @param listener 完成回调
   */
  private fun downloadFile(url: String, path: String, location: Int = 0, listener: (() -> Unit)? = null) {
    // 查找 FragmentActivity
    val activity = findFragmentActivity()

    // Without an activity there is no lifecycle scope for the download, so the listener runs at
    // once as if playback had finished.
    if (activity == null) { // 如果找不到 FragmentActivity
      Logger.e("无法获取 FragmentActivity，无法下载文件", tag = TAG)
      listener?.invoke() // 回调后直接返回，避免崩溃
      return
    }
    // 启动下载协程
    job = activity.scopeNetLife { downloadAndPlayVideo(this@PiuVideoAnimationLayout, url, path, location, listener) }
  }

  /**
   * Order matters: the download is closed first so it cannot start playback on a released
   * controller.
   */
  fun destroy() {
    Logger.d("销毁并释放资源", TAG)
    job?.close()
    playerController?.stop()
    playerController?.detachAlphaView(this)
    playerController?.release()
  }

  /** 播放视频 */
  internal fun playVideo(path: String, location: Int = 0, listener: (() -> Unit)? = null) {
    Logger.d("播放视频动画 path=$path location=$location", TAG)

    // Stops any current animation so the new source replaces it.
    playerController?.stop()

    // Splits "dir/a.mp4" into base "dir/" and file "a.mp4"; the same file serves portrait and
    // landscape.
    val baseDir = path.substringBeforeLast("/") + "/"
    val portPath = path.substringAfterLast("/")
    val landPath = path.substringAfterLast("/")

    // 1 fits to the bottom, 2 stretches to fill, and any other value fits centred with aspect
    // kept.
    val scale = when (location) {
      1 -> ScaleType.BottomFit
      2 -> ScaleType.ScaleToFill
      else -> ScaleType.ScaleAspectFitCenter
    }
    // 播放完成回调
    callback = listener
    playerController?.start(
      DataSource().apply {
        this.baseDir = baseDir
        this.portPath = portPath
        this.landPath = landPath
        this.portScaleType = scale
        this.landScaleType = scale
        this.looping = isLooping
      },
    )
  }

  /** 初始化视频播放器 - Alpha 播放器，使用 GLTextureView */
  private fun initVideo() {
    val activity = findFragmentActivity()
    if (activity == null) {
      Logger.e("无法获取 FragmentActivity，视频播放器初始化失败", tag = TAG)
      return
    }

    val configuration = Configuration(context, activity).apply {
      setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
    }
    // The listener gets this layout so player events can reach it; the monitor is separate.
    playerController = PlayerController.get(configuration, DefaultSystemPlayer())
    playerController?.setPlayerAction(VideoAnimationListener(this))
    playerController?.setMonitor(VideoPlayMonitor())
    playerController?.attachAlphaView(this)
  }

  /**
   * 查找当前 View 绑定的 `FragmentActivity`
   * @return FragmentActivity 或 null（如果找不到）
   */
  private fun findFragmentActivity(): FragmentActivity? {
    // Walks the ContextWrapper chain, since a view's context may wrap the activity; returns null
    // once a non-wrapper is reached.
    var ctx = context
    while (ctx is ContextWrapper) {
      if (ctx is FragmentActivity) {
        return ctx
      }
      ctx = ctx.baseContext
    }
    return null
  }

  companion object {
    /** 日志标签 */
    const val TAG = "视频动画"
  }
}
