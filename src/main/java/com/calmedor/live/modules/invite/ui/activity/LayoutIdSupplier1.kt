/*
 * Supplies one fixed layout id, whatever receiver and position are passed.
 */
package com.calmedor.live.modules.invite.ui.activity

class LayoutIdSupplier1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
