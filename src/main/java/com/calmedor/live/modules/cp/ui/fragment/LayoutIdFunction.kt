/*
 * Ignores both arguments and always returns the fixed layout id.
 */
package com.calmedor.live.modules.cp.ui.fragment

class LayoutIdFunction(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout

}
