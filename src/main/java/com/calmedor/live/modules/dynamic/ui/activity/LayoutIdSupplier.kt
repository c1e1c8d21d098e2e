package com.calmedor.live.modules.dynamic.ui.activity

/**
 * 提供 item 布局 ID 的 lambda 实现
 */
class LayoutIdSupplier(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so every item gets the same layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
