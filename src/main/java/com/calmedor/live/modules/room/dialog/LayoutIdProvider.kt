/*
 * Maps any object and int to the one layout id stored.
 */
package com.calmedor.live.modules.room.dialog

class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
