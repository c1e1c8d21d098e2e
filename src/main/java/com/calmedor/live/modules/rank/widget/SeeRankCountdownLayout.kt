/*
 * Shows a countdown as separate day, hour, minute and second text views. setCountdown cancels any
 * running timer, then starts an Interval that emits the remaining seconds once per second.
 * splitSecondsToDHMS splits each value, and the parts go into the four views. When the timer
 * finishes, all four views read zero. The single interval field is shared state, so a later
 * setCountdown or releaseResources can stop the earlier timer.
 */
package com.calmedor.live.modules.rank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRankCountdownBinding
import com.drake.net.time.Interval
import com.calmedor.live.base.ui.BaseCustomLayout
import java.util.concurrent.TimeUnit

class SeeRankCountdownLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {
    private val binding = SeeRankCountdownBinding.inflate(LayoutInflater.from(context), this, true)
    private var interval: Interval? = null

    override fun releaseResources() {
        // Cancels the countdown, if one was started, before the base class runs its own release.
        interval?.cancel()
        super.releaseResources()
    }

    /**
     * 把秒数拆成：天、时、分、秒
     */
    private fun splitSecondsToDHMS(seconds: Long): IntArray {
        val SECONDS_IN_A_DAY = 24 * 60 * 60
        val SECONDS_IN_AN_HOUR = 60 * 60
        val SECONDS_IN_A_MINUTE = 60

        // Example: 90061 seconds gives 1 day (86400), and the remainder 3661 gives 1 hour. 90061 %
        // 3600 = 61 gives 1 minute, and 61 % 60 gives 1 second. Hours and minutes use the raw
        // total modulo the larger unit, which works because each unit divides the next.
        val days = (seconds / SECONDS_IN_A_DAY).toInt()
        val hours = ((seconds % SECONDS_IN_A_DAY) / SECONDS_IN_AN_HOUR).toInt()
        val minutes = ((seconds % SECONDS_IN_AN_HOUR) / SECONDS_IN_A_MINUTE).toInt()
        val secs = (seconds % SECONDS_IN_A_MINUTE).toInt()

        return intArrayOf(days, hours, minutes, secs)
    }

    fun setCountdown(seconds: Long) {
        if (interval != null) {
            interval?.cancel()
        }

        // A zero or negative count starts no new timer, and any earlier one has already been
        // cancelled above.
        if (seconds <= 0) {
            return
        }

        // Counts down from the given seconds to 0, ticking once per second
        interval =
            Interval(0, 1, TimeUnit.SECONDS, seconds)
                .subscribe { remainSeconds ->
                    val (d, h, m, s) = splitSecondsToDHMS(remainSeconds)
                    binding.mSeeRankDay.text = d.toString()
                    binding.mSeeRankHour.text = h.toString()
                    binding.mSeeRankMinute.text = m.toString()
                    binding.mSeeRankSecond.text = s.toString()
                }
                .finish {
                    // Runs when the countdown completes, so the display settles on all zeros.
                    binding.mSeeRankDay.text = "0"
                    binding.mSeeRankHour.text = "0"
                    binding.mSeeRankMinute.text = "0"
                    binding.mSeeRankSecond.text = "0"
                }
                .start()
    }
}
