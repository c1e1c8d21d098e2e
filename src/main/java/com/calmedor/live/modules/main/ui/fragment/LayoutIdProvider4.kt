/*
 * Layout selector that ignores item and position and always returns layout.
 */
package com.calmedor.live.modules.main.ui.fragment

class LayoutIdProvider4(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
