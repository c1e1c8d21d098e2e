/*
 * Draws text filled with a vertical three-colour gradient. The gradient is built lazily in onDraw
 * from the view height and cached until the size changes.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GoldGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    // 金色渐变颜色
    private val goldColors = intArrayOf(
        Color.parseColor("#FEFEE1"),
        Color.parseColor("#FFFD9F"),
        Color.parseColor("#FEC537")
    )
    private var gradient: LinearGradient? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dropping the cache forces the next draw to rebuild the gradient for the new height.
        gradient = null
    }

    override fun onDraw(canvas: Canvas) {
        // Built from the current height at draw; a size change causes it to be rebuilt.
        if (gradient == null) {
            val height = height.toFloat()
            // The gradient runs from y 0 to the view height, with stops at 0, 0.6 and 1. On a 50px
            // view, for example, the middle colour sits at 30px.
            gradient = LinearGradient(
                0f, 0f, 0f, height,
                goldColors, floatArrayOf(0f, 0.6f, 1f),
                Shader.TileMode.CLAMP
            )
        }

        paint.shader = gradient // 应用渐变
        super.onDraw(canvas)
    }
}
