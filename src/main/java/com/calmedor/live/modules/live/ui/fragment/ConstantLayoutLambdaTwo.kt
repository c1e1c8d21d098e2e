/*
 * Ignores both arguments and always yields the layout it was built with.
 */
package com.calmedor.live.modules.live.ui.fragment

class ConstantLayoutLambdaTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
