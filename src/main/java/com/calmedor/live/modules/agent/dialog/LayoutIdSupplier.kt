/*
 * Returns the same layout id for any model and position.
 */
package com.calmedor.live.modules.agent.dialog

class LayoutIdSupplier(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(any: Any, int: Int): Int = layout
}
