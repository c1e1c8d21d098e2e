/*
 * A layout selector that returns the same layout id for every item type and position.
 */
package com.calmedor.live.modules.main.ui.activity

class ConstantLayoutIdFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(itemType: Any, position: Int): Int = layout
}
