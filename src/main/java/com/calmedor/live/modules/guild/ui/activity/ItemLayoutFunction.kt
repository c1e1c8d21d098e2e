/*
 * Layout selector that returns one fixed layout resource for every model and position.
 */
package com.calmedor.live.modules.guild.ui.activity

internal class ItemLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
