/*
 * Fades an entering item view from alpha mFrom, zero by default, up to fully opaque over 300
 * milliseconds, starting at once.
 */
package itemanimation

import android.animation.ObjectAnimator
import android.view.View

class FadeInAnimation @JvmOverloads constructor(private val mFrom:Float = DEFAULT_ALPHA_FROM) : ItemEnterAnimation{
    companion object{
        private val DEFAULT_ALPHA_FROM = 0f;
    }


    override fun onItemEnterAnimation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        animator.duration = 300L
        animator.start()
    }

}
