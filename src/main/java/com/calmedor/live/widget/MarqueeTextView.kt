/*
 * Single-line text that scrolls endlessly as a marquee; isFocused always returns true because
 * TextView runs the marquee only for a focused or selected view.
 */
package com.calmedor.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.noober.background.view.BLTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BLTextView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        marqueeRepeatLimit = -1 // 无限循环
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSingleLine = true
    }

    override fun isFocused(): Boolean {
        return true
    }
}
