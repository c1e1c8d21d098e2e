/*
 * Plays a one-shot SVGA animation with a winner's avatar and amount drawn into it. play() loads
 * the avatar as a circle-cropped bitmap through Glide. On success it installs a processor that
 * wraps the parsed SVGA in a drawable carrying the avatar image and amount text, then shows the
 * URL once. stop(), which also runs on detach, bumps a generation counter and clears the player,
 * so an avatar that arrives afterwards is ignored. If the context is no longer usable, onComplete
 * is called without playing.
 */
package com.calmedor.live.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.base.utils.sp
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.LuckyGiftWinningBinding

class SeeLuckyGiftAnimationPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LuckyGiftWinningBinding.inflate(LayoutInflater.from(context), this, true)

    // Bumped by stop(); an avatar load started before that is ignored when it succeeds.
    private var playGeneration = 0

    /**
     * A fresh paint is made for each drawable: bold, pale yellow, 16sp converted by the sp
     * extension, and centered on the text layer.
     */
    private fun createAmountTextPaint(): TextPaint {
        return TextPaint().apply {
            color = Color.parseColor("#FFF287")
            typeface = Typeface.DEFAULT_BOLD
            textSize = 16.sp.toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * The keys "avatar" and "number" must match the image and text layer names inside the SVGA
     * file, or nothing in the animation is replaced.
     */
    private fun createDynamicDrawable(videoEntity: SVGAVideoEntity, avatar: Bitmap, amount: String): SVGADrawable {
        val dynamicEntity = SVGADynamicEntity().apply {
            setDynamicImage(avatar, "avatar")
            setDynamicText(amount, createAmountTextPaint(), "number")
        }
        return SVGADrawable(videoEntity, dynamicEntity)
    }

    // 沿 ContextWrapper 向下查找，直到遇到 Activity 或非包装的 Context
    private fun Context.getRealContext(): Context {
        var currentContext = this
        while (currentContext !is Activity && currentContext is ContextWrapper) {
            currentContext = currentContext.baseContext
        }
        return currentContext
    }

    /**
     * Only an Activity that is finishing or destroyed counts as invalid. An application or other
     * non-Activity context passes, and any exception counts as invalid.
     */
    private fun isContextValid(): Boolean {
        return try {
            val activity = context.getRealContext()
            when {
                activity is Activity -> {
                    if (activity.isFinishing) return false
                    if (activity.isDestroyed) return false
                }
            }
            true
        } catch (e: Exception) { false }
    }

    private fun loadAvatar(url: String, onSuccess: (Bitmap) -> Unit, onError: (() -> Unit)? = null) {
        if (!isContextValid()) { onError?.invoke(); return }
        
        val fullUrl = S3UrlUtils.completeUrl(url)
        // If the provider or any step returns null, the chain stops before into(), so neither
        // callback runs and play() never reaches onComplete.
        GlideRequestProvider.with(context)
            ?.asBitmap()?.load(fullUrl)?.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())?.diskCacheStrategy(DiskCacheStrategy.ALL)
            ?.into(BitmapTarget(onSuccess, onError))
    }

    private fun playWithDynamicContent(svgaUrl: String, avatar: Bitmap, amount: String, onComplete: (() -> Unit)?) {
        binding.mPiuLuckyGiftWinning.let { player ->
            player.videoEntityProcessor = { videoEntity -> createDynamicDrawable(videoEntity, avatar, amount) }
            // One loop with FillMode.Clear, so the player is left blank when the animation ends
            // rather than holding the last frame.
            player.show(svgaUrl, loops = 1, fillMode = com.opensource.svgaplayer.SVGAImageView.FillMode.Clear, onComplete = onComplete)
        }
    }

    override fun onDetachedFromWindow() { super.onDetachedFromWindow(); stop() }

    /**
     * 播放动画
     * @param svgaUrl SVGA 资源 URL
     * @param avatarUrl 用户头像 URL
     * @param amount 奖励金额
     * @param onComplete 播放结束回调
     */
    fun play(svgaUrl: String, avatarUrl: String, amount: String, onComplete: (() -> Unit)? = null) {
        // The generation is captured before loading. If stop() runs while the avatar loads, the
        // counts differ (for example, 3 captured against 4 now), and the success path neither
        // plays nor calls onComplete.
        val generation = playGeneration
        loadAvatar(
            url = avatarUrl,
            onSuccess = { bitmap -> if (generation == playGeneration) playWithDynamicContent(svgaUrl, bitmap, amount, onComplete) },
            onError = { onComplete?.invoke() }
        )
    }

    /**
     * 停止播放，恢复初始状态
     */
    fun stop() {
        playGeneration++
        binding.mPiuLuckyGiftWinning.let { player ->
            player.videoEntityProcessor = null
            // A parse still pending for the old url is then dropped instead of playing.
            player.currentUrl = null
            player.clear()
        }
    }
}
