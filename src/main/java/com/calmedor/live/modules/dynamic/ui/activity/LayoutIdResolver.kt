/*
 * Ignores both arguments and always returns the layout given at construction.
 */
package com.calmedor.live.modules.dynamic.ui.activity

/**
 * 返回构造时传入的布局 ID
 */
class LayoutIdResolver(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
