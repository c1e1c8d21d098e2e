/*
 * Resolves every model and position to the single layout id it was built with.
 */
package com.calmedor.live.modules.live.ui.fragment

class LayoutIdResolver(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
