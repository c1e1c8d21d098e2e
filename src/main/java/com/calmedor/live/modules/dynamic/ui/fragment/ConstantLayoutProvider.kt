/*
 * Returns the one layout id it was given, whatever the item or position.
 */
package com.calmedor.live.modules.dynamic.ui.fragment

class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
