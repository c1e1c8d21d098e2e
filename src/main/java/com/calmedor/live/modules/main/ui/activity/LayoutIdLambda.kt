/*
 * Returns the fixed layout id for whatever item type and position are passed in.
 */
package com.calmedor.live.modules.main.ui.activity

class LayoutIdLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(itemType: Any, position: Int): Int = layout
}
