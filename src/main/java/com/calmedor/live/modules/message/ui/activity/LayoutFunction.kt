/*
 * Returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.message.ui.activity

/**
 * 对任意条目都返回同一个布局
 *
 */
class LayoutFunction(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
