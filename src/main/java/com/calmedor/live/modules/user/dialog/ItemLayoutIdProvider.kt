/*
 * Maps any item and position to one layout id; the reward list registers it per model type.
 */
package com.calmedor.live.modules.user.dialog

class ItemLayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
