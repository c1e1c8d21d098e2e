/*
 * A layout chooser that ignores its receiver and index and always returns the fixed layout id.
 */
package com.calmedor.live.modules.dynamic.ui.activity

class LayoutIdProvider2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, index: Int): Int = layout
}
