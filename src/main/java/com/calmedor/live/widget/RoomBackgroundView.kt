/*
 * Shows a room background as either a looping video or an image, choosing by the URL's path
 * suffix. loadMedia is the entry point: it moves to the main thread, records the pending URL under
 * loadLock, then hands off to loadImage or loadVideo, whose callbacks clear that record and report
 * success and media type. Both child views start as ViewStubs inflated on first use, and the video
 * view is destroyed and dropped whenever an image loads, a load is cancelled or the view is
 * released.
 */
package com.calmedor.live.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.calmedor.live.R
import com.calmedor.live.utils.Logger

/**
 * 房间背景视图
 * 支持加载图片或视频URL，自动处理视频循环播放
 * 包含异步操作保护
 */
class RoomBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "RoomBackgroundView"
    }

    /**
     * videoView goes back to null each time it is destroyed, so loadVideo must recreate it.
     */
    private var videoView: PiuVideoAnimationLayout? = null
    private var imageView: PiuImageView? = null
    /**
     * Set by the load callbacks and reset by release; pause and resume read it.
     */
    private var currentMediaType = MediaType2.NONE

    // ViewStub用于延迟初始化
    private var videoViewStub: ViewStub? = null
    /**
     * Each stub is nulled after inflating because a ViewStub can be inflated only once.
     */
    private var imageViewStub: ViewStub? = null

    // 异步加载控制
    private var currentLoadUrl: String? = null
    private var isLoading = false
    private val loadLock = Any()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_room_background, this, true)
        imageViewStub = findViewById(R.id.mImageViewStub)
        videoViewStub = findViewById(R.id.mVideoViewStub)
    }

    /**
     * 加载媒体（图片或视频）
     * 为 mp4 时认为是视频，否则全是图片
     * @param url 媒体URL
     * @param callback 加载完成回调 (success: Boolean, mediaType: MediaType2)
     */
    fun loadMedia(url: String?, callback: ((success: Boolean, mediaType: MediaType2) -> Unit)? = null) {
        // 确保在主线程调用
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger.e(
                "loadMedia must be called from main thread",
                tag = TAG
            )
            // Re-runs the whole call on the main thread through the view's message queue, so the
            // callback fires later, not before this returns.
            post {
                loadMedia(url, callback)
            }
            return
        }

        if (url.isNullOrBlank()) {
            Logger.w("URL is null or blank", tag = TAG)
            callback?.invoke(false, MediaType2.NONE)
            return
        }

        // 防止重复加载相同URL
        if (currentLoadUrl == url) {
            // A repeat of the pending URL returns without invoking the callback; because loadVideo
            // reports before it returns, a repeated video URL normally gets past this check.
            Logger.d("Already loading same URL: $url", tag = TAG)
            return
        }

        synchronized(loadLock) {
            // 如果正在加载其他URL，停止当前加载
            if (isLoading) {
                Logger.w("Already loading, canceling previous load", tag = TAG)
                // Tears down the video view and forgets the old URL; the image view stays and is
                // reused by the next image load.
                cancelCurrentLoad()
            }

            isLoading = true
            currentLoadUrl = url
        }

        // 判断媒体类型
        val urlLower = url.trim().lowercase()
        val isVideo = urlLower.substringBefore('#').substringBefore('?').endsWith(".mp4")

        if (isVideo) {
            // 加载视频
            loadVideo(url) { success, mediaType ->
                synchronized(loadLock) {
                    isLoading = false
                    // Clears the URL only if it still belongs to this call, so an older load
                    // finishing late does not wipe a newer pending URL.
                    if (currentLoadUrl == url) {
                        currentLoadUrl = null
                    }
                }
                callback?.invoke(success, mediaType)
            }
        } else {
            // 加载图片
            loadImage(url) { success, mediaType ->
                synchronized(loadLock) {
                    isLoading = false
                    if (currentLoadUrl == url) {
                        currentLoadUrl = null
                    }
                }
                callback?.invoke(success, mediaType)
            }
        }
    }

    /**
     * 加载图片
     */
    private fun loadImage(url: String, callback: ((success: Boolean, mediaType: MediaType2) -> Unit)?) {
        Logger.d("Loading image: $url", tag = TAG)

        // 隐藏并停止视频
        videoView?.let {
            // The video is destroyed and removed, not just hidden, so switching to an image frees
            // the player and the next video load builds a new one.
            it.setVisibility(
                View.GONE
            )
            it.destroy()
            removeView(it)
            Logger.d("Video destroyed when switching to image",
                tag = TAG
            )
        }
        videoView = null

        // 确保ImageView已初始化
        if (imageView == null) {
            // as? yields null if the inflated view is not a PiuImageView, and the apply block
            // below then does nothing.
            imageView = imageViewStub?.inflate() as? PiuImageView
            imageViewStub = null // 释放引用
            Logger.d(
                "ImageView inflated",
                tag = TAG
            )
        }

        imageView?.apply {
            setVisibility(View.VISIBLE)
            loadImage(url) { success ->
                currentMediaType = if (success) MediaType2.IMAGE else MediaType2.NONE
                callback?.invoke(success, currentMediaType)
            }
        }


    }

    /**
     * 加载视频
     */
    private fun loadVideo(url: String, callback: ((success: Boolean, mediaType: MediaType2) -> Unit)?) {
        Logger.d("Loading video: $url", tag = TAG)

        // 隐藏图片
        imageView?.let {
            it.setVisibility(
                View.GONE
            )
            Logger.d("Image hidden when switching to video",
                tag = TAG
            )
        }

        // 确保VideoView已初始化
        if (videoView == null) {
            // The stub is gone after the first inflation, so a video view rebuilt after loadImage,
            // cancelCurrentLoad or release is created in code instead.
            if (videoViewStub != null) {
                videoView = videoViewStub?.inflate() as? PiuVideoAnimationLayout
                videoViewStub = null // 释放引用
                Logger.d("VideoView inflated from ViewStub",
                    tag = TAG
                )
            } else {
                // 如果 ViewStub 不存在，动态创建 VideoView
                videoView = PiuVideoAnimationLayout(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                }
                // Index 0 puts it first among the children, so it draws beneath the others, such
                // as the image view.
                addView(videoView, 0) // 添加到第一个位置
                Logger.d("VideoView created dynamically",
                    tag = TAG
                )
            }
        }

        videoView?.apply {
            setVisibility(View.VISIBLE)
            setLooping(true) // 视频循环播放

            try {
                currentMediaType = MediaType2.VIDEO
                // Success is reported as soon as show returns without throwing; only an exception
                // from show reaches the failure branch.
                show(url, 2) {
                    Logger.d("Video playback completed", tag = TAG)
                }
                // 这里直接视为加载成功
                callback?.invoke(true, currentMediaType)
                Logger.d("Video started with looping enabled",
                    tag = TAG
                )
            } catch (e: Exception) {
                Logger.e("Failed to load video: ${e.message}", tag = TAG)
                currentMediaType = MediaType2.NONE
                callback?.invoke(false, currentMediaType)
            }
        }
    }

    /**
     * 取消当前加载
     */
    private fun cancelCurrentLoad() {
        // 停止视频播放
        videoView?.let {
            it.destroy()
            removeView(it)
        }
        videoView = null

        currentLoadUrl = null
        Logger.d("Current load canceled",
            tag = TAG
        )
    }

    /**
     * 暂停视频（视频播放时）
     */
    fun pause() {
        if (currentMediaType == MediaType2.VIDEO) {
            // PiuVideoAnimationLayout 目前没有 pause 方法，暂时跳过
            Logger.d("Video pause not supported by PiuVideoAnimationLayout",
                tag = TAG
            )
        }
    }

    /**
     * 恢复视频播放（视频播放时）
     */
    fun resume() {
        if (currentMediaType == MediaType2.VIDEO) {
            // PiuVideoAnimationLayout 目前没有 resume 方法，暂时跳过
            Logger.d("Video resume not supported by PiuVideoAnimationLayout",
                tag = TAG
            )
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Dropping the pending URL keeps a later loadMedia with the same URL from being treated as
        // a repeat.
        synchronized(loadLock) {
            isLoading = false
            currentLoadUrl = null
        }

        videoView?.let {
            it.destroy()
            removeView(it)
            Logger.d("Video released",
                tag = TAG
            )
        }
        videoView = null
        currentMediaType = MediaType2.NONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // release never touches the image view, so only the video is torn down on detach and must
        // be reloaded through loadMedia.
        release()
    }
}
