/*
 * Usable wherever an (Any, Int) -> Int lambda is expected, with one fixed result.
 */
package com.calmedor.live.modules.user.ui.fragment

/**
 * 无论那一项数据都返回同一个布局ID
 *
 * @param layout 布局ID
 */
class ConstantLayoutLambda(val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int): Int {

        return layout
    }
}
