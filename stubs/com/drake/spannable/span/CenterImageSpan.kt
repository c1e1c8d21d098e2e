// Stand-in for drake Spannable's CenterImageSpan (com.github.liangjingkanji:spannable, not served): an image centred on the text line.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

open class CenterImageSpan(private val drawable: Drawable) : ReplacementSpan() {

    constructor(context: Context, @DrawableRes res: Int) : this(
        ContextCompat.getDrawable(context, res) ?: throw IllegalArgumentException("no drawable $res")
    )

    private var width = 0
    private var height = 0
    private var marginLeft = 0
    private var marginRight = 0

    /** Size in px; 0 keeps the drawable's own size. */
    @JvmOverloads
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        this.width = width
        this.height = height
    }

    @JvmOverloads
    fun setMarginHorizontal(left: Int, right: Int = left) = apply {
        marginLeft = left
        marginRight = right
    }

    /** Size in dp. */
    @JvmOverloads
    fun setDrawableSizeDp(width: Int, height: Int = width) = setDrawableSize(dp(width), dp(height))

    @JvmOverloads
    fun setMarginHorizontalDp(left: Int, right: Int = left) = setMarginHorizontal(dp(left), dp(right))

    private fun dp(value: Int) = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    private fun bounds(): Drawable {
        val w = if (width > 0) width else drawable.intrinsicWidth.coerceAtLeast(0)
        val h = if (height > 0) height else drawable.intrinsicHeight.coerceAtLeast(0)
        drawable.setBounds(0, 0, w, h)
        return drawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        centeredSize(bounds(), paint, fm) + marginLeft + marginRight

    /**
     * This stub always draws the image centred on the text line, while the Spannable library's
     * CenterImageSpan also takes setAlign for baseline or bottom alignment.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = drawCentered(canvas, bounds(), x + marginLeft, y, paint)
}

/** Width of [d], widening [fm] so that a drawable taller than the text fits, centred on it. */
internal fun centeredSize(d: Drawable, paint: Paint, fm: Paint.FontMetricsInt?): Int {
    if (fm != null) {
        val font = paint.fontMetricsInt
        val h = d.bounds.height()
        val center = (font.descent + font.ascent) / 2
        fm.ascent = minOf(font.ascent, center - h / 2)
        fm.descent = maxOf(font.descent, center + h - h / 2)
        fm.top = minOf(font.top, fm.ascent)
        fm.bottom = maxOf(font.bottom, fm.descent)
    }
    return d.bounds.width()
}

internal fun drawCentered(canvas: Canvas, d: Drawable, x: Float, baseline: Int, paint: Paint) {
    val font = paint.fontMetricsInt
    val center = baseline + (font.descent + font.ascent) / 2
    canvas.save()
    canvas.translate(x, (center - d.bounds.height() / 2).toFloat())
    d.draw(canvas)
    canvas.restore()
}
