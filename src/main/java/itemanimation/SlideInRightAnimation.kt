/*
 * Mirrors the left slide: it starts one root-view width to the right and returns to zero offset
 * over 300 ms.
 */
package itemanimation

import android.animation.ObjectAnimator
import android.view.View

class SlideInRightAnimation:ItemEnterAnimation{
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f).setDuration(300L).start()
    }

}
