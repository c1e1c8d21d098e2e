package com.calmedor.live.modules.dynamic.ui.activity

/**
 * Both arguments are ignored, so every item gets the same layout.
 */
class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
