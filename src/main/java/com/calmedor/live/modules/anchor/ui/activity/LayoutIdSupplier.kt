/*
 * Maps any item and position to the one layout id it holds.
 */
package com.calmedor.live.modules.anchor.ui.activity

class LayoutIdSupplier(private val layout: Int) : (Any, Int) -> Int {
    override operator fun invoke(item: Any, position: Int): Int {
        return layout
    }
}
