/*
 * Both arguments are ignored, so every item at every position gets the stored layout.
 */
package com.calmedor.live.modules.dynamic.ui.activity

// 始终返回固定的布局
class LayoutConstantLambda(val layout: Int) : (Any, Int) -> Int{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
