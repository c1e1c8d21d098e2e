/*
 * Plays a single animation by choosing SVGA or MP4 from the URL suffix and routing it to one of
 * two lazily created full-size child views. Only the view for the current format is visible, and
 * each play hides it again when playback completes before calling onComplete. stop tears down
 * playback but keeps the views, while detaching removes and forgets them so the next play
 * recreates them.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser.PlayCallback
import com.calmedor.live.utils.Logger

/**
 * 动画播放器
 * 支持SVGA和MP4格式动画播放
 */
class SeeAnimationPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "SeeAnimationPlayer"
    }

    private var svgaView: UnifiedSVGAImageView? = null
    private var videoView: PiuVideoAnimationLayout? = null

    // SVGA播放回调
    private var svgaPlayCallback: PlayCallback? = null

    // 是否显示Loading（仅MP4使用）
    private var showLoading = false

    /**
     * 设置是否显示Loading
     */
    fun setShowLoading(show: Boolean) {
        // Read only when getVideoView creates the MP4 view, so a change after that view exists
        // does not reach it.
        showLoading = show
    }

    /**
     * 播放动画
     * @param url 动画URL，.svga结尾播放SVGA，.mp4结尾播放MP4
     * @param location MP4位置
     * @param onComplete 播放完成回调
     */
    fun playAnimation(url: String, location: Int = 0, onComplete: (() -> Unit)? = null) {
        // The suffix test is case-sensitive and sees the whole string, so "a.SVGA" or "a.mp4?x=1"
        // falls to the else branch.
        when {
            url.endsWith(".svga") -> {
                playSVGA(url, onComplete)
            }

            url.endsWith(".mp4") -> {
                playMP4(url, location, onComplete)
            }

            else -> {
                Logger.w("不支持的动画格式: $url", tag = TAG)
                // Unsupported formats still call onComplete right away, so callers waiting on
                // completion are not left waiting.
                onComplete?.invoke()
            }
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        // Views stay attached and are reused by the next play; only their content is cleared and
        // hidden.
        svgaView?.clear()
        videoView?.destroy()
        svgaView?.setVisibility(View.GONE)
        videoView?.setVisibility(View.GONE)
    }

    /**
     * 设置SVGA播放回调
     */
    fun setSVGAPlayCallback(callback: PlayCallback?) {
        svgaPlayCallback = callback
    }

    /**
     * 获取或创建SVGA视图
     */
    private fun getSVGAView(): UnifiedSVGAImageView {
        if (svgaView == null) {
            svgaView = UnifiedSVGAImageView(context)
            addView(
                svgaView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            svgaView?.setVisibility(View.GONE)
        }
        // Non-null here because the branch above assigns it on the same thread.
        return svgaView!!
    }

    /**
     * 播放SVGA动画
     */
    private fun playSVGA(url: String, onComplete: (() -> Unit)?) {
        videoView?.setVisibility(GONE)

        val svga = getSVGAView()
        svga.setVisibility(VISIBLE)
        // Plays once; svgaPlayCallback is read at each call, so setSVGAPlayCallback affects the
        // next SVGA play.
        svga.show(
            url, loops = 1, fillMode = SVGAImageView.FillMode.Clear,
            playCallback = svgaPlayCallback
        ) {
            Logger.d("SVGA播放完成: $url", tag = TAG)
            svga.setVisibility(View.GONE)
            onComplete?.invoke()
        }
    }

    /**
     * 获取或创建MP4视图
     */
    private fun getVideoView(): PiuVideoAnimationLayout {
        if (videoView == null) {
            videoView = PiuVideoAnimationLayout(context)
            addView(
                videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            videoView?.setVisibility(GONE)
            videoView?.setShowLoading(showLoading)
        }
        return videoView!!
    }

    /**
     * 播放MP4动画
     */
    private fun playMP4(url: String, location: Int = 0, onComplete: (() -> Unit)?) {
        svgaView?.setVisibility(View.GONE)

        val video = getVideoView()
        video.setVisibility(VISIBLE)
        video.show(url, location) {
            Logger.d("MP4播放完成: $url", tag = TAG)
            video.setVisibility(View.GONE)
            onComplete?.invoke()
        }
    }

    /**
     * Removing the children and nulling both references makes the next play build fresh views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
        removeAllViews()
        svgaView = null
        videoView = null
    }
}
