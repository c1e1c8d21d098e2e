/*
 * Gives each list item, at any position, one fixed layout id.
 */
package com.calmedor.live.modules.live.dialog

class ItemLayoutProvider3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
