/*
 * Maps any item and position to one fixed layout id.
 */
package com.calmedor.live.modules.room.ui.activity

class LayoutIdFunction(
    private val layout: Int
): Function2<Any,Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
