/*
 * A floating frame with a close button and an image that spins while attached to a window.
 * Attaching starts a linear rotation of one turn per 5 seconds that restarts forever. Detaching
 * cancels it, drops the animator and sets the rotation back to 0, so each attach begins from an
 * upright image.
 */
package com.calmedor.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.ui.binding.SeeLiveFloatBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.setDebouncedOnClickListener

class LiveFloat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private val binding: SeeLiveFloatBinding =
        SeeLiveFloatBinding.inflate(LayoutInflater.from(context), this, true)
    private var rotationAnimator: ObjectAnimator? = null

    fun setCloseListener(onClose: () -> Unit) {
        binding.mClose.setDebouncedOnClickListener(action = onClose)
    }
    fun setImage(url: String?) {
        // The same drawable serves as placeholder and error image, so loading and failure look
        // alike.
        binding.mImage.loadImage(
            url,
            placeholder = com.calmedor.live.R.drawable.ic_no_tou,
            error = com.calmedor.live.R.drawable.ic_no_tou
        )
    }

    private fun startRotationAnimation() {
        // Cancelling first keeps two animators from driving the same rotation property.
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(binding.mImage, "rotation", 0f, 360f).apply {
            duration = 5000 // 5秒旋转一周
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun stopRotationAnimation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        binding.mImage.rotation = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotationAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotationAnimation()
    }
}
