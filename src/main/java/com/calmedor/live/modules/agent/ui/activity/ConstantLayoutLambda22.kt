/*
 * Function object that maps every item and index to the one layout id it holds.
 */
package com.calmedor.live.modules.agent.ui.activity

/**
 * 固定布局：无论条目与位置如何，都返回同一个 [layout]。
 */
private class ConstantLayoutLambda22(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
