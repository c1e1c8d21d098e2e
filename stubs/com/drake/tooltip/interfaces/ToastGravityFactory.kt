// Stand-in for drake Tooltip's toast factories (com.github.liangjingkanji:Tooltip, not served): how ToastConfig makes a toast.
package com.drake.tooltip.interfaces

import android.content.Context
import android.view.Gravity
import android.widget.Toast

fun interface ToastFactory {
    fun onCreate(context: Context, message: CharSequence, duration: Int): Toast
}

/** Toasts placed with [gravity] and [yOffset] px, centred by default. */
open class ToastGravityFactory @JvmOverloads constructor(
    private val gravity: Int = Gravity.CENTER,
    private val yOffset: Int = 0
) : ToastFactory {
    override fun onCreate(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration).apply { setGravity(gravity, 0, yOffset) }
}
