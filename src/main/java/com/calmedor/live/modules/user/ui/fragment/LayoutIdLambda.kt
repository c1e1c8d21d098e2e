/*
 * A Kotlin function object of type (Any, Int) -> Int whose result is fixed at construction.
 */
package com.calmedor.live.modules.user.ui.fragment

/**
 * 忽略数据与位置，始终返回同一个布局ID
 *
 * @param layout 布局ID
 */
class LayoutIdLambda(val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {

        return layout
    }
}
