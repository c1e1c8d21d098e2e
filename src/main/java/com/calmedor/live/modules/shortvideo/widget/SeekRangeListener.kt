/*
 * Links the seek bar to the layout. Value changes rewrite the position/duration label, and a touch
 * start pauses playback and shows the label. A touch end seeks to the left thumb and hides the
 * label again.
 */
package com.calmedor.live.modules.shortvideo.widget

import android.view.View
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils

class SeekRangeListener(
    private val layout: PiuVodVideoLayout) : OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar?,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Falls back to 0 while there is no player; both values passed to formatDuration are in
        // milliseconds.
        var total = layout.vodPlayer?.duration ?: 0F //获取视频总时长（以秒为单位）
        layout.mTimeTips.text = String.format(
            "%s / %s",
            DateUtils.formatDuration(leftValue.toLong()),
            DateUtils.formatDuration((total * 1000).toLong())
        )
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        layout.mPlayIcon.visibility = View.VISIBLE
        layout.vodPause()
        layout.mTimeTips.visibility = View.VISIBLE
        view?.setProgressDrawableId(R.drawable.shape_rang_see_bar_red)
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        // The left thumb's progress is in milliseconds; seek converts it to seconds, and playback
        // resumes on the seek-complete event.
        view?.leftSeekBar?.progress?.let { layout.seek(it) }
        layout.mTimeTips.visibility = View.GONE
        view?.setProgressDrawableId(R.drawable.shape_rang_see_bar_white)
    }
}
