/*
 * Item-type mapper that ignores item and position, always returning one layout.
 */
package com.calmedor.live.modules.main.ui.fragment

/**
 * 对任意条目返回固定的布局 id
 */
class LayoutIdFactory(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
