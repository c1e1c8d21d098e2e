/*
 * Returns the same layout resource id for every item and position.
 */
package com.calmedor.live.modules.live.dialog

class ItemLayoutProvider2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
