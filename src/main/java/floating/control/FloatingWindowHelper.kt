/*
 * Forwards start and hide to the receiver cast as zi, and reset to FloatingControls.
 */
package floating.control

import android.widget.FrameLayout
import com.petterp.floatingx.imp.zi

/**
 * The hard cast throws ClassCastException for any receiver that is not a zi.
 */
fun FloatingControl.start(layout: FrameLayout, block: (() -> Unit)? = null) {
    (this as zi).start(layout, block)
}

fun FloatingControl.hide(layout: FrameLayout, block: (() -> Unit)? = null) {
    (this as zi).hide(layout, block)
}

fun FloatingControl.reset() {
    FloatingControls.reset(this)
}
