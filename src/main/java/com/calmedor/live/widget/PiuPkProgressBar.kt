/*
 * Shows a two-sided PK score as a bar, with each side's amount as text and a Lottie icon at the
 * boundary between the two shares. init inflates the layout and keeps its four child views.
 * setProgress turns the scores into a clamped percentage, updates the bar and labels, and moves
 * the icon after layout, mirrored for right-to-left locales.
 */
package com.calmedor.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ResourceUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import java.util.Locale

class PiuPkProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val mProgress: ProgressBar
    private val mImage: LottieAnimationView
    private val mLeftProgress: AppCompatTextView
    private val mRightProgress: AppCompatTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.piu_pk_progress_bar, this, true)
        mProgress = view.findViewById(R.id.mProgress)
        mImage = view.findViewById(R.id.mImage)
        mLeftProgress = view.findViewById(R.id.mLeftProgress)
        mRightProgress = view.findViewById(R.id.mRightProgress)
    }

    /**
     * Initialize progress bar and icon location.
     */
    fun reset() {
        mProgress.progress = 50
        mLeftProgress.text = String.format("%s", "0")
        mRightProgress.text = String.format("%s", "0")
        setIconLocation((mImage.width / 2).toFloat())
    }

    fun setProgress(start: Long, end: Long, isLeft: Boolean? = null) {
        // A null isLeft keeps the current drawable and icon direction. True selects red with a
        // normal icon, and false selects blue with a horizontally flipped icon.
        isLeft ?.let {
            if (it) {
                mProgress.progressDrawable = ResourceUtils.getDrawable(R.drawable.piu_pk_progress_red)
                mImage.scaleX = 1f
            } else {
                mProgress.progressDrawable = ResourceUtils.getDrawable(R.drawable.piu_pk_progress_blue)
                mImage.scaleX = -1f
            }
        }

        // This is the start side's share. Both zero gives 0.5, start zero gives 0, end zero gives
        // 1, and otherwise it is start/(start+end), so 30 and 70 give 0.3.
        val progress = when {
            start == 0L && end == 0L -> {
                0.5f
            }
            start == 0L -> {
                0f
            }
            end != 0L -> {
                start * 1f / (start + end)
            }
            else -> {
                1f
            }
        }
        // Keep the shown share between 20% and 80%.
        val clampedProgress = when {
            progress < 0.2f -> 0.2f
            progress > 0.8f -> 0.8f
            else -> progress
        }.also {
            mProgress.max = 100
            // A share of 0.1 is clamped to 0.2 and shown as 20 of 100.
            mProgress.progress = (it * 100).toInt()
        }
        mLeftProgress.text = start.formatAsAmountWithSeparator()
        mRightProgress.text = end.formatAsAmountWithSeparator()
        // Posting the call means the icon is placed after layout, when width and mImage.width have
        // been measured.
        post {
            setIconLocation(calculateIconX(clampedProgress))
        }
    }

    private fun isRtl(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    private fun calculateIconX(progress: Float): Float {
        return if (isRtl()) {
            // With width 400, an icon 40 wide and a share of 0.3, LTR gives 120 - 20 = 100,
            // centring the icon on the boundary. RTL mirrors this to 400 - 140 = 260.
            width - (width * progress + mImage.width / 2)
        } else {
            width * progress - mImage.width / 2
        }
    }

    private fun setIconLocation(x: Float) {
        mImage.x = x
    }
}
