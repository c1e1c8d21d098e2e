/*
 * Adapts one stored layout id to the (Any, Int) -> Int function type.
 */
package com.calmedor.live.modules.user.ui.activity

/**
 * 不论传入什么都返回固定的布局 id
 */
class LayoutIdSupplier (private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
