/*
 * Returns the fixed layout resource for any item and index it is given.
 */
package com.calmedor.live.modules.user.ui.fragment

/** 返回常量布局的 2 元 lambda */
class LayoutResLambda2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = layout
}
