/*
 * Maps any model and position to the one layout id it was given.
 */
package com.calmedor.live.modules.agent.dialog

// 不论模型和位置，总是返回同一个布局
class ConstantLayoutLambda2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
