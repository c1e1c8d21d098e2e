/*
 * Resolves every item and position to the same fixed layout id.
 */
package com.calmedor.live.modules.room.dialog

class ConstantLayoutResolver(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
