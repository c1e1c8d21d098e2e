/*
 * Function object that maps any model and position to the one layout id given at construction.
 */
package com.calmedor.live.modules.guild.ui.fragment

/**
 * 所有条目使用同一个布局
 */
class LayoutIdProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
