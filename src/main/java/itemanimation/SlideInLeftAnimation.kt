/*
 * Starts the view one root-view width to the left, usually off-screen, and slides it back to its
 * place over 300 ms.
 */
package itemanimation

import android.animation.ObjectAnimator
import android.view.View

class SlideInLeftAnimation : ItemEnterAnimation{
    override fun onItemEnterAnimation(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationX", (-view.rootView.width).toFloat() , 0f)
        animator.duration = 300L
        animator.start()
    }
}
