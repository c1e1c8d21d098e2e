/*
 * Item-layout selector that returns the same layout id for every model and position.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layout
}
