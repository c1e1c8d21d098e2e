/*
 * Returns the same layout id for any item and position.
 */
package com.calmedor.live.modules.guild.ui.activity

internal class FixedLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
