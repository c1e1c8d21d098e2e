/*
 * Returns the same layout ID for every model and position, ignoring both.
 */
package com.calmedor.live.modules.main.ui.activity

/**
 * 固定布局ID提供器（返回一个固定的int值）
 */
class LayoutProvider2(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layoutId
    }
}
