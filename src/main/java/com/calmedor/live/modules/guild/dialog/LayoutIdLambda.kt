/*
 * Function that ignores both arguments and always returns its stored layout.
 */
package com.calmedor.live.modules.guild.dialog

class LayoutIdLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
