/*
 * Returns the stored layout id for any receiver and index passed in.
 */
package com.calmedor.live.modules.gift.dialog

internal class LayoutIdProvider2 internal constructor(
    private val layoutId: Int
) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int) = layoutId
}
