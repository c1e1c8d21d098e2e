package itemanimation

import android.view.View

/**
 * An animation run on a list item's view as the item enters.
 */
interface ItemEnterAnimation {
    fun onItemEnterAnimation(view: View)
}
