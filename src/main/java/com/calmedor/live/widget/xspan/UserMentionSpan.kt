/*
 * Clickable mention span that passes its user id to an optional callback on tap and draws in a
 * fixed purple tint without underline; a null callback makes taps do nothing.
 */
package com.calmedor.live.widget.xspan

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UserMentionSpan(
    private val callback: ((userId: String)->Unit)?,
    private val userId: String,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback?.invoke(userId)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#B04FFD")
    }
}
