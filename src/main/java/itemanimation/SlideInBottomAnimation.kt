/*
 * Starts the view shifted down by its own measured height and slides it back over 300 ms, so an
 * unmeasured view does not move.
 */
package itemanimation

import android.animation.ObjectAnimator
import android.view.View

class SlideInBottomAnimation : ItemEnterAnimation{
    override fun onItemEnterAnimation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.duration = 300L
        animator.start()
    }
}
