/*
 * Returns the constructor's layout id whatever item or position is passed.
 */
package com.calmedor.live.modules.task.ui.fragment

/** 自定义Item类型布局 */
class LayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
