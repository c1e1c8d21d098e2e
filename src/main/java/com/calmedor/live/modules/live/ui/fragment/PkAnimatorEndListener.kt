/*
 * When the PK start animation ends, removes its Lottie view from the PK template layout if that
 * layout exists, and detaches every listener from the animation view.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class  PkAnimatorEndListener(private val fragment: VoicePkFragment, private val lottieView: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(p0: Animator) {
        fragment.mPkTemplateLayout?.run { removeView(fragment.mPKStartLottieAnimationView) }
        lottieView.removeAllAnimatorListeners()
    }
}
