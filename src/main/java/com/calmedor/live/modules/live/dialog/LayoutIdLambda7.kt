/*
 * Ignores both arguments and always returns the layout id it was given.
 */
package com.calmedor.live.modules.live.dialog

class LayoutIdLambda7(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, value: Int): Int = layout
}
