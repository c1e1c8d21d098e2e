/*
 * Layout chooser that ignores the item and position and always returns one fixed layout id.
 */
package com.calmedor.live.modules.user.ui.activity

class LayoutIdLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
