/*
 * Layout-id function that ignores the model and position and always returns the stored layout.
 */
package com.calmedor.live.modules.wallet.dialog

internal class LayoutIdFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
