/*
 * Function object that returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutIdLambda(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
