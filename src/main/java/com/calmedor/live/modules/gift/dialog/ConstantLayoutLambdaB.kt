/*
 * Returns the same layout id for every item and position it receives.
 */
package com.calmedor.live.modules.gift.dialog

class ConstantLayoutLambdaB(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any, @Suppress("UNUSED_PARAMETER") position: Int): Int =
        layout
}
