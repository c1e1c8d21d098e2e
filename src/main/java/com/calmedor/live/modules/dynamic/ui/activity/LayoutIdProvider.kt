package com.calmedor.live.modules.dynamic.ui.activity

/**
 * Item-type lambda that ignores its receiver and position and always returns
 * the same layout id.
 */
class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Every item at every position maps to this one layout.
     */
    override fun invoke(item: Any, position: Int): Int = layout
}
