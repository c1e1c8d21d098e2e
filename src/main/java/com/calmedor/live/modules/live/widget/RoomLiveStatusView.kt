/*
 * Inflates the live-status layout into this rounded-background frame, and with no setters its look
 * is fixed by that layout alone.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRoomLiveStatusBinding
import com.noober.background.view.BLFrameLayout

class RoomLiveStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeeRoomLiveStatusBinding.inflate(LayoutInflater.from(context), this, true)
}
