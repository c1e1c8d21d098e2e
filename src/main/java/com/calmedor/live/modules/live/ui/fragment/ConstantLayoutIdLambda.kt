/*
 * Returns the fixed layout id for any item and index, ignoring both arguments.
 */
package com.calmedor.live.modules.live.ui.fragment

class ConstantLayoutIdLambda(
    private val layout: Int
) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, index: Int): Int = run {
        layout
    }
}
