// Stand-in for XSpan's TextSpan (com.xh.xspan, not served): a span object that shows as its display text in an XSpanEditText.
package com.xh.xspan.textspan

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned

abstract class TextSpan : Parcelable {
    abstract fun getDisplayText(): String

    /** The style span (colour, ...) the display text is drawn with. */
    abstract fun getDisplaySpan(): Any

    /** The display text carrying the style span and this TextSpan itself. */
    val displaySpannableString: SpannableString
        get() = SpannableString(getDisplayText()).apply {
            setSpan(getDisplaySpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(this@TextSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
