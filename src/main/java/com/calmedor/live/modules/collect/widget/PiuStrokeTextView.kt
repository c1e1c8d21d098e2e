/*
 * Text view that draws its text twice per frame: first as an outline in the stroke color and
 * width, then filled in its own text color on top. Stroke color and width come from XML attributes
 * and default to black and 2 pixels. The setters can change them later and redraw only when the
 * value actually differs.
 */
package com.calmedor.live.modules.collect.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.calmedor.live.R

class PiuStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor = Color.BLACK
    private var strokeWidth = 2f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PiuStrokeTextView).apply {
            strokeColor = getColor(R.styleable.PiuStrokeTextView_piu_strokeColor, strokeColor)
            strokeWidth = getDimension(R.styleable.PiuStrokeTextView_piu_strokeWidth, strokeWidth)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing to outline or fill when there is no text.
        if (text.isNullOrEmpty()) return

        val textColor = currentTextColor
        // Paint style and width are saved so the fill pass draws with the paint exactly as it was.
        val style = paint.style
        val width = paint.strokeWidth

        // 绘制描边
        paint.apply {
            this.style = Paint.Style.STROKE
            this.strokeWidth = this@PiuStrokeTextView.strokeWidth
        }
        // setTextColor changes the color the superclass draws with, so this pass outlines in the
        // stroke color.
        setTextColor(strokeColor)
        super.onDraw(canvas)

        // 还原并绘制主要内容
        paint.apply {
            this.style = style
            this.strokeWidth = width
        }
        // Putting the text color back keeps currentTextColor the fill color for the next frame.
        setTextColor(textColor)
        super.onDraw(canvas)
    }


    fun setStrokeColor(color: Int) {
        if (strokeColor != color) {
            strokeColor = color
            invalidate()
        }
    }

    fun setStrokeWidth(width: Float) {
        if (strokeWidth != width) {
            strokeWidth = width
            invalidate()
        }
    }
}
