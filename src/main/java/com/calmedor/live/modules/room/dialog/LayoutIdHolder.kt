/*
 * Always yields the layout id given at construction, whatever the arguments.
 */
package com.calmedor.live.modules.room.dialog

class LayoutIdHolder(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
