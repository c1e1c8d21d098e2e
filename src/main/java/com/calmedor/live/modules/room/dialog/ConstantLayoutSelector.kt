/*
 * Selects the constructor's layout for any item, whatever its position.
 */
package com.calmedor.live.modules.room.dialog

class ConstantLayoutSelector(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout.toInt()
    }
}
