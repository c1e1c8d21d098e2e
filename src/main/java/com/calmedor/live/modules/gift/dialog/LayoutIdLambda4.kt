/*
 * Ignores both arguments and always returns the layout id fixed at construction.
 */
package com.calmedor.live.modules.gift.dialog

internal class LayoutIdLambda4 internal constructor(
    private val layoutId: Int
) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int) = layoutId
}
