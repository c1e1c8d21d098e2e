/*
 * Shows a red-packet badge whose own visibility follows the count given to setCount.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRoomRedPacketBinding
import com.noober.background.view.BLFrameLayout

class RoomRedPacketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeeRoomRedPacketBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCount(count: Int) {
        // A count of zero or below hides the whole view; for example, 120 shows it as "99+" and 5
        // shows it as "5".
        visibility = if (count > 0) VISIBLE else GONE
        binding.mRedPacketCount.text = if (count > 99) "99+" else count.toString()
    }
}
