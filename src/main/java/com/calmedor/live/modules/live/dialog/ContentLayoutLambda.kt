package com.calmedor.live.modules.live.dialog

/**
 * Ignores both arguments and always returns the layout id it was given.
 */
class ContentLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, value: Int): Int = layout
}
