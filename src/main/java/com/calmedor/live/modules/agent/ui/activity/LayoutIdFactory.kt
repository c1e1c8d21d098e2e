/*
 * Returns the constructor's layout id for every item and position.
 */
package com.calmedor.live.modules.agent.ui.activity

/**
 * 无论条目与位置，始终返回同一个布局 id。
 */
class LayoutIdFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
