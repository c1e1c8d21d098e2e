/*
 * Controls the short video seek bar. Starting a drag pauses playback and shows a time tip, moving
 * the thumb updates the tip, and releasing seeks to the left thumb's progress.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.view.View
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.calmedor.live.R
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.base.utils.DateUtils

class SeekBarChangeListener constructor(private val fragment: ShortVideoFragment) :
    OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar?,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean,
    ) {
        val countTime = fragment.vod.getTotalDuration()
        // The left thumb value and the total duration both go through DateUtils.formatDuration,
        // then fill the "%s / %s" pattern.
        val currentTime = DateUtils.formatDuration(leftValue.toLong())
        val currentCountTime = DateUtils.formatDuration(countTime.toLong())
        fragment.mTimeTips?.let {
            setFormattedText(arrayOf<Any?>(currentTime, currentCountTime), 2, "%s / %s", "format(...)", it)
        }
    }

    /**
     * Pausing at drag start stops playback moving while a position is chosen, and the red drawable
     * marks the active drag.
     */
    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        fragment.mPlayIcon?.visibility = View.VISIBLE
        fragment.vod.vodPause()
        fragment.mTimeTips?.visibility = View.VISIBLE
        view?.setProgressDrawableId(R.drawable.shape_rang_see_bar_red)
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        // No seek is made if the bar or its left thumb is null. Playback is not resumed here.
        val progress = view?.leftSeekBar?.progress
        if (progress != null) {
            fragment.vod.seek(progress)
        }
        fragment.mTimeTips?.visibility = View.GONE
        view?.setProgressDrawableId(R.drawable.shape_rang_see_bar_white)
    }
}
