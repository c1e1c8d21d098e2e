/*
 * Returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.live.dialog

class LayoutProviderLambda(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int = layout
}
