/*
 * Layout rule that ignores the item and position and always returns the one layout it was given.
 */
package com.calmedor.live.modules.main.ui.fragment

/**
 * 恒定布局规则
 */
class ConstantLayoutLambda4(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
