/*
 * Maps every item and position to the one fixed layout id.
 */
package com.calmedor.live.modules.noble.dialog

class InterfaceLayoutProvider(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
