/*
 * Shows either a static image through Glide or an SVGA animation through the shared SVGAParser,
 * choosing by whether the URL ends in ".svga". showSVGA records the URL and playback parameters,
 * then starts an async decode; SvgaLoadCallback drops results for a destroyed view or a superseded
 * URL and otherwise hands a drawable to applySVGA. applySVGA installs the drawable, loops, fill
 * mode and finish callback, then starts playback. On detach the view stops and clears its drawable
 * but keeps the URL and saved parameters. If auto restart was enabled, the next attach replays
 * them through restoreOnAttach.
 */
package com.calmedor.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAImageView.FillMode
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAParser.PlayCallback
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.R
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import com.opensource.svgaplayer.utils.SVGARange
import java.net.URL

/**
 * 统一的SVGA/图片显示组件
 * 支持：
 * - 图片/SVGA自动识别和加载
 * - 自动停止动画并释放资源
 * - SVGA动画范围播放
 * - 循环播放支持
 */
class UnifiedSVGAImageView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    
    companion object {
        // 循环播放控制常量
        const val LOOP_INFINITE = 0    // 无限循环
        const val LOOP_ONCE = 1        // 播放一次
        private const val TAG = "UnifiedSVGAImageView"

        @JvmStatic
        fun isHttp(url: String): Boolean = url.startsWith("http")

        /**
         * The match is case-sensitive: "a.SVGA" goes down the image path.
         */
        @JvmStatic
        fun isSVGA(url: String): Boolean = url.endsWith(".svga")
        
        /**
         * 重新绑定时恢复显示内容
         */
        private fun restoreOnAttach(imageView: UnifiedSVGAImageView) {
            // Replays only the URL and saved frame, loop and fill settings; the original
            // playCallback and onComplete are not restored.
            val url = imageView.currentUrl
            if (url != null && isSVGA(url)) {
                imageView.showSVGA(
                    url,
                    imageView.savedStartFrame,
                    imageView.savedEndFrame,
                    imageView.savedLoops,
                    imageView.savedFillMode
                )
            } else {
                url?.let { imageView.showImage(it) }
            }
        }
    }
    
    // 状态管理
    @JvmField var currentUrl: String? = null
    private var currentDrawable: SVGADrawable? = null
    /**
     * Set by destroy and cleared on every attach; parse callbacks and applySVGA check it before
     * touching the view.
     */
    internal var isDestroyed = false
    
    // 数据保存字段用于重新绑定时恢复
    private var savedStartFrame: Int = 0
    /**
     * -1 means no end frame, so the whole clip plays and the plain SVGADrawable path is used.
     */
    private var savedEndFrame: Int = -1
    private var savedLoops: Int = 1
    private var savedFillMode: FillMode = FillMode.Forward
    /**
     * shouldAutoRestart is the per-content flag, and autoRestartEnabled is the opt-in; attach
     * restores only when both are true.
     */
    private var shouldAutoRestart: Boolean = false
    private var autoRestartEnabled: Boolean = false
    
    // 视频处理回调，由外部设置
    var videoEntityProcessor: ((SVGAVideoEntity) -> SVGADrawable?)? = null

    private fun logSVGAParams(
        url: String,
        startFrame: Int,
        endFrame: Int,
        loops: Int,
        fillMode: FillMode
    ) {
        Logger.d(
            "showSVGA参数 - url: $url, startFrame: $startFrame, endFrame: $endFrame, loops: $loops, fillMode: $fillMode",
            TAG
        )
        // Reads a fixed stack depth, so which caller name is logged depends on how many frames sit
        // between this call and showSVGA's caller.
        val callerMethod = Thread.currentThread().stackTrace[3].methodName
        Logger.d("showSVGA调用栈: $callerMethod", TAG)
    }

    /**
     * Loading is skipped only when the view is both destroyed and detached; a destroyed view that
     * is still attached keeps loading.
     */
    private fun shouldSkipLoading(): Boolean = isDestroyed && !isAttachedToWindow

    private fun setupDrawable(
        drawable: SVGADrawable,
        loops: Int,
        fillMode: FillMode
    ) {
        // 保存当前的drawable和url
        currentDrawable = drawable
        tag = currentUrl
        
        // 停止之前的动画并清除旧资源
        this.stopAnimation(true)
        this.callback = null
        
        // 设置drawable和SVGA参数
        this.setImageDrawable(drawable)
        this.loops = loops
        this.fillMode = fillMode
        Logger.d("设置SVGA参数 - loops: ${this.loops}, fillMode: ${this.fillMode}", TAG)
    }

    private fun setupCallback(onComplete: (() -> Unit)?) {
        // With no onComplete, the callback stays null after setupDrawable cleared it.
        this.callback = if (onComplete != null) {
            SvgaFinishCallback(this, onComplete)
        } else {
            null
        }
    }

    private fun startAnimationWithRange(startFrame: Int, endFrame: Int) {
        // A range is used only when start > 0 and end > start. (0, 30) and (10, -1) play the full
        // clip; (10, 30) plays SVGARange(10, 30).
        if (startFrame > 0 && endFrame > startFrame) {
            this.startAnimation(SVGARange(startFrame, endFrame))
        } else {
            this.startAnimation()
        }
    }

    /**
     * A null drawable still invokes onComplete, so callers hear back even when nothing plays. A
     * destroyed view with a real drawable returns without calling it.
     */
    internal fun applySVGA(
        drawable: SVGADrawable?,
        startFrame: Int,
        endFrame: Int,
        loops: Int,
        fillMode: FillMode,
        onComplete: (() -> Unit)?
    ) {
        if (drawable != null) {
            if (isDestroyed) return
            setupDrawable(drawable, loops, fillMode)
            this.setupCallback(onComplete)
            startAnimationWithRange(startFrame, endFrame)
        } else {
            onComplete?.invoke()
        }
    }

    /**
     * The http test uses the original URL, but the request uses the completed one; anything else
     * is treated as an asset path. A malformed completed URL makes URL() throw out of showSVGA.
     */
    private fun loadSVGAContent(
        originalUrl: String,
        processedUrl: String,
        listener: ParseCompletion,
        playCallback: PlayCallback?
    ) {
        val parser = SVGAParser.shareParser()
        if (isHttp(originalUrl)) {
            parser.decodeFromURL(URL(processedUrl), listener, playCallback)
        } else {
            parser.decodeFromAssets(originalUrl, listener, playCallback)
        }
    }

    /**
     * Asset names pass through unchanged, so SvgaLoadCallback can compare against either kind the
     * same way.
     */
    private fun processUrl(url: String): String {
        return if (url.startsWith("http")) S3UrlUtils.completeUrl(url) else url
    }

    /**
     * SVGA解析完成回调
     */
    private class SvgaLoadCallback(
        private val imageView: UnifiedSVGAImageView,
        private val completedUrl: String,
        private val startFrame: Int,
        private val endFrame: Int,
        private val loops: Int,
        private val fillMode: FillMode,
        private val onComplete: (() -> Unit)?,
        private val videoEntityProcessor: ((SVGAVideoEntity) -> SVGADrawable?)?
    ) : ParseCompletion {
        /** Whether the view still shows the content that this parse is for. */
        private fun isCurrent() = imageView.currentUrl?.let { imageView.processUrl(it) } == completedUrl

        /**
         * For example, endFrame -1 wraps the entity in a plain SVGADrawable, while endFrame 30
         * asks videoEntityProcessor for one. If no processor is set, the result is null, so
         * onComplete fires and nothing is shown.
         */
        override fun onComplete(videoItem: SVGAVideoEntity) {
            if (imageView.isDestroyed) {
                return
            }
            // A result for content that is no longer current is dropped.
            if (!isCurrent()) {
                return
            }
            val drawable = if (endFrame != -1) {
                videoEntityProcessor?.invoke(videoItem)
            } else {
                SVGADrawable(videoItem)
            }
            if (drawable == null) {
                onComplete?.invoke()
                return
            }
            imageView.applySVGA(drawable, startFrame, endFrame, loops, fillMode, onComplete)
        }

        /**
         * A current failure clears the view and still notifies onComplete, matching the
         * null-drawable path.
         */
        override fun onError() {
            // A failure for content that is no longer current leaves the newer content shown.
            if (imageView.isDestroyed || !isCurrent()) {
                return
            }
            imageView.clear()
            Logger.d("SVGA加载失败: $completedUrl", TAG)
            onComplete?.invoke()
        }
    }

    /**
     * 销毁并释放所有资源
     */
    fun destroy() {
        // Repeated calls do nothing once the flag is set.
        if (isDestroyed) return
        
        isDestroyed = true
        Logger.d("释放SVGA资源", TAG)
        
        try {
            // 停止动画
            stopAnimation(true)
            
            // 清除内容
            clear()
            
            // 清除引用
            currentDrawable = null
            // With currentUrl null, isCurrent is false for any parse still running, so late
            // results are dropped. Attach also finds nothing to restore.
            currentUrl = null
            
            // 重置自动恢复标志
            shouldAutoRestart = false
            autoRestartEnabled = false
            
        } catch (e: Exception) {
            Logger.e("资源释放异常", e, TAG)
        }
    }
    
    /**
     * 禁用自动恢复功能
     */
    fun disableAutoRestart() {
        // Only the per-content flag is cleared; autoRestartEnabled stays true, so the next
        // showSVGA or showImage re-arms restore.
        shouldAutoRestart = false
    }
    
    /**
     * 启用自动恢复功能
     */
    fun enableAutoRestart() {
        autoRestartEnabled = true
        shouldAutoRestart = true
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        // 重置销毁标志
        isDestroyed = false
        
        // 只有启用了自动恢复且需要恢复时才执行
        if (autoRestartEnabled && shouldAutoRestart) {
            // Because attach resets isDestroyed, a destroyed view becomes usable again when it is
            // reattached. Restore is posted so it runs after attach finishes, on the view's
            // message queue.
            if (!currentUrl.isNullOrEmpty()) {
                post {
                    restoreOnAttach(this)
                }
            }
        }
    }
    
    override fun onDetachedFromWindow() {
        // 分离时只停止动画，不清除任何数据
        // 这样重新绑定时可以继续播放
        
        try {
            // Only playback and the drawable are dropped; currentUrl and the saved parameters
            // survive for restoreOnAttach.
            stopAnimation(true)
            
            // 只清除Drawable内容
            clear()
            
        } catch (e: Exception) {
            Logger.e("onDetachedFromWindow异常", e, TAG)
        }
        
        super.onDetachedFromWindow()
    }
    
    /**
     * 统一入口：自动识别并显示图片或SVGA
     */
    fun show(
        url: String?,
        startFrame: Int = 0,
        endFrame: Int = -1,
        loops: Int = LOOP_ONCE,  // 默认播放一次
        fillMode: FillMode = FillMode.Forward,
        playCallback: PlayCallback? = null,
        onComplete: (() -> Unit)? = null
    ) {
        if (shouldSkipLoading()) {
            return
        }
        
        // For example, "  a.svga " trims to "a.svga" and goes to showSVGA with show's defaults, so
        // it plays once (LOOP_ONCE) instead of showSVGA's own default of infinite loops. A null or
        // blank URL clears the view, and currentUrl keeps its previous value.
        val trimmedUrl = url?.trim() ?: ""
        if (TextUtils.isEmpty(trimmedUrl)) {
            clear()
            return
        }
        
        // 保存当前url
        currentUrl = trimmedUrl
        
        // 根据文件类型自动选择显示方式
        if (isSVGA(trimmedUrl)) {
            // SVGA文件
            showSVGA(trimmedUrl, startFrame, endFrame, loops, fillMode, playCallback, onComplete)
        } else {
            // 图片文件
            showImage(trimmedUrl)
        }
    }
    
    /**
     * 显示图片
     */
    fun showImage(url: String) {
        if (shouldSkipLoading()) {
            return
        }
        
        // 补全链接
        val finalUrl = S3UrlUtils.completeUrl(url)
        // 保存当前url
        currentUrl = finalUrl
        
        // Images are marked for restore only when auto restart was enabled, whereas showSVGA
        // always sets the flag.
        shouldAutoRestart = autoRestartEnabled
        
        Logger.d("显示图片: $url", TAG)
        // Each step is null-safe, so if the provider returns null no load happens. A failed load
        // shows the error drawable.
        GlideRequestProvider.with(context)
            ?.asDrawable()
            ?.load(finalUrl)
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
            ?.error(R.drawable.ic_no_tu)
            ?.into(this@UnifiedSVGAImageView)
    }
    
    /**
     * 显示SVGA动画
     * @param loops 循环次数，0为无限循环
     */
    fun showSVGA(
        url: String,
        startFrame: Int = 0,
        endFrame: Int = -1,
        loops: Int = LOOP_INFINITE,  // 默认无限循环
        fillMode: FillMode = FillMode.Forward,
        playCallback: PlayCallback? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // currentUrl and the saved parameters are written before the decode starts. An earlier
        // decode's callback then compares against this URL and drops its own result.
        if (shouldSkipLoading()) {
            return
        }
        
        // 保存当前url
        currentUrl = url
        
        // 保存SVGA参数用于重新绑定时恢复
        savedStartFrame = startFrame
        savedEndFrame = endFrame
        savedLoops = loops
        savedFillMode = fillMode
        
        // 标记需要自动恢复
        shouldAutoRestart = true
        logSVGAParams(url, startFrame, endFrame, loops, fillMode)
        val completedUrl = processUrl(url)
        // The completed URL is stored as the view tag, and setupDrawable overwrites it with
        // currentUrl once a drawable is applied.
        tag = completedUrl
        Logger.d("加载SVGA: $completedUrl", TAG)
        loadSVGAContent(
            url,
            completedUrl,
            SvgaLoadCallback(
                this,
                completedUrl,
                startFrame,
                endFrame,
                loops,
                fillMode,
                onComplete,
                videoEntityProcessor
            ),
            playCallback
        )
    }
}
