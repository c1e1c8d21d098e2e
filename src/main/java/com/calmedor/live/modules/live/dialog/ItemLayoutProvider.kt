/*
 * Maps every item and position to one fixed layout resource id.
 */
package com.calmedor.live.modules.live.dialog

class ItemLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
