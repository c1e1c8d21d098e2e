/*
 * Always yields the same stored layout number, whatever item and position arrive.
 */
package com.calmedor.live.modules.cp.dialog

class KeepsakeItemType (private val layout: Int): Function2<Any, Int, Int> {
    override operator fun invoke(p1: Any, p2: Int): Int = layout
}
