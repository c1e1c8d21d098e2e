/*
 * Mention span model that shows '@nickname ' in a purple foreground colour and is parcelled only
 * as its XSpanUser.
 */
package com.calmedor.live.widget.xspan.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.style.ForegroundColorSpan
import com.xh.xspan.textspan.TextSpan
import creator.AtSpanCreator
import marker.PushMarker

data class AtSpan(val user: XSpanUser) : TextSpan(), PushMarker {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtSpan> = AtSpanCreator()
    }

    /**
     * The trailing space ends the mention, matching how the parser's pattern stops at whitespace.
     */
    private val displayText: String = "@${user.nickname} "

    private val displaySpan: ForegroundColorSpan =
        ForegroundColorSpan(Color.parseColor("#B04FFD"))

    override fun getDisplayText(): String = displayText

    override fun getDisplaySpan(): ForegroundColorSpan = displaySpan

    override fun describeContents(): Int = 0

    /**
     * Only the user's two strings are written, so any reader must restore them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
    }
}
