/*
 * Yields one fixed layout whatever item or position is passed.
 */
package com.calmedor.live.modules.live.ui.fragment

/**
 * 常量布局提供器
 */
class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
