/*
 * A ShapeableImageView that reads circle, corner and stroke attributes when it is built and loads
 * images with Glide through GlideRequestProvider. The blur, grayscale and plain load methods all
 * funnel into loadImageInternal. That method rejects null or empty data and finds the hosting
 * AppCompatActivity, cached until it is finishing, destroyed or the view detaches. It also
 * completes String URLs through S3UrlUtils and reports the outcome to an optional callback. In
 * circle mode, onSizeChanged sets the corners and the corner setters do nothing.
 */
package com.calmedor.live.widget

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.calmedor.live.R
import com.calmedor.live.utils.GlideRequestProvider
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlin.math.min

open class PiuImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "PiuImageView"
        /**
         * Shared by all instances; buildRequestOptions clones it so that per-call placeholders and
         * transforms never change this copy.
         */
        private val DEFAULT_OPTIONS = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
    }

    /**
     * Read once in initAttributes. When true, the XML corner radii and both setCornerRadius
     * overloads are ignored, and the shape follows the view's size instead.
     */
    private var isCircle = false
    /**
     * Holds the hosting activity so each load need not walk the context chain again. It is cleared
     * when stale or on detach.
     */
    private var cachedActivity: AppCompatActivity? = null

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.PiuImageView).apply {
            isCircle = getBoolean(R.styleable.PiuImageView_isCircle, false)

            // Each corner falls back to piu_cornersRadius, so a per-corner attribute overrides it.
            // Example: a cornersRadius of 8dp with a topLeft of 0 gives a square top-left corner
            // and 8dp on the other three.
            val defaultRadius = getDimension(R.styleable.PiuImageView_piu_cornersRadius, 0f)
            val topLeftRadius =
                getDimension(R.styleable.PiuImageView_piu_cornerTopLeftRadius, defaultRadius)
            val topRightRadius =
                getDimension(R.styleable.PiuImageView_piu_cornerTopRightRadius, defaultRadius)
            val bottomLeftRadius =
                getDimension(R.styleable.PiuImageView_piu_cornerBottomLeftRadius, defaultRadius)
            val bottomRightRadius =
                getDimension(R.styleable.PiuImageView_piu_cornerBottomRightRadius, defaultRadius)

            // A transparent color and zero width by default, so no border is drawn unless both are
            // set.
            val strokeColor = getColor(R.styleable.PiuImageView_piu_strokeColor, Color.TRANSPARENT)
            val strokeWidth = getDimension(R.styleable.PiuImageView_piu_strokeWidth, 0f)

            setupShape(
                CornerRadii(
                    topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius
                )
            )
            setupBorder(strokeColor, strokeWidth)

            // The TypedArray is recycled only after every read, since it must not be used once
            // recycled.
            recycle()
        }
    }

    private fun setupBorder(color: Int, width: Float) {
        strokeColor = ColorStateList.valueOf(color)
        strokeWidth = width
    }

    private fun setupShape(corners: CornerRadii) {
        // Circles are skipped here because their radius depends on the size, which is not known
        // yet during construction.
        if (!isCircle) {
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, corners.topLeft)
                .setTopRightCorner(CornerFamily.ROUNDED, corners.topRight)
                .setBottomLeftCorner(CornerFamily.ROUNDED, corners.bottomLeft)
                .setBottomRightCorner(CornerFamily.ROUNDED, corners.bottomRight).build()
        }
    }

    fun loadBlurImage(data: Any?, placeholder: Int? = null, error: Int? = R.drawable.ic_no_tu) {
        // The blur uses radius 25. The blur and grayscale variants pass no callback, so callers
        // learn nothing about success.
        val transform: RequestOptions = RequestOptions().transform(BlurTransformation(25))
        loadImageInternal(data, placeholder, error, transform, null)
    }

    fun loadGrayImage(data: Any?, placeholder: Int? = null, error: Int? = R.drawable.ic_no_tu) {
        val transform = RequestOptions().transform(GrayscaleTransformation())
        loadImageInternal(data, placeholder, error, transform, null)
    }

    /**
     * With no arguments beyond data, there is no placeholder, ic_no_tu is shown on error, and no
     * transform is applied.
     */
    fun loadImage(data: Any?, placeholder: Int? = null, error: Int? = R.drawable.ic_no_tu, callback: ((Boolean) -> Unit)? = null) {
        loadImageInternal(data, placeholder, error, null, callback)
    }

    private fun buildRequestOptions(
        placeholder: Int?, error: Int?, transform: RequestOptions?
    ): RequestOptions {
        val options = DEFAULT_OPTIONS.clone()

        placeholder?.let { options.placeholder(it) }
        error?.let { options.error(it) }
        // The transform is merged in last, on top of the cache, placeholder and error settings.
        transform?.let { options.apply(it) }

        return options
    }

    private fun loadImageInternal(
        data: Any?,
        placeholder: Int?,
        error: Int?,
        transform: RequestOptions?,
        callback: ((Boolean) -> Unit)?
    ) {
        // Empty input clears the current drawable and reports false without starting a Glide
        // request.
        if (isNullOrEmpty(data)) {
            setImageDrawable(null)
            callback?.invoke(false)
            return
        }
        val activity = getValidActivity()
        // Without a usable activity the current image is left as it is, and the failure is only
        // logged and reported.
        if (activity == null) {
            Logger.w("Activity is not valid, cannot load image. url=$data", TAG)
            callback?.invoke(false)
            return
        }

        // 将相对路径补全为完整 URL
        val requestData: Any? = if (data is String) {
            // Only Strings are completed; Uris, resource ids and other models pass through
            // unchanged.
            S3UrlUtils.completeUrl(data)
        } else {
            data
        }

        val options = buildRequestOptions(placeholder, error, transform)
        // Every step is null-safe. If the provider returns null, no request starts and the
        // callback is not called.
        try {
            // 通过 GlideRequestProvider 获取 RequestManager
            GlideRequestProvider.with(activity)?.asDrawable()
                ?.load(requestData) // 使用补全后的 requestData
                ?.apply(options)
                ?.listener(createLoadListener(callback))
                ?.into(this)
        } catch (e: Exception) {
            // A thrown exception shows the error drawable, if one was given, and reports false.
            Logger.e("Failed to load image: ${e.message}", tag = TAG)
            error?.let { setImageResource(it) }
            callback?.invoke(false)
        }
    }

    private fun isNullOrEmpty(data: Any?): Boolean {
        // Only an exactly empty String counts; a blank one such as " " goes on to be loaded.
        return data == null || (data is String && data.isEmpty())
    }

    private fun getValidActivity(): AppCompatActivity? {
        // Drops a cached activity that is finishing or destroyed, so it is never handed to Glide.
        if (cachedActivity != null && (cachedActivity!!.isFinishing || cachedActivity!!.isDestroyed)) {
            cachedActivity = null
        }

        // Resolves the activity from the context again when nothing is cached. A null result is
        // stored too, so the next call tries again.
        return cachedActivity ?: findActivity(context).also { cachedActivity = it }
    }

    private fun findActivity(context: Context): AppCompatActivity? {
        // Unwraps ContextWrapper layers until an AppCompatActivity is found. An application
        // context or a plain Activity yields null.
        return when (context) {
            is AppCompatActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    private fun createLoadListener(callback: ((Boolean) -> Unit)?) = CallbackRequestListener(callback)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //圆形时以宽高较小值的一半作为圆角
        if(isCircle) {
            // Example: at 120×80 px every corner gets radius 40, which gives a round shape for
            // square views and pill ends otherwise.
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, min(w, h) / 2f)
                .build()
        }

    }

    // 动态设置圆角半径（单位：像素）
    fun setCornerRadius(radius: Float) {
        // Returns at once in circle mode, so the size-based circle shape is not overwritten.
        if(isCircle) return
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()
    }

    // 设置描边颜色
    fun setStrokeColor(@ColorInt color: Int) {
        strokeColor = ColorStateList.valueOf(color)
    }

    // 动态设置单独圆角半径
    fun setCornerRadius(topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        // Omitted corners default to 0, so they come out square rather than keeping their earlier
        // radius.
        if(isCircle) return
        setupShape(CornerRadii(topLeft, topRight, bottomLeft, bottomRight))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the activity reference; the next load resolves it again from the context.
        cachedActivity = null
    }
}
