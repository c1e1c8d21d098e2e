/*
 * Maps every item at any position to one fixed layout ID.
 */
package com.calmedor.live.modules.main.ui.fragment

private class ConstantLayoutIdProvider5(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(itemModel: Any, position: Int): Int = layout
}
