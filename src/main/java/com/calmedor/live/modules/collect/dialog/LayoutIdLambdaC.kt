/*
 * Each call returns the layout id given at construction, ignoring both arguments.
 */
package com.calmedor.live.modules.collect.dialog

class LayoutIdLambdaC(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
