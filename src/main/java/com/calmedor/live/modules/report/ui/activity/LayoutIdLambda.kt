/*
 * Callable that ignores both arguments and always returns the layout id it was built with.
 */
package com.calmedor.live.modules.report.ui.activity

class LayoutIdLambda(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
