/*
 * Ignores both arguments and always returns the layout given at construction.
 */
package com.calmedor.live.modules.invite.ui.activity

class LayoutIdFunction(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
