/*
 * Yields the single given layout id, whatever item and position are passed.
 */
package com.calmedor.live.modules.guild.dialog

class LayoutIdProvider(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
