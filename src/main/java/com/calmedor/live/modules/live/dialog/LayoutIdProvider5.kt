/*
 * Ignores both arguments and always returns the layout id given at construction.
 */
package com.calmedor.live.modules.live.dialog

/**
 * 返回固定布局资源的函数
 */
class LayoutIdProvider5(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, value: Int) = layout
}
