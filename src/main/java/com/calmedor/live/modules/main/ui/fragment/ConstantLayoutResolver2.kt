/*
 * Maps every item and position to the one layout given at construction.
 */
package com.calmedor.live.modules.main.ui.fragment

class ConstantLayoutResolver2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int = layout
}
