/*
 * Draws its text with a diagonal linear gradient between two colors read from XML attributes, with
 * red and blue as the defaults. The shader is cached and is rebuilt lazily after each size change.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calmedor.live.R

class PiuGradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These defaults also apply when the view is created without attributes, because the init
     * block is skipped in that case.
     */
    private var startColor: Int = Color.RED
    private var endColor: Int = Color.BLUE
    private var gradientShader: Shader? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PiuGradientTextView)
            startColor = typedArray.getColor(R.styleable.PiuGradientTextView_piu_startColor, Color.RED)
            endColor = typedArray.getColor(R.styleable.PiuGradientTextView_piu_endColor, Color.BLUE)
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dropping the cached shader makes the next onDraw rebuild it for the new width and
        // height; otherwise the gradient would keep its old end points.
        gradientShader = null
    }

    /**
     * The gradient spans the view diagonally from top-left to bottom-right. It is built on the
     * first draw after each size change, when width and height are known, and then reused.
     */
    override fun onDraw(canvas: Canvas) {
        if (gradientShader == null) {
            gradientShader = LinearGradient(
                0f, 0f, width.toFloat(), height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            // Setting the shader on the text paint makes super.onDraw draw every glyph through the
            // gradient, and CLAMP repeats the edge colors beyond the end points.
            paint.shader = gradientShader
        }
        super.onDraw(canvas)
    }
}
