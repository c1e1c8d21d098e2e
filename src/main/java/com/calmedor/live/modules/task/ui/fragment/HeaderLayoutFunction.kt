/*
 * Header layout resolver that ignores item and position and returns its stored id.
 */
package com.calmedor.live.modules.task.ui.fragment

/** 自定义Item类型布局 */
class HeaderLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
