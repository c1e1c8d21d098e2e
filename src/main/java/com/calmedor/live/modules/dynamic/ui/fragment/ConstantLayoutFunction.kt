/*
 * Returns the same layout ID for every item and position it is given.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

/**
 * 常量布局 ID 函数
 */
class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
