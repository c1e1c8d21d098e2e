/*
 * Layout picker that returns the same layout for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

internal class ItemLayoutResolver(
    private val layout: Int
) : (Any, Int) -> Int {

    override fun invoke(any: Any, position: Int): Int = layout
}
