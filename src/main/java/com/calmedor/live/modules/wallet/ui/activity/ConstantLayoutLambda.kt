/*
 * Wraps one layout value as a Function2 that ignores both arguments.
 */
package com.calmedor.live.modules.wallet.ui.activity

/**
 * 不论接收者与位置，始终返回同一个布局
 */
class ConstantLayoutLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
