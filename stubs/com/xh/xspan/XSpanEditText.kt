// Stand-in for XSpan's XSpanEditText (com.xh.xspan, not served): an EditText holding TextSpans that are inserted and deleted whole.
package com.xh.xspan

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.xh.xspan.textspan.TextSpan

open class XSpanEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var specialCharAction: ((Char) -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            private var typed: Char? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                typed = if (before == 0 && count == 1) s[start] else null
            }

            override fun afterTextChanged(s: Editable) {
                // A span whose text was partly deleted goes away with the rest of its text.
                for (span in s.getSpans(0, s.length, TextSpan::class.java)) {
                    val start = s.getSpanStart(span)
                    val end = s.getSpanEnd(span)
                    if (s.substring(start, end) != span.getDisplayText()) {
                        s.removeSpan(span)
                        s.delete(start, end)
                    }
                }
                typed?.let { typed = null; specialCharAction?.invoke(it) }
            }
        })
    }

    /** [action] gets each single character the user types, such as '@'. */
    fun setOnSpecialCharInputAction(action: (Char) -> Unit) {
        specialCharAction = action
    }

    /** Puts [span]'s display text at the cursor, in place of any selection. */
    fun insertTextSpan(span: TextSpan) {
        val editable = text ?: return
        val start = selectionStart.coerceAtLeast(0)
        val end = selectionEnd.coerceAtLeast(start)
        editable.replace(start, end, span.displaySpannableString)
        setSelection(start + span.getDisplayText().length)
    }

    /** The spans of [type] in the text, in text order. */
    fun <T : TextSpan> getSpans(type: Class<T>): List<T> {
        val editable = text ?: return emptyList()
        return editable.getSpans(0, editable.length, type).sortedBy { editable.getSpanStart(it) }
    }
}
