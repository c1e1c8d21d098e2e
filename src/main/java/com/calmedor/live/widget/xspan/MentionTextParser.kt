/*
 * Converts mentions between editable text and a posting format keyed by user id. getPostText swaps
 * '@name' tokens for id placeholders, and recoverText rebuilds styled, clickable spans from them,
 * so both depend on the same '[userId:<id>]' shape.
 */
package com.calmedor.live.widget.xspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.calmedor.live.widget.xspan.model.AtSpan
import com.calmedor.live.widget.xspan.model.XSpanUser

object MentionTextParser {
    // Replaces each "@name" mention, in order, with a "[userId:<id>]" placeholder from the matching span
    fun getPostText(originalText: String, spanList: List<AtSpan>): String {
        // A mention runs from '@' up to the next whitespace or the end of the text and needs at
        // least one non-space character after the '@'.
        val regex = Regex("@\\S+?(?=\\s|$)")
        val sb = StringBuilder(originalText)
        var diff = 0
        for ((index, result) in regex.findAll(originalText).withIndex()) {
            // Matches pair with spans by position, and matches beyond the end of the list stay
            // unchanged.
            val atSpan = spanList.getOrNull(index) ?: continue
            val atContent = "[userId:" + atSpan.user.userId + "]"
            val s = result.range.first + diff
            val e = result.range.last + 1 + diff
            sb.replace(s, e, atContent)
            // Offsets shift as earlier replacements change the length; for example, '@Ann' (4
            // chars) becoming '[userId:7]' (10 chars) adds 6 to every later position.
            diff += atContent.length - (e - s)
        }
        return sb.toString()
    }

    // Turns "[userId:<id>]" placeholders back into clickable mention spans; unknown ids are dropped
    fun recoverText(
        text: String,
        data: Map<String, XSpanUser>,
        function: ((userId: String)->Unit)? = null
    ): CharSequence {
        // Captures the id as everything up to the first closing bracket.
        val regex = Regex("\\[userId:([^]]+)]")
        val sb = SpannableStringBuilder()
        var lastEnd = 0

        for (match in regex.findAll(text)) {
            val startIndex = match.range.first
            val endIndex = match.range.last + 1
            val prev = text.substring(lastEnd, startIndex)
            sb.append(prev)
            val userId = match.groupValues[1]
            val atSpan = data[userId]?.run { AtSpan(XSpanUser(this.userId, this.nickname)) }
            if (atSpan != null) {
                val userMentionSpan = UserMentionSpan(function, userId)
                val displaySpannableString = atSpan.displaySpannableString
                displaySpannableString.setSpan(
                    userMentionSpan,
                    0,
                    displaySpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(displaySpannableString)
            }
            lastEnd = endIndex
        }

        // Text after the last placeholder is copied as is, or all of the text when nothing
        // matched.
        val suffix = text.substring(lastEnd)
        sb.append(suffix)
        return sb
    }

}
