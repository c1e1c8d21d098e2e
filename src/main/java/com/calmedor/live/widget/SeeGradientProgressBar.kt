/*
 * Pill-shaped progress bar that draws a rounded background, a gradient-filled rounded bar whose
 * width is the progress fraction of the view width, and a centred "current/max" label. Colors,
 * text size and a starting current/max pair come from XML attributes, and each setter updates its
 * field and paint, then redraws. onSizeChanged builds the background path and gradient shader that
 * onDraw uses, so both exist only once the view has a size. Progress is a 0..1 fraction, changed
 * either at once or through one 500 ms animator that each new call cancels and replaces.
 */
package com.calmedor.live.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.calmedor.live.R

class SeeGradientProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 背景颜色
    private var backgroundColor: Int = Color.parseColor("#FFEEDE")
    // 进度条渐变色
    private var progressStartColor: Int = Color.parseColor("#FFD066")
    private var progressEndColor: Int = Color.parseColor("#F96969")
    // 数字字体颜色
    private var textColor: Int = Color.parseColor("#A36131")
    // 数字字体大小
    private var textSize: Float = dpToPx(12f)
    // 当前进度值
    private var progress: Float = 0f
    // 当前进度文本
    private var currentText: String? = null

    // 背景画笔
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // 进度条Paint
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // 文本画笔
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Centre alignment makes the x passed to drawText (width / 2) the middle of the label.
        textAlign = Paint.Align.CENTER
    }

    // 背景圆角路径
    private val path: Path = Path()
    // 整个View的矩形
    private val viewRectF: RectF = RectF()
    // 进度矩形区域
    private val progressRectF: RectF = RectF()

    // 动画
    private var progressAnimator: ValueAnimator? = null

    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.SeeGradientProgressBar, defStyleAttr, 0)
            .apply {
                backgroundColor =
                    getColor(R.styleable.SeeGradientProgressBar_seeBackgroundColor, backgroundColor)
                progressStartColor = getColor(
                    R.styleable.SeeGradientProgressBar_seeProgressStartColor, progressStartColor
                )
                progressEndColor = getColor(
                    R.styleable.SeeGradientProgressBar_seeProgressEndColor, progressEndColor
                )
                textColor = getColor(R.styleable.SeeGradientProgressBar_seeTextColor, textColor)
                textSize = getDimension(R.styleable.SeeGradientProgressBar_seeTextSize, textSize)

                // The fraction is worked out as in setProgress(Long, Long), without animation:
                // current 3 and max 4 give 0.75 and "3/4". A max of 0 or less gives 0, but the
                // label still shows the raw pair, such as "3/0".
                val current =
                    getInteger(R.styleable.SeeGradientProgressBar_seeCurrentValue, 0).toLong()
                val max = getInteger(R.styleable.SeeGradientProgressBar_seeMaxValue, 0).toLong()
                progress =
                    if (max <= 0) 0f else (current.toFloat() / max.toFloat()).coerceIn(0f, 1f)
                currentText = "$current/$max"
                recycle()
            }

        // 初始化Paint
        backgroundPaint.color = backgroundColor
        // progressPaint has no shader yet; it gets one in onSizeChanged.
        textPaint.color = textColor
        textPaint.textSize = textSize
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    /**
     * Used only by setCustomTextSize. The XML text size comes from getDimension and is already in
     * pixels.
     */
    private fun spToPx(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        )
    }

    /**
     * The gradient spans the full view width, not the bar, so a partial bar shows only the start
     * end of the gradient. It is skipped until the view has a size, and onSizeChanged calls this
     * again.
     */
    private fun updateProgressGradient() {
        if (width > 0 && height > 0) {
            progressPaint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f, progressStartColor, progressEndColor, Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends a running animation at its target so the update listener no longer runs on a detached
        // view. A finished or cancelled one is left alone, as end() would replay its old target.
        progressAnimator?.takeIf { it.isRunning }?.end()
    }

    /**
     * The bar runs from 0 to progress × width with corner radius height / 2. With width 200,
     * height 20 and progress 0.25, it is 50 px wide with radius 10.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制圆角背景 - 使用之前设置好的路径
        canvas.drawPath(path, backgroundPaint)

        // 计算进度条宽度
        val progressWidth = progress.times(width.toFloat())
        progressRectF.set(0f, 0f, progressWidth, height.toFloat())

        // 绘制进度
        if (progressWidth > 0) {
            // The rounded bar path is rebuilt on every draw because its width follows progress.
            val progressPath = Path().apply {
                addRoundRect(progressRectF, height / 2f, height / 2f, Path.Direction.CW)
            }
            canvas.drawPath(progressPath, progressPaint)
        }

        // 绘制文字
        currentText?.let { text ->
            val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            // Ascent is negative, so subtracting half of (descent + ascent) centres the glyph box
            // vertically. With height 20, ascent -12 and descent 3, y = 10 + 4.5 = 14.5.
            canvas.drawText(text, width / 2f, y, textPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewRectF.set(0f, 0f, w.toFloat(), h.toFloat())
        // The path is cleared first; otherwise each size change would add another rounded rect to
        // it.
        path.reset() // 重置路径以准备新的形状
        path.addRoundRect(viewRectF, h / 2f, h / 2f, Path.Direction.CW) // 设置圆角
        updateProgressGradient()
    }

    /**
     * 设置进度条背景颜色
     */
    fun setCustomBackgroundColor(color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * 使用资源ID设置进度条背景颜色
     */
    fun setCustomBackgroundColorRes(colorRes: Int) {
        setCustomBackgroundColor(context.getColor(colorRes))
    }

    /**
     * 设置进度渐变色
     */
    fun setCustomProgressGradientColors(startColor: Int, endColor: Int) {
        progressStartColor = startColor
        progressEndColor = endColor
        updateProgressGradient()
        invalidate()
    }

    /**
     * 使用资源ID设置进度渐变色
     */
    fun setCustomProgressGradientColorsRes(startColorRes: Int, endColorRes: Int) {
        setCustomProgressGradientColors(context.getColor(startColorRes), context.getColor(endColorRes))
    }

    /**
     * 设置文字颜色
     */
    fun setCustomTextColor(color: Int) {
        textColor = color
        textPaint.color = color
        invalidate()
    }

    /**
     * 使用资源ID设置文字颜色
     */
    fun setCustomTextColorRes(colorRes: Int) {
        setCustomTextColor(context.getColor(colorRes))
    }

    /**
     * 设置文字大小
     */
    fun setCustomTextSize(sp: Float) {
        // The value is read as sp and converted to pixels before it goes on the paint.
        textSize = spToPx(sp)
        textPaint.textSize = textSize
        invalidate()
    }

    /**
     * 直接设置当前进度值和最大进度值（自动计算百分比）
     */
    fun setProgress(current: Long, max: Long, animated: Boolean = true) {
        val newProgress =
            if (max <= 0) 0f else (current.toFloat() / max.toFloat()).coerceIn(0f, 1f)

        // 更新当前文本
        currentText = "$current/$max"

        // 如果进度没变，只更新文本即可
        if (newProgress == progress) {
            invalidate()
            return
        }

        if (!animated) {
            // A running animation is cancelled first so its update listener cannot overwrite the
            // value set here.
            progressAnimator?.cancel()
            progress = newProgress
            invalidate()
            return
        }

        // 停止之前的动画
        progressAnimator?.cancel()

        // 创建新动画
        progressAnimator = ValueAnimator.ofFloat(progress, newProgress).apply {
            duration = 500L
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                progress = valueAnimator.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * 设置进度值
     */
    fun setProgress(newProgress: Float, animated: Boolean = true) {
        // This overload leaves currentText unchanged, so the label keeps the last pair from XML or
        // setProgress(Long, Long). An equal target returns without a redraw.
        val targetProgress = newProgress.coerceIn(0f, 1f)

        // 如果进度没变，不做任何操作
        if (targetProgress == this.progress) return

        if (!animated) {
            progressAnimator?.cancel()
            this.progress = targetProgress
            invalidate()
            return
        }

        // 停止之前的动画
        progressAnimator?.cancel()

        // 创建新动画
        progressAnimator = ValueAnimator.ofFloat(this.progress, targetProgress).apply {
            duration = 500L
            interpolator = DecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                this@SeeGradientProgressBar.progress = valueAnimator.animatedValue as Float
                invalidate()
            }
            start()
        }
    }
}
