/*
 * Custom layout that shows a square avatar image centred in itself, with an optional animated
 * frame view drawn over it. XML attributes set the avatar's size and its stroke colour and width.
 * setAvatar loads the image and then either clears the frame or sizes it as a percentage of the
 * parent width and starts it. clearFrame is shared by setAvatar and releaseResources and returns
 * the frame to a hidden, plain square state. The pause, resume and restart methods only toggle
 * auto-restart on the frame view.
 */
package com.calmedor.live.modules.user.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.model.AvatarFrame
import app.ui.binding.PiuAvatarBoxZoomLayoutBinding
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseCustomLayout
import com.calmedor.live.base.utils.getDp

class PiuAvatarBoxZoomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "头像框"
    }

    private val binding: PiuAvatarBoxZoomLayoutBinding

    /**
     * Avatar edge length in pixels, read from piu_size in init and overwritten by setSize.
     */
    private var size = 0

    init {
        binding = PiuAvatarBoxZoomLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PiuAvatarBoxZoomLayout)
        // Falls back to getDp(80) when piu_size is not set in XML.
        size = typedArray.getDimensionPixelSize(
            R.styleable.PiuAvatarBoxZoomLayout_piu_size,
            getDp(80)
        )

        val strokeColor = typedArray.getColor(R.styleable.PiuAvatarBoxZoomLayout_piu_strokeColor, Color.TRANSPARENT)
        val strokeWidth = typedArray.getDimension(R.styleable.PiuAvatarBoxZoomLayout_piu_strokeWidth, 0f)

        // Constraining all four sides to the parent centres the avatar, and the 1:1 ratio keeps it
        // square.
        binding.mBoxAvatar.run {
            layoutParams = ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dimensionRatio = "1:1"
            }
            setStrokeColor(strokeColor)
            setStrokeWidth(strokeWidth)
        }
        typedArray.recycle()
        // Clipping is turned off so a frame scaled wider than this layout can still draw past its
        // bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * url is handed straight to loadImage with ic_no_tou as both placeholder and error image; box
     * may be null.
     */
    fun setAvatar(url: Any?, box: AvatarFrame? = null) {
        binding.run {
            mBoxAvatar.loadImage(
                url,
                R.drawable.ic_no_tou,
                R.drawable.ic_no_tou
            )

            // A null box is treated as a default AvatarFrame, so it goes through the same
            // blank-txk check.
            val frame = box ?: AvatarFrame()

            if (frame.txk.isBlank()) {
                clearFrame()
            } else {
                // Exact float matches: ratio 0 becomes 1.0 and 0.5 becomes 1.45, and any other
                // value is used as is.
                val multiply = when (frame.ratio) {
                    0f -> 1.0f
                    0.5f -> 1.45f
                    else -> frame.ratio
                }
                binding.mBoxFrame.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    dimensionRatio = "1:1"
                    // Percent width is multiply × 10/7 of the parent width. For example, ratio 0
                    // gives 1.0 × 1.4286 ≈ 1.43, and ratio 0.5 gives 1.45 × 1.4286 ≈ 2.07, which
                    // is why clipping is disabled.
                    matchConstraintPercentWidth = multiply.times(10/7f)
                    matchConstraintDefaultWidth = ConstraintSet.MATCH_CONSTRAINT_PERCENT
                }

                mBoxFrame.isVisible = true
                mBoxFrame.show(frame.txk, loops = 0)
            }
        }
    }

    /**
     * Runs the base release first, then stops and hides any frame animation.
     */
    override fun releaseResources() {
        super.releaseResources()

        // 清空头像框资源
        clearFrame()
    }

    /**
     * 暂停SVGA动画
     */
    fun pauseSVGA() {
        // Exceptions from the frame view are swallowed, so a failing call leaves the view's state
        // unchanged without crashing.
        try {
            binding.mBoxFrame.disableAutoRestart()
        } catch (_: Exception) {
        }
    }

    /**
     * 恢复SVGA动画
     */
    fun resumeSVGA() {
        // Calls exactly what enableAutoRestart calls.
        try {
            binding.mBoxFrame.enableAutoRestart()
        } catch (_: Exception) {
        }
    }

    /**
     * 启用SVGA自动重启
     */
    fun enableAutoRestart() {
        try {
            binding.mBoxFrame.enableAutoRestart()
        } catch (_: Exception) {
        }
    }

    /**
     * Stops and clears the animation, drops its video item and resets the layout params without a
     * percent width. This way a later setAvatar starts from a plain square frame.
     */
    private fun clearFrame() {
        binding.run {
            mBoxFrame.run {
                stopAnimation(true)
                clear()
                isVisible = false

                setVideoItem(null)
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    dimensionRatio = "1:1"
                }
            }
        }
    }

    /**
     * Updates only the avatar's params; the frame keeps its percent-of-parent width and is not
     * recomputed here.
     */
    fun setSize(size: Int) {
        this.size = size
        binding.mBoxAvatar.run {
            layoutParams = ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dimensionRatio = "1:1"
            }
        }
    }
}
