/*
 * Draws a dashed line through the middle of the view, horizontal or vertical. It measures to the
 * stroke thickness across the line and to the full offered size along it. onDraw steps dash plus
 * gap at a time from the start edge.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calmedor.live.R

/**
 * 虚线
 *
 * Dashes of lineWidth with gaps of dashWidth, lineHeight thick, in lineColor; dashOrientation 0
 * draws them across the view, 1 down it.
 */
class PiuDashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val vertical: Boolean
    private val dashLength: Float
    private val gapLength: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.PiuDashView).apply {
            vertical = getInt(R.styleable.PiuDashView_dashOrientation, 0) == 1
            dashLength = getDimension(R.styleable.PiuDashView_lineWidth, 4 * density)
            gapLength = getDimension(R.styleable.PiuDashView_dashWidth, 3 * density)
            paint.strokeWidth = getDimension(R.styleable.PiuDashView_lineHeight, density)
            paint.color = getColor(R.styleable.PiuDashView_lineColor, Color.LTGRAY)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At least 1px, so a stroke thinner than a pixel still gets a row.
        val thickness = paint.strokeWidth.toInt().coerceAtLeast(1)
        // The long side takes the spec size whatever its mode, so wrap_content still fills the
        // offered space.
        setMeasuredDimension(
            if (vertical) resolveSize(thickness, widthMeasureSpec) else MeasureSpec.getSize(widthMeasureSpec),
            if (vertical) MeasureSpec.getSize(heightMeasureSpec) else resolveSize(thickness, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val length = if (vertical) height.toFloat() else width.toFloat()
        // Lines run through the centre of the cross axis.
        val middle = (if (vertical) width else height) / 2f
        var start = 0f
        while (start < length) {
            // The last dash is clipped at the end; length 16, dash 4, gap 3 gives dashes at 0, 7
            // and 14-16.
            val end = minOf(start + dashLength, length)
            if (vertical) canvas.drawLine(middle, start, middle, end, paint)
            else canvas.drawLine(start, middle, end, middle, paint)
            start += dashLength + gapLength
        }
    }
}
