/*
 * Maps any item and position to the one layout id given.
 */
package com.calmedor.live.modules.guild.ui.activity

class LayoutIdSupplier(
    private val layout: Int
):(Object,Int)-> Int {
    override fun invoke(p1: Object, p2: Int): Int {
        return layout
    }
}
