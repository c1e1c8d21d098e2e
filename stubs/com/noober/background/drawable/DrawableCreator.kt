// Stand-in for BackgroundLibrary's DrawableCreator (com.github.JavaNoober.BackgroundLibrary, not served): builds a GradientDrawable.
package com.noober.background.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

object DrawableCreator {

    class Builder {
        private val drawable = GradientDrawable()
        private var gradientAngle = 0
        private var gradientColors: IntArray? = null
        private var strokeWidth = 0f
        private var strokeColor = 0
        private var rippleColor: Int? = null

        fun setCornersRadius(radius: Number) = apply { drawable.cornerRadius = radius.toFloat() }

        fun setCornersRadius(bottomLeft: Number, bottomRight: Number, topLeft: Number, topRight: Number) = apply {
            val tl = topLeft.toFloat(); val tr = topRight.toFloat()
            val br = bottomRight.toFloat(); val bl = bottomLeft.toFloat()
            drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }

        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

        fun setGradientColor(startColor: Int, endColor: Int) = apply { gradientColors = intArrayOf(startColor, endColor) }

        fun setGradientColor(startColor: Int, centerColor: Int, endColor: Int) =
            apply { gradientColors = intArrayOf(startColor, centerColor, endColor) }

        /** 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom. */
        fun setGradientAngle(angle: Int) = apply { gradientAngle = angle }

        fun setStrokeWidth(width: Number) = apply { strokeWidth = width.toFloat() }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun setRipple(enable: Boolean, color: Int) = apply { rippleColor = if (enable) color else null }

        fun build(): Drawable {
            gradientColors?.let {
                drawable.colors = it
                drawable.orientation = when (((gradientAngle % 360) + 360) % 360 / 45) {
                    1 -> GradientDrawable.Orientation.BL_TR
                    2 -> GradientDrawable.Orientation.BOTTOM_TOP
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.RIGHT_LEFT
                    5 -> GradientDrawable.Orientation.TR_BL
                    6 -> GradientDrawable.Orientation.TOP_BOTTOM
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
            }
            if (strokeWidth > 0) drawable.setStroke(strokeWidth.toInt(), strokeColor)
            val ripple = rippleColor ?: return drawable
            return RippleDrawable(ColorStateList.valueOf(ripple), drawable, null)
        }
    }
}
