/*
 * TextView with a gradient ring as its background. When XML attributes are present, it reads a
 * text color, three gradient colors, a corner radius, a stroke width and an orientation. It then
 * builds a ShapeDrawable from a rounded rectangle with an inner rounded hole inset by the stroke
 * width, and gives it a GradientShaderFactory built from this view and the colors. Without
 * attributes, no background or text color is set here.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calmedor.live.R

class SeeGradientStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Defaults to 0 when piu_orientation is absent.
     */
    var orientation = 0

    init {
        if (attrs != null) {
            // Index 0 holds the start color, 1 the center color and 2 the end color. The colors go
            // to GradientShaderFactory in that order.
            val array = IntArray(3)
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.SeeGradientStrokeTextView, 0, 0)
            val textColor = obtainStyledAttributes.getColor(
                R.styleable.SeeGradientStrokeTextView_piu_textColor,
                ContextCompat.getColor(context, R.color.primary)
            )
            array[0] = obtainStyledAttributes.getColor(
                R.styleable.SeeGradientStrokeTextView_piu_gradient_startColor,
                ContextCompat.getColor(context, R.color.primary_gradient_startColor)
            )
            array[1] = obtainStyledAttributes.getColor(
                R.styleable.SeeGradientStrokeTextView_piu_gradient_centerColor,
                ContextCompat.getColor(context, R.color.primary_gradient_centerColor)
            )
            array[2] = obtainStyledAttributes.getColor(
                R.styleable.SeeGradientStrokeTextView_piu_gradient_endColor,
                ContextCompat.getColor(context, R.color.primary_gradient_endColor)
            )
            val cornersRadius = obtainStyledAttributes.getDimension(
                R.styleable.SeeGradientStrokeTextView_piu_cornersRadius,
                0f
            )
            // The 2f default is used as raw pixels, since getDimension converts only values given
            // in XML.
            val strokeWidth = obtainStyledAttributes.getDimension(
                R.styleable.SeeGradientStrokeTextView_piu_strokeWidth,
                2f
            )
            orientation =
                obtainStyledAttributes.getInt(R.styleable.SeeGradientStrokeTextView_piu_orientation, 0)
            setBackground(createDrawable(array, cornersRadius, strokeWidth))
            setTextColor(textColor)
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * The outer rect uses one radius on all four corners. The hole is inset by strokeWidth on each
     * side, and its radius is reduced by that width: radius 10 with stroke 2 gives an inner radius
     * of 8, and the default radius 0 gives -2.
     */
    private fun createDrawable(
        colors: IntArray, radius: Float, strokeWidth: Float
    ): ShapeDrawable {
        // 外部圆角矩形
        val outerRadii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius,
            radius
        )
        // 内部边框矩形
        val inset = RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        // 内部圆角矩形
        val innerRadius = radius - strokeWidth
        val innerRadii = FloatArray(8) { innerRadius }
        // 绘制 Shape 区域
        val shape = RoundRectShape(outerRadii, inset, innerRadii)
        // 绘制渐变色
        val shaderFactory = GradientShaderFactory(this@SeeGradientStrokeTextView, colors)
        val shapeDrawable = ShapeDrawable(shape)
        // ShapeDrawable asks the factory for a shader sized to its bounds, so the gradient follows
        // the view's size.
        shapeDrawable.shaderFactory = shaderFactory
        return shapeDrawable
    }
}
