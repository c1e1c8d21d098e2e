/*
 * Inflates the room rank layout and exposes one setter that writes the room heat value into
 * mRoomHot, formatted as an amount with separators by formatAsAmountWithSeparator.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRoomRankViewBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

class RoomRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeeRoomRankViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRoomHot(hot: Long) {
        binding.mRoomHot.text = hot.formatAsAmountWithSeparator()
    }
}
