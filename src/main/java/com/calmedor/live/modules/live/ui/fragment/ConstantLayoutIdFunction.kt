/*
 * Layout chooser that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.live.ui.fragment

class ConstantLayoutIdFunction(
    private val layout: Int
) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, index: Int): Int = run {
        layout
    }
}
