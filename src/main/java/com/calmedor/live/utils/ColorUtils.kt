package com.calmedor.live.utils

import android.graphics.Color

abstract class ColorUtils {
    companion object
    {
        // 定义一个函数来安全地解析颜色值
        @JvmStatic
        fun safeColor(color: String?, default: String): Int {
            return try {
                // A null color falls back to the default.
                color?.let { Color.parseColor(color) } ?: Color.parseColor(default)
            } catch (e: Exception) {
                // The default is parsed outside the try, so an invalid default still throws.
                Color.parseColor(default)
            }
        }
    }
}

/** This colour string as a colour, or [default] where it is null or no colour. */
fun String?.safeColor(default: String): Int = ColorUtils.safeColor(this, default)
