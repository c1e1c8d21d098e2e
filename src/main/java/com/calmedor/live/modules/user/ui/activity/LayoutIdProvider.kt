package com.calmedor.live.modules.user.ui.activity

/**
 * (Any, Int) -> Int that always returns the given layout
 * 始终返回给定布局的 (Any, Int) -> Int
 */
class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored, so every item gets the same layout.
     */
    override fun invoke(p1: Any, p2: Int) = layout
}
