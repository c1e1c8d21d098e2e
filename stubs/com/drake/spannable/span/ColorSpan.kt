// Stand-in for drake Spannable's ColorSpan (com.github.liangjingkanji:spannable, not served): a text colour span.
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color) {
    constructor(color: String) : this(Color.parseColor(color))
}
