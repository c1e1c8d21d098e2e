/*
 * Returns the fixed layout id for every item, ignoring both arguments.
 */
package com.calmedor.live.modules.guild.ui.activity

class LayoutIdSupplier2(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, default: Int): Int = layout
}
