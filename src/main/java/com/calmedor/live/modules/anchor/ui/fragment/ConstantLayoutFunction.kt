/*
 * Maps every item and index to the one layout id it was given.
 */
package com.calmedor.live.modules.anchor.ui.fragment

class ConstantLayoutFunction(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int = layout
}
