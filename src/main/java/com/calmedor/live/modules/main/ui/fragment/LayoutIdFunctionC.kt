/*
 * Fits a (model, position) → layout slot when one layout serves every item.
 */
package com.calmedor.live.modules.main.ui.fragment

/** 忽略参数，返回构造时传入的布局 id */
internal class LayoutIdFunctionC(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layout
}
