// Stand-in for drake Spannable's CharSequence extensions (com.github.liangjingkanji:spannable, not served).
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

private fun Spannable.applySpan(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Iterable<*> -> what.forEach { applySpan(it, start, end, flags) }
        is Array<*> -> what.forEach { applySpan(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}

/** Appends [text] with the span [what] (a span, or a list or array of spans). */
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    builder.applySpan(what, start, builder.length, flags)
    return builder
}

/** Sets the span [what] (a span, or a list or array of spans) over the whole text. */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    builder.applySpan(what, 0, builder.length, flags)
    return builder
}

fun CharSequence.replaceSpan(oldValue: String, replacement: (MatchResult) -> Any?): CharSequence =
    replaceSpan(Regex(Regex.escape(oldValue)), replacement)

/**
 * For each match of [regex], [replacement] gives either text (a CharSequence, spans kept) that
 * takes the match's place, or spans to set over the matched text; null leaves the match as is.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val matches = regex.findAll(this).toList()
    if (matches.isEmpty()) return this
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(start, end, result)
            else -> builder.applySpan(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
