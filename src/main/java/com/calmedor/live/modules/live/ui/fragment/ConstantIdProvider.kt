/*
 * Returns the same fixed id for any item and position.
 */
package com.calmedor.live.modules.live.ui.fragment

/**
 * 常量ID提供器
 */
class ConstantIdProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
