/*
 * A (receiver, index) function that ignores both arguments and returns the layout fixed at
 * construction.
 */
package com.calmedor.live.modules.main.ui.activity

/**
 * 始终返回同一个布局
 */
class ConstantLayoutProvider(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int) = layout
}
