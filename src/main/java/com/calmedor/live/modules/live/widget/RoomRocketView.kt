/*
 * Displays rocket progress and lets the rocket tier only move forward. setData ranks the incoming
 * type and the shown type by their place in a fixed list, and applies type, progress and icon only
 * when the new tier is not lower.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.room.model.RocketProgressModel
import app.ui.binding.SeeRoomRocketViewBinding
import com.noober.background.view.BLFrameLayout

class RoomRocketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeeRoomRocketViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: RocketProgressModel) {
        val rtType = listOf("small", "medium", "heavy", "super")
        val current = binding.mRocketProgress.rocketType
        // indexOf gives -1 for a type not in the list, so an unknown current type lets any update
        // through. For example, current "medium" (1) with incoming "small" (0) is dropped, while
        // incoming "medium" refreshes the progress.
        val currentIndex = rtType.indexOf(current)
        val newIndex = rtType.indexOf(data.rocketType)
        if (newIndex >= currentIndex) {
            binding.mRocketProgress.setRocketType(data.rocketType)
            binding.mRocketProgress.setRocketProgress(data.progress)
            binding.mRocketIcon.show(data.minRocketUrl, loops = 0)
        }
    }
}
