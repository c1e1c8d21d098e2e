/*
 * Returns the same stored layout value for every item and position.
 */
package com.calmedor.live.modules.live.ui.fragment

internal class LayoutConstantLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(obj: Any, index: Int): Int {
        return layout
    }
}
