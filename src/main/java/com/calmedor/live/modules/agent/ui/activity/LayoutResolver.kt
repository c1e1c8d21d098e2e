/*
 * Two-argument function whose result is always the constructor's layout value, whatever is passed.
 */
package com.calmedor.live.modules.agent.ui.activity

class LayoutResolver(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
