/*
 * Maps any item and position to the one layout given at construction.
 */
package com.calmedor.live.modules.room.dialog

class ConstantLayoutMapper(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
